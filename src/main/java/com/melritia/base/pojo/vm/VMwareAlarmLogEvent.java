/*
 * Carries a batch of VMware alarm log records as an event whose type is
 * EventType.VmwareAlarmLogEvent. The constructor copies the given records into a list of its own,
 * which getAlarmList then hands out directly.
 */
package com.melritia.base.pojo.vm;

import com.melritia.base.pojo.sysevent.Event;
import com.melritia.base.pojo.sysevent.EventType;

import java.util.ArrayList;
import java.util.List;

/**
 * VMware虚拟化告警日志事件
 *
 */
public class VMwareAlarmLogEvent extends Event<List<VmAlarmLogPojo>> {
    private static final long serialVersionUID = 1776220171793582291L;

    @Override
    public EventType getEventType() {
        return EventType.VmwareAlarmLogEvent;
    }

    public VMwareAlarmLogEvent(List<VmAlarmLogPojo> data) {
        super(data);
        // A null argument leaves the list empty. Otherwise addAll copies the element references,
        // so later adds or removes on the caller's list do not show here.
        m_alarmList = new ArrayList<VmAlarmLogPojo>();
        if (null != data) {
            m_alarmList.addAll(data);
        }

    }

    /**
     * 获取日志列表
     *
     * @return
     */
    public List<VmAlarmLogPojo> getAlarmList() {
        // Returns the internal list itself, so any change a caller makes alters this event's
        // records.
        return m_alarmList;
    }

    /**
     * 日志列表
     */
    List<VmAlarmLogPojo> m_alarmList;

}
