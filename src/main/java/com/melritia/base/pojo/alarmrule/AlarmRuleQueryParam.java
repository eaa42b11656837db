/*
 * Carries filter values for alarm rule lookups: user id, name, email, mobile, a single domain id
 * and a domain id list, group id and name, rule type and policy id. It holds no logic beyond
 * storing and returning these values. Unlike the rule pojo it has no key text, so its UUID key
 * name is fixed.
 */
package com.melritia.base.pojo.alarmrule;

import com.melritia.core.pojo.AbsPojo;

import java.util.ArrayList;
import java.util.List;

public class AlarmRuleQueryParam extends AbsPojo {

	/**
	 * Always returns the null constant, so this parameter object has no UUID key name.
	 */
	@Override
	public String getUUIDKeyName() {
		return UUID_KEY_NAME;
	}

	public String getUserId() {
		return m_userId;
	}

	public String getUserName() {
		return m_userName;
	}

	public String getEmail() {
		return m_email;
	}

	public String getMobile() {
		return m_mobile;
	}

	public String getDomainId() {
		return m_domainId;
	}

	public String getGroupId() {
		return m_groupId;
	}

	public String getGroupName() {
		return m_groupName;
	}

	public void setUserId(String m_userId) {
		this.m_userId = m_userId;
	}

	public void setUserName(String m_userName) {
		this.m_userName = m_userName;
	}

	public void setEmail(String m_email) {
		this.m_email = m_email;
	}

	public void setMobile(String m_mobile) {
		this.m_mobile = m_mobile;
	}

	public void setDomainId(String m_domainId) {
		this.m_domainId = m_domainId;
	}

	public void setGroupId(String m_groupId) {
		this.m_groupId = m_groupId;
	}

	public void setGroupName(String m_groupName) {
		this.m_groupName = m_groupName;
	}

	private static final long serialVersionUID = 541121806644103842L;

	private static final String UUID_KEY_NAME = null;

	private String m_userId;

	private String m_userName;

	private String m_email;

	private String m_mobile;

	private String m_domainId;

	private String m_groupId;

	private String m_groupName;

	private String m_ruleType;

	private String m_policyId;

	public List<String> getDomainIds() {
		return m_domainIds;
	}

	public void setDomainIds(List<String> m_domainIds) {
		this.m_domainIds = m_domainIds;
	}

	/**
	 * Starts as an empty ArrayList, so getDomainIds is non-null unless setDomainIds is given null;
	 * the setter replaces the list by reference rather than copying it.
	 */
	private List<String> m_domainIds = new ArrayList<String>();

	public String getRuleType() {
		return m_ruleType;
	}

	public void setRuleType(String m_ruleType) {
		this.m_ruleType = m_ruleType;
	}

	public String getPolicyId() {
		return m_policyId;
	}

	public void setPolicyId(String m_policyId) {
		this.m_policyId = m_policyId;
	}

}
