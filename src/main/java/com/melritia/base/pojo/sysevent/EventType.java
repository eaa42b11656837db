/*
 * System event types declared at top level, with the same id, parse and getName shape as the enum
 * holders. Each id equals its constant's Java name, so parse("SNMPTrapEvent") and
 * valueOf("SNMPTrapEvent") reach the same constant. The difference is that parse returns null on
 * an unknown id, where valueOf throws.
 */
package com.melritia.base.pojo.sysevent;

import com.melritia.base.pojo.enums.EnumAnnotation;
import com.melritia.base.utils.DataUtils;

import java.util.Locale;

import org.apache.commons.lang.StringUtils;

/**
 * 系统事件类型
 */
public enum EventType {

    @EnumAnnotation(name = "策略事件", nameEn = "Policy event")
    PolicyEvent("PolicyEvent"),

    @EnumAnnotation(name = "SNMP Trap事件", nameEn = "SNMP trap event")
    SNMPTrapEvent("SNMPTrapEvent"),

    @EnumAnnotation(name = "Hyper-V工作日志事件", nameEn = "Hyper-V work log event")
    HypervWorkLogEvent("HypervWorkLogEvent"),

    @EnumAnnotation(name = "VMware告警日志事件", nameEn = "VMware alarm log event")
    VmwareAlarmLogEvent("VmwareAlarmLogEvent");

    private String m_id;

    private EventType(String id) {
        m_id = id;
    }

    public static EventType parse(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        for (EventType generic : values()) {
            if (generic.getId().equals(id)) {
                return generic;
            }
        }
        return null;
    }

    public String getId() {
        return m_id;
    }

    public String getName() {
        return getName(Locale.getDefault());
    }

    /**
     * English-language locales give nameEn, such as Policy event; other locales give the Chinese
     * name.
     */
    public String getName(Locale locale) {
        return DataUtils.getI18nName(this, locale);
    }
}
