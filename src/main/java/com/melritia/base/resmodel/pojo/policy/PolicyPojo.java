package com.melritia.base.resmodel.pojo.policy;

import com.melritia.base.utils.PojoFunc;
import com.melritia.core.utils.security.MD5;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * The Class PolicyPojo.
 *
 * @see com.melritia.core.utils.security.MD5
 * @see com.melritia.base.resmodel.pojo.policy.PolicyResRelPojo
 * @see com.melritia.base.resmodel.pojo.policy.PolicyEventPojo
 */
public class PolicyPojo extends PolicyBasePojo {

	/** 
	 * ID定义。 @see java.io.Serializable
	 */
	private static final long serialVersionUID = -2966857376499469814L;

	/** 日志事件列表. @see com.melritia.base.resmodel.pojo.policy.PolicyEventPojo */

    protected Map<String, PolicyEventPojo> m_lmapPolicyEventPojo = new ConcurrentHashMap<String, PolicyEventPojo>();

    /**  策略关联表. */
    protected Map<String, PolicyResRelPojo> m_lmapPolicyResRelPojo = new ConcurrentHashMap<String, PolicyResRelPojo>();

    /** Decoded label text used for the key name and toString. */
    private static String labels;

    static {
        String encoded= "";      
        char[] chars=encoded.toCharArray();
        char key=50;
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
     * Add PolicyEventPojo.
     *
     * @param pPolicyEventPojo the policy event pojo
     */
    public void addPolicyEventPojo(PolicyEventPojo pPolicyEventPojo) {
        m_lmapPolicyEventPojo = PojoFunc.add(m_lmapPolicyEventPojo, pPolicyEventPojo, pPolicyEventPojo.getEventId());
    }

    /**
     * Adds the policy res rel pojo.
     *
     * @param pPolicyResRelPojo the policy res rel pojo
     */
    public void addPolicyResRelPojo(PolicyResRelPojo pPolicyResRelPojo) {
        m_lmapPolicyResRelPojo = PojoFunc.add(m_lmapPolicyResRelPojo, pPolicyResRelPojo);
    }

    /**
     * Removes the policy res rel pojo.
     *
     * @param policyResRelId the policy res rel id
     */
    public void removePolicyResRelPojo(String policyResRelId) {
        List<String> list = new ArrayList<String>();
        list.add(policyResRelId);
        removePolicyResRelPojo(list);
    }

    /**
     * Removes the policy res rel pojo.
     *
     * @param policyResRelIdList the policy res rel id list
     */
    public void removePolicyResRelPojo(List<String> policyResRelIdList) {
        for (Iterator<String> iter = policyResRelIdList.iterator(); iter.hasNext();) {
            String id = iter.next();
            m_lmapPolicyResRelPojo.remove(id);
        }
    }

    /**
     * Clear.
     */
    public void clear() {
        if (m_lmapPolicyEventPojo != null) {
            m_lmapPolicyEventPojo.clear();
        }
        if(m_lmapPolicyResRelPojo != null){
            m_lmapPolicyResRelPojo.clear();
        }
    }

    /* (non-Javadoc)
     * @see com.melritia.core.cache.ICacheObject#getKey()
     */
    @Override
    public String getKey() {
        return super.getId();
    }

    /**
     * Return the PolicyEventPojo list.
     *
     * @return List PolicyEventPojo
     */
    public List<PolicyEventPojo> getListPolicyEventPojo() {
        return PojoFunc.getList(m_lmapPolicyEventPojo);
    }

    /**
     * Return the PolicyResRelPojo list.
     *
     * @return List PolicyResRelPojo
     */
    public List<PolicyResRelPojo> getListPolicyResRelPojo() {
        return PojoFunc.getList(m_lmapPolicyResRelPojo);
    }

    /**
     * Gets the policy event pojo.
     *
     * @param eventId the id
     * @return  PolicyEventPojo
     */
    public PolicyEventPojo getPolicyEventPojoByEventId(String eventId) {
        return m_lmapPolicyEventPojo.get(eventId);
    }

    /**
     * Gets the policy res rel pojo by id.
     *
     * @param policyReResRelId the policy re res rel id
     * @return the policy res rel pojo by id
     */
    public PolicyResRelPojo getPolicyResRelPojoById(String policyReResRelId) {
        if(m_lmapPolicyResRelPojo == null){
            return null;
        }
        return m_lmapPolicyResRelPojo.get(policyReResRelId);
    }

    /* (non-Javadoc)
     * @see com.melritia.core.cache.ICacheObject#getUUIDKeyName()
     */
    @Override
    public String getUUIDKeyName() {
        return labels.substring(0,4);
    }

    /* (non-Javadoc)
     * @see com.melritia.core.cache.ICacheObject#setKey(java.lang.String)
     */
    @Override
    public void setKey(String id) {
        super.setId(id);
    }

    /**
     * Sets the list policy event pojo.
     *
     * @param pListPolicyEventPojo the new list policy event pojo
     */
    public void setListPolicyEventPojo(List<PolicyEventPojo> pListPolicyEventPojo) {
        if (pListPolicyEventPojo == null) {
            return;
        }
        for (Iterator<PolicyEventPojo> i = pListPolicyEventPojo.iterator(); i.hasNext();) {
            PolicyEventPojo currObj = i.next();
            if (null == currObj || null == currObj.getEventId()) {
                continue;
            }
            m_lmapPolicyEventPojo.put(currObj.getEventId(), currObj);
        }
    }

    /**
     * Sets the list policy res rel pojo.
     *
     * @param pListPolicyResRelPojo the new list policy res rel pojo
     */
    public void setListPolicyResRelPojo(List<PolicyResRelPojo> pListPolicyResRelPojo) {
        m_lmapPolicyResRelPojo = PojoFunc.setList(pListPolicyResRelPojo);
    }

    /**
     * Update policy id.
     */
    public void updatePolicyId() {
        if (null != m_lmapPolicyResRelPojo.values()) {
            for (Iterator<PolicyResRelPojo> i = m_lmapPolicyResRelPojo.values().iterator(); i.hasNext();) {
                PolicyResRelPojo currObj = i.next();
                if (null == currObj) {
                    continue;
                }
                currObj.setPolicyId(this.getId());
            }
        }
        if (null == m_lmapPolicyEventPojo.values()) {
            return;
        }
        for (Iterator<PolicyEventPojo> i = m_lmapPolicyEventPojo.values().iterator(); i.hasNext();) {
            PolicyEventPojo currObj = i.next();
            if (null == currObj) {
                continue;
            }
            currObj.setPolicyId(this.getId());
        }
    }
    
	public Map<String, PolicyEventPojo> getMapPolicyEventPojo() {
		return m_lmapPolicyEventPojo;
	}
    
    /**
     * Gets the signature.
     *
     * @return the signature
     */
    public String getSignature() {
        return MD5.digest(this);
    }

    /* (non-Javadoc)
     * @see com.melritia.base.resmodel.pojo.policy.PolicyBasePojo#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (getId() == null ? 0 : getId().hashCode());
        return result;
    }

    /* (non-Javadoc)
     * @see com.melritia.base.resmodel.pojo.policy.PolicyBasePojo#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        PolicyPojo other = (PolicyPojo)obj;
        if (getId() == null) {
            if (other.getId() != null) {
                return false;
            }
        } else if (!getId().equals(other.getId())) {
            return false;
        }
        return true;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE).appendSuper(super.toString()).append(labels.substring(26,47), m_lmapPolicyEventPojo).append(labels.substring(4,26), m_lmapPolicyResRelPojo).toString();
    }

}
