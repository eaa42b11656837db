/*
 * Cacheable threshold entry linking one metric id to one policy id. As in PolicyActionPojo, the
 * cache key is the entity id, so setKey and setId change the same value.
 */
package com.melritia.base.resmodel.pojo.policy;

import com.melritia.core.cache.ICacheObject;
import com.melritia.core.pojo.AbsPojo;

/**
 * 策略指标的阈值
 */
public class PolicyThresholdPojo extends AbsPojo implements ICacheObject {

    private static final long serialVersionUID = -6021786457012350957L;

    /**
     * 系统组件中实体的唯一键名，禁止重复
     */
    private static final String S_UUID_KEY_NAME = "poth";

    /**
     * 指标ID
     */
    private String m_metricId;

    /**
     * 策略ID
     */
    private String m_policyId;

    public String getKey() {
        return getId();
    }

    public String getMetricId() {
        return m_metricId;
    }

    public String getPolicyId() {
        return m_policyId;
    }

    public String getUUIDKeyName() {
        return PolicyThresholdPojo.S_UUID_KEY_NAME;
    }

    public void setKey(String key) {
        setId(key);
    }

    /**
     * The metric id is stored as given and not checked against any metric enum.
     */
    public void setMetricId(String metricId) {
        m_metricId = metricId;
    }

    public void setPolicyId(String policyId) {
        m_policyId = policyId;
    }
}
