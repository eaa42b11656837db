/*
 * Plain data holder for a recommended-threshold record: event name, metric value, and the metric,
 * model, policy, policy type, resource type and tree node ids. All fields are strings, stored by
 * the setters without checks. The only derived value is getUUIDKeyName, which returns the first
 * eight characters of the static keyText.
 */
package com.melritia.base.resmodel.pojo.policy;

import com.melritia.core.pojo.AbsPojo;

public class RecommandThresholdPojo  extends AbsPojo {
	private static final long serialVersionUID = 4554827183002661836L;
	private static String keyText;

	// decodes the obfuscated string table
	static {
		// Runs once at class load, before any instance exists. It uses the same running XOR loop
		// as its sibling classes but starts from the '(' key.
		String  lstrText  = "";
		char    lchrKey   = '(';
		char    lchrText[] = lstrText.toCharArray();
		try {
			for (int i = 0; i < lchrText.length; i++) {
				lchrText[i] = (char) (lchrText[i] ^ lchrKey);
				lchrKey = (char) ((lchrKey + lchrText[i]) & 62);
			}
		} catch (Throwable t) {
			throw t;
		}
		keyText = String.copyValueOf(lchrText);
	}
	private String m_eventName;
	
	private String m_metricValue;
	
	private String m_metricId;
	
	private String m_modelId;
	
	private String m_policyId;
	
	private String m_policyType;
	
	private String m_resTypeId;
	
	private String m_treeNodeId;

	public String getEventName() {
		return m_eventName;
	}

	public void setEventName(String m_eventName) {
		this.m_eventName = m_eventName;
	}

	/**
	 * The metric value is kept as text, and no numeric parsing or range check is done here.
	 */
	public String getMetricValue() {
		return m_metricValue;
	}

	public void setMetricValue(String m_metricValue) {
		this.m_metricValue = m_metricValue;
	}

	public String getMetricId() {
		return m_metricId;
	}

	public void setMetricId(String m_metricId) {
		this.m_metricId = m_metricId;
	}

	public String getModelId() {
		return m_modelId;
	}

	public void setModelId(String m_modelId) {
		this.m_modelId = m_modelId;
	}

	public String getPolicyId() {
		return m_policyId;
	}

	public void setPolicyId(String m_policyId) {
		this.m_policyId = m_policyId;
	}

	public String getPolicyType() {
		return m_policyType;
	}

	public void setPolicyType(String m_policyType) {
		this.m_policyType = m_policyType;
	}

	public String getResTypeId() {
		return m_resTypeId;
	}

	public void setResTypeId(String m_resTypeId) {
		this.m_resTypeId = m_resTypeId;
	}

	public String getTreeNodeId() {
		return m_treeNodeId;
	}

	public void setTreeNodeId(String m_treeNodeId) {
		this.m_treeNodeId = m_treeNodeId;
	}
	
	/**
	 * Needs keyText to be at least eight characters long, or substring throws
	 * StringIndexOutOfBoundsException.
	 */
	public String getUUIDKeyName() {
		return keyText.substring(0, 8);
	}
}
