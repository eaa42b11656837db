/*
 * Plain holder for one alarm-rule receiver's id and name, with getters, setters and a fixed UUID
 * key name for this entity type.
 */
package com.melritia.base.pojo.alarmrule;

import com.melritia.core.pojo.AbsPojo;

/**
 * 告警规则的通知人（或通知人组）
 */
public class AlarmRuleReceiversPojo extends AbsPojo {

    private static final long serialVersionUID = -4180265375927049412L;

    /**
     * 系统组件中实体的唯一键名，禁止重复
     */
    private static final String S_UUID_KEY_NAME = "arrc";

    /**
     * 通知人（组）ID
     */
    private String m_receiverId;

    /**
     * 通知人（组）名称
     */
    private String m_receiverName;

    public String getReceiverId() {
        return m_receiverId;
    }

    public String getReceiverName() {
        return m_receiverName;
    }

    /**
     * Returns the class constant, not per-instance data, so every receiver reports the same key
     * name.
     */
    public String getUUIDKeyName() {
        return AlarmRuleReceiversPojo.S_UUID_KEY_NAME;
    }

    public void setReceiverId(String receiverId) {
        m_receiverId = receiverId;
    }

    public void setReceiverName(String receiverName) {
        m_receiverName = receiverName;
    }
}
