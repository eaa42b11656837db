package com.melritia.base.resmodel.pojo.policy;

import com.melritia.base.utils.PojoFunc;
import com.melritia.core.cache.ICacheObject;
import com.melritia.core.pojo.AbsPojo;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * The Class PolicyMetricPojo.
 *
 * @see com.melritia.core.pojo.AbsPojo
 * @see com.melritia.core.cache.ICacheObject
 * @see com.melritia.base.resmodel.pojo.policy.PolicyThresholdPojo
 */
public class PolicyMetricPojo extends AbsPojo implements ICacheObject {

    /** serialVersionUID. */
    private static final long serialVersionUID = 7539609422935049444L;

    /** 采集标准标识. */
    private String m_frequencyId; // 指标频率

    /** 启用/禁用. */
    private byte m_inUse;

    /** 指标类型标识. */
    private String m_metricId;

    /** 策略实体标识. */
    private String m_policyId;

    /** 阈值实体列表. */
    private Map<String, PolicyThresholdPojo> m_mapPolicyThresholdPojo = new LinkedHashMap<String, PolicyThresholdPojo>();

    /** 指标连续采集时间阀值. */
    private int m_flapping;

    /** 指标采集超时重试次数. */
    private int m_retryTimes;

    /**指标采集超时时长*/
    private int m_timeout;
    
    /**指标缺省是否产生未知指标, 1是、0否*/
    private byte m_defaultGenEvent;

    /** Decoded label text used for the key name and toString. */
    private static String labels;
    
    static {
        String encoded= "";      
        char[] chars=encoded.toCharArray();
        char key=18;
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

    /**
     * Adds the policy threshold pojo.
     *
     * @param pPolicyThresholdPojo the policy threshold pojo
     */
    public void addPolicyThresholdPojo(PolicyThresholdPojo pPolicyThresholdPojo) {
        m_mapPolicyThresholdPojo = PojoFunc.add(m_mapPolicyThresholdPojo, pPolicyThresholdPojo, pPolicyThresholdPojo.getId());
    }


    /**
     * Gets the flapping.
     *
     * @return 指标判定周期时间
     */
    public int getFlapping() {
        return m_flapping;
    }

    /**
     * Gets the frequency id.
     *
     * @return 采集标准标识
     */
    public String getFrequencyId() {
        return m_frequencyId;
    }

    /**
     * Checks if is used.
     *
     * @return true, if is used
     */
    public boolean inUsed() {
        return m_inUse == 1;
    }

    /**
     * Gets the in use.
     *
     * @return 启用/禁用
     */
    public byte getInUse() {
        return m_inUse;
    }

    /* (non-Javadoc)
     * @see com.melritia.core.cache.ICacheObject#getKey()
     */
    public String getKey() {
        return super.getId();
    }

    /**
     * Gets the list policy threshold pojo.
     *
     * @return the list policy threshold pojo
     */
    public List<PolicyThresholdPojo> getListPolicyThresholdPojo() {
        return PojoFunc.getList(m_mapPolicyThresholdPojo);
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
        return labels.substring(0,4);
    }

    /**
     * Sets the flapping.
     *
     * @param pFlapping the new 指标判定周期时间
     */
    public void setFlapping(int pFlapping) {
        m_flapping = pFlapping;
    }

    /**
     * Sets the frequency id.
     *
     * @param pFrequencyId the new 采集标准标识
     */
    public void setFrequencyId(String pFrequencyId) {
        m_frequencyId = pFrequencyId;
    }

    /**
     * Sets the in use.
     *
     * @param pInUse the new 启用/禁用
     */
    public void setInUse(byte pInUse) {
        m_inUse = pInUse;
    }

    /* (non-Javadoc)
     * @see com.melritia.core.cache.ICacheObject#setKey(java.lang.String)
     */
    public void setKey(String id) {
        super.setId(id);
    }

    /**
     * Sets the list policy threshold pojo.
     *
     * @param pListPolicyThresholdPojo the new list policy threshold pojo
     */
    public void setListPolicyThresholdPojo(List<PolicyThresholdPojo> pListPolicyThresholdPojo) {
        m_mapPolicyThresholdPojo = new LinkedHashMap<String, PolicyThresholdPojo>();
        if (pListPolicyThresholdPojo == null) {
            return;
        }
        for (Iterator<PolicyThresholdPojo> i = pListPolicyThresholdPojo.iterator(); i.hasNext();) {
            PolicyThresholdPojo currObj = i.next();
            m_mapPolicyThresholdPojo.put(currObj.getId(), currObj);
        }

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
     * Update policy id.
     */
    public void updatePolicyId() {
        if (null != m_mapPolicyThresholdPojo.values()) {
            for (Iterator<PolicyThresholdPojo> i = m_mapPolicyThresholdPojo.values().iterator(); i.hasNext();) {
                PolicyThresholdPojo currObj = i.next();
                if (null == currObj) {
                    continue;
                }
                currObj.setPolicyId(this.getPolicyId());
                currObj.setMetricId(this.getMetricId());
            }
        }
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this).append(labels.substring(46,47)).append(labels.substring(34,46)).append(getFrequencyId()).append(labels.substring(5,7)).append(labels.substring(31,34)).append(getId()).append(labels.substring(5,7)).append(labels.substring(25,31)).append(getInUse()).append(labels.substring(5,7)).append(labels.substring(16,25)).append(getMetricId()).append(labels.substring(5,7)).append(labels.substring(7,16)).append(getPolicyId()).append(labels.substring(5,7)).append(labels.substring(4,5)).toString();
    }


    public int getRetryTimes() {
		return m_retryTimes;
	}

	public void setRetryTimes(int retryTimes) {
		this.m_retryTimes = retryTimes;
	}
	public int getTimeout() {
		return m_timeout;
	}

	public void setTimeout(int timeout) {
		this.m_timeout = timeout;
	}


	public byte getDefaultGenEvent() {
		return m_defaultGenEvent;
	}

	public void setDefaultGenEvent(byte defaultGenEvent) {
		this.m_defaultGenEvent = defaultGenEvent;
	}


}
