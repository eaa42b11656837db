/*
 * Carries a batch of VM work log records as an event whose type is EventType.HypervWorkLogEvent.
 * The constructor copies the given records into a list of its own, which getWorkLogList then hands
 * out directly.
 */
package com.melritia.base.pojo.vm;

import com.melritia.base.pojo.sysevent.Event;
import com.melritia.base.pojo.sysevent.EventType;

import java.util.ArrayList;
import java.util.List;

/**
 * 虚拟化接口日志事件
 *
 */
public class HypervWorkLogEvent extends Event<List<VmWorkLogPojo>> {
    private static final long serialVersionUID = 1076220111793582291L;

    @Override
    public EventType getEventType() {
        return EventType.HypervWorkLogEvent;
    }

    public HypervWorkLogEvent(List<VmWorkLogPojo> data) {
        super(data);
        // A null argument leaves the list empty. Otherwise addAll copies the element references,
        // so later adds or removes on the caller's list do not show here.
        m_workLogList = new ArrayList<VmWorkLogPojo>();
        if (null != data) {
            m_workLogList.addAll(data);
        }
    }

    /**
     * 获取日志列表
     *
     * @return
     */
    public List<VmWorkLogPojo> getWorkLogList() {
        // Returns the internal list itself, so any change a caller makes alters this event's
        // records.
        return m_workLogList;
    }

    /**
     * 日志列表
     */
    List<VmWorkLogPojo> m_workLogList;

}
