/*
 * Extends a policy with two concurrent maps of child pojos, one for script metrics and one for
 * script resources, plus a scheduler reference that the class only stores. Children are added one
 * at a time through PojoFunc.add or in bulk through PojoFunc.setList, and each call replaces the
 * map field with the map PojoFunc returns. updatePolicyId pushes this policy's id into every
 * non-null child, and clear empties both maps after clearing the parent state. Equality adds a
 * same-class check and a null-safe id comparison to the parent's equals.
 */
package com.melritia.base.resmodel.pojo.policy;

import com.melritia.base.utils.PojoFunc;
import com.melritia.core.cache.ICacheObject;
import com.melritia.core.scheduler.Scheduler;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PolicyScriptPojo extends PolicyPojo implements ICacheObject {

	private static final long serialVersionUID = -7999462847231735218L;

	/**
	 * Starts as a ConcurrentHashMap, which rejects null keys and values. The add and setList
	 * methods overwrite the field with whatever PojoFunc returns, so this map type holds only
	 * until the first such call.
	 */
	private Map<String, PolicyScriptMetricPojo> m_lmapPolicyScriptMetricPojo = new ConcurrentHashMap<String, PolicyScriptMetricPojo>();

	private Map<String, PolicyScriptResPojo> m_lmapPolicyScriptResPojo = new ConcurrentHashMap<String, PolicyScriptResPojo>();
	
	private Scheduler scheduler;
	private static String keyText;

	// decodes the obfuscated string table
	static {
		String  lstrText  = "";
		char    lchrKey   = ':';
		char    lchrText[] = lstrText.toCharArray();
		try {
			// Each char is XORed with a running key, and the key then becomes (key + result) & 62.
			// That keeps the key an even value from 0 to 62 for the next char.
			for (int i = 0; i < lchrText.length; i++) {
				lchrText[i] = (char) (lchrText[i] ^ lchrKey);
				lchrKey = (char) ((lchrKey + lchrText[i]) & 62);
			}
		} catch (Throwable t) {
			throw t;
		}
		keyText = String.copyValueOf(lchrText);
	}

	public void addPolicyScriptMetricPojo(PolicyScriptMetricPojo pPolicyScriptMetricPojo) {
		this.m_lmapPolicyScriptMetricPojo = PojoFunc.add(this.m_lmapPolicyScriptMetricPojo, pPolicyScriptMetricPojo);
	}
	
	public void addPolicyScriptResPojo(PolicyScriptResPojo pPolicyScriptResPojo) {
		this.m_lmapPolicyScriptResPojo = PojoFunc.add(this.m_lmapPolicyScriptResPojo, pPolicyScriptResPojo);
	}

	/**
	 * Returns null when nothing is stored under the given key. Unlike
	 * getPolicyScriptMetricPojoById, it has no guard for a null map.
	 */
	public PolicyScriptResPojo gainPolicyScriptResPojo(String pstrPolicyScriptResId) {
		return this.m_lmapPolicyScriptResPojo.get(pstrPolicyScriptResId);
	}
	
	@Override
	public void clear() {
		super.clear();
		// The null checks are needed because both fields can be reassigned from PojoFunc results.
		if (this.m_lmapPolicyScriptMetricPojo != null) {
			this.m_lmapPolicyScriptMetricPojo.clear();
		}
		if (this.m_lmapPolicyScriptResPojo != null) {
			this.m_lmapPolicyScriptResPojo.clear();
		}
	}
	
	public List<PolicyScriptMetricPojo> getListPolicyScriptMetricPojo() {
		return PojoFunc.getList(this.m_lmapPolicyScriptMetricPojo);
	}
	
	public List<PolicyScriptResPojo> getListPolicyScriptResPojo() {
		return PojoFunc.getList(this.m_lmapPolicyScriptResPojo);
	}
	
	public PolicyScriptMetricPojo getPolicyScriptMetricPojoById(String pPolicyScriptMetricPojoId) {
		if (this.m_lmapPolicyScriptMetricPojo == null) {
			return null;
		}
		return this.m_lmapPolicyScriptMetricPojo.get(pPolicyScriptMetricPojoId);
	}
	
	@Override
	public String getUUIDKeyName() {
		// Takes the first four characters of the static keyText, so keyText must hold at least
		// four characters or substring throws StringIndexOutOfBoundsException.
		return keyText.substring(0, 4);
	}
	
	/**
	 * @param listPolicyScriptMetricPojo the metric pojos to store
	 */
	public void setListPolicyScriptMetricPojo(List<PolicyScriptMetricPojo> listPolicyScriptMetricPojo) {
		this.m_lmapPolicyScriptMetricPojo = PojoFunc.setList(listPolicyScriptMetricPojo);
	}
	
	/**
	 * @param listPolicyScriptResPojo the resource pojos to store
	 */
	public void setListPolicyScriptResPojo(List<PolicyScriptResPojo> listPolicyScriptResPojo) {
		this.m_lmapPolicyScriptResPojo = PojoFunc.setList(listPolicyScriptResPojo);
	}
	
	@Override
	public void updatePolicyId() {
		// The parent update runs first. Then the current getId() is copied into each resource and
		// then into each metric, skipping null entries.
		super.updatePolicyId();
		if (null != this.m_lmapPolicyScriptResPojo.values()) {
			for (PolicyScriptResPojo policyScriptResPojo : this.m_lmapPolicyScriptResPojo.values()) {
				if (null!=policyScriptResPojo) {
					policyScriptResPojo.setPolicyId(getId());
				}
			}
		}
		if (null == this.m_lmapPolicyScriptMetricPojo.values()) {
			return;
		}
		for (PolicyScriptMetricPojo policyScriptMetricPojo : this.m_lmapPolicyScriptMetricPojo.values()) {
			if (null!=policyScriptMetricPojo) {
				policyScriptMetricPojo.setPolicyId(getId());
			}
		}
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		// Reached only after super.equals has passed. It still rejects subclasses and other
		// classes that the parent compared as equal, and the id check below treats two null ids as
		// equal.
		if (getClass() != obj.getClass())
			return false;
		PolicyScriptPojo other = (PolicyScriptPojo) obj;
		if (getId() == null) {
			if (other.getId() != null)
				return false;
		} else if (!getId().equals(other.getId()))
			return false;
		return true;
	}

	public Scheduler getScheduler() {
		return scheduler;
	}

	public void setScheduler(Scheduler scheduler) {
		this.scheduler = scheduler;
	}

}
