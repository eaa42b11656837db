/*
 * Cacheable policy action tied to a policy id and to the events that trigger it. The cache key is
 * the entity id itself, so getKey and setKey read and write the same value as getId and setId.
 */
package com.melritia.base.resmodel.pojo.policy;

import com.melritia.core.cache.ICacheObject;
import com.melritia.core.pojo.AbsPojo;

/**
 * 策略的动作：由所列事件触发
 */
public class PolicyActionPojo extends AbsPojo implements ICacheObject {

    private static final long serialVersionUID = 2213871954403657129L;

    /**
     * 系统组件中实体的唯一键名，禁止重复
     */
    private static final String S_UUID_KEY_NAME = "poac";

    /**
     * 触发动作的事件ID，逗号分隔
     */
    private String m_eventIds;

    /**
     * 策略ID
     */
    private String m_policyId;

    public String getEventIds() {
        return m_eventIds;
    }

    public String getKey() {
        return getId();
    }

    public String getPolicyId() {
        return m_policyId;
    }

    public String getUUIDKeyName() {
        return PolicyActionPojo.S_UUID_KEY_NAME;
    }

    /**
     * Takes all ids as one comma-separated string, such as "cpu-high,disk-full", and stores it as
     * given without splitting.
     */
    public void setEventIds(String eventIds) {
        m_eventIds = eventIds;
    }

    public void setKey(String key) {
        setId(key);
    }

    public void setPolicyId(String policyId) {
        m_policyId = policyId;
    }
}
