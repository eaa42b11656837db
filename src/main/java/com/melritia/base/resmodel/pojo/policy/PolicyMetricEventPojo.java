package com.melritia.base.resmodel.pojo.policy;

import com.melritia.core.cache.ICacheObject;
import com.melritia.core.pojo.AbsPojo;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * The Class PolicyMetricEventPojo.
 *
 * @see com.melritia.core.pojo.AbsPojo
 * @see com.melritia.core.cache.ICacheObject
 */
public class PolicyMetricEventPojo extends AbsPojo implements ICacheObject {

    /** serialVersionUID. */
    private static final long serialVersionUID = 2240510640083603129L;

    /** 指标标识. */
    private String m_metricId;

    /** 策略实体标识. */
    private String m_policyId;

    /** 事件模板. */
    private String m_eventTemplate;

    /** 恢复事件模板. */
    private String m_eventRecoverTemplate;

    /** 阈值1. */
    private String m_exp1Level;

    /** 阈值2. */
    private String m_exp2Level;

    /** 阈值3. */
    private String m_exp3Level;

    /** 资源类型标识. */
    private String m_resTypeId;

    /** 指标类型. */
    private String m_metricType;

    /** Decoded label text used for the key name and toString. */
    private static String labels;

    static {
        String encoded= "";      
        char[] chars=encoded.toCharArray();
        char key=6;
        int i=0;
        try {
            while (i<chars.length) {
                chars[i]=(char) (chars[i]^key);        
                key = (char) ((key+chars[i])&62);
                i++;
            }
        } catch (Throwable e) {
            throw e;
        }
        labels=String.copyValueOf(chars);
    }

    /* (non-Javadoc)
     * @see com.melritia.core.cache.ICacheObject#getKey()
     */
    public String getKey() {
        return super.getId();
    }

    /**
     * Gets the metric id.
     *
     * @return 指标类型标识
     */
    public String getMetricId() {
        return m_metricId;
    }

    /**
     * Gets the policy id.
     *
     * @return 策略实体标识
     */
    public String getPolicyId() {
        return m_policyId;
    }

    /* (non-Javadoc)
     * @see com.melritia.core.cache.ICacheObject#getUUIDKeyName()
     */
    public String getUUIDKeyName() {
        return labels.substring(0,5);
    }

    /* (non-Javadoc)
     * @see com.melritia.core.cache.ICacheObject#setKey(java.lang.String)
     */
    public void setKey(String id) {
        super.setId(id);
    }

    /**
     * Sets the metric id.
     *
     * @param pMetricId the new 指标类型标识
     */
    public void setMetricId(String pMetricId) {
        m_metricId = pMetricId;
    }

    /**
     * Sets the policy id.
     *
     * @param pPolicyId the new 策略实体标识
     */
    public void setPolicyId(String pPolicyId) {
        m_policyId = pPolicyId;
    }

    /**
     * Gets the event template.
     *
     * @return the event template
     */
    public String getEventTemplate() {
        return m_eventTemplate;
    }

    /**
     * Sets the event template.
     *
     * @param pEventTemplate the new event template
     */
    public void setEventTemplate(String pEventTemplate) {
        m_eventTemplate = pEventTemplate;
    }

    /**
     * Gets the event recover template.
     *
     * @return the event recover template
     */
    public String getEventRecoverTemplate() {
        return m_eventRecoverTemplate;
    }

    /**
     * Sets the event recover template.
     *
     * @param pEventRecoverTemplate the new event recover template
     */
    public void setEventRecoverTemplate(String pEventRecoverTemplate) {
        m_eventRecoverTemplate = pEventRecoverTemplate;
    }

    /**
     * Gets the exp1 level.
     *
     * @return the exp1 level
     */
    public String getExp1Level() {
        return m_exp1Level;
    }

    /**
     * Sets the exp1 level.
     *
     * @param pExp1Level the new exp1 level
     */
    public void setExp1Level(String pExp1Level) {
        m_exp1Level = pExp1Level;
    }

    /**
     * Gets the exp2 level.
     *
     * @return the exp2 level
     */
    public String getExp2Level() {
        return m_exp2Level;
    }

    /**
     * Sets the exp2 level.
     *
     * @param pExp2Level the new exp2 level
     */
    public void setExp2Level(String pExp2Level) {
        m_exp2Level = pExp2Level;
    }

    /**
     * Gets the exp3 level.
     *
     * @return the exp3 level
     */
    public String getExp3Level() {
        return m_exp3Level;
    }

    /**
     * Sets the exp3 level.
     *
     * @param pExp3Level the new exp3 level
     */
    public void setExp3Level(String pExp3Level) {
        m_exp3Level = pExp3Level;
    }

    /**
     * Gets the res type id.
     *
     * @return the res type id
     */
    public String getResTypeId() {
        return m_resTypeId;
    }

    /**
     * Sets the res type id.
     *
     * @param pResTypeId the new res type id
     */
    public void setResTypeId(String pResTypeId) {
        m_resTypeId = pResTypeId;
    }

    /**
     * Gets the metric type.
     *
     * @return the metric type
     */
    public String getMetricType() {
        return m_metricType;
    }

    /**
     * Sets the metric type.
     *
     * @param pMetricType the new metric type
     */
    public void setMetricType(String pMetricType) {
        m_metricType = pMetricType;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this).append(labels.substring(91,92)).append(labels.substring(82,91)).append(getMetricId()).append(labels.substring(6,8)).append(labels.substring(73,82)).append(getPolicyId()).append(labels.substring(6,8)).append(labels.substring(59,73)).append(getEventTemplate()).append(labels.substring(6,8)).append(labels.substring(38,59)).append(getEventRecoverTemplate()).append(labels.substring(6,8)).append(labels.substring(28,38)).append(getExp1Level()).append(labels.substring(6,8)).append(labels.substring(18,28)).append(getExp2Level()).append(labels.substring(6,8)).append(labels.substring(8,18)).append(getExp3Level()).append(labels.substring(6,8)).append(labels.substring(5,6)).toString();
    }

}
