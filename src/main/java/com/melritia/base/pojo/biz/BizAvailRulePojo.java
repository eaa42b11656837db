/*
 * Holds one availability rule for a business: the business id, the instance, optional sub-instance
 * and metric it covers, an expression with its description, a rule type, an in-use flag and
 * display fields for the resource. getUniqueKey and getResKey build lookup keys from instance,
 * sub-instance and metric, and both switch to an instance-only form when the rule type is 1. The
 * key separator and prefix, the UUID key name and the toString labels are all slices of the string
 * table s.
 */
package com.melritia.base.pojo.biz;

import com.melritia.core.pojo.AbsPojo;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

public class BizAvailRulePojo extends AbsPojo {

	private static final long serialVersionUID = 2985573073175728320L;
	private String m_bizId;
	private String m_instId;

	private String m_subInstId;
	private String m_metricId;
	private String m_exp;
	private String m_expDesc;

	/**
	 * 0 by default; only the value 1 changes behaviour, in getUniqueKey and getResKey.
	 */
	private int m_availRuleType = 0;

	private static final String s;

	// decodes the string table used by the members below
	static {
		char key = '"';
		char[] chars = "".toCharArray();
		for (int i = 0; i < chars.length; i++) {
			chars[i] ^= key;
			key = (char) (key + chars[i] & 0x3e);
		}
		s = String.copyValueOf(chars);
	}

	private int m_inUse;

	private String m_relation;
	private List<String> m_resIds;

	private String m_ip;

	private String m_resTypeName;
	private String m_resName;
	private String m_resTypeId;
	private String m_treeNodeId;

	public String getInstId() {
		return m_instId;
	}

	public void setInstId(String instId) {
		this.m_instId = instId;
	}

	public String getSubInstId() {
		return m_subInstId;
	}

	public void setSubInstId(String subInstId) {
		this.m_subInstId = subInstId;
	}

	public String getMetricId() {
		return m_metricId;
	}

	public void setMetricId(String metricId) {
		this.m_metricId = metricId;
	}

	public String getExp() {
		return m_exp;
	}

	public void setExp(String exp) {
		this.m_exp = exp;
	}

	/**
	 * Returns the first four characters of the string table s.
	 */
	public String getUUIDKeyName() {
		return s.substring(0, 4);
	}

	public int getAvailRuleType() {
		return m_availRuleType;
	}

	public void setAvailRuleType(int availRuleType) {
		this.m_availRuleType = availRuleType;
	}

	public String getBizId() {
		return m_bizId;
	}

	public void setBizId(String bizId) {
		this.m_bizId = bizId;
	}

	public String getExpDesc() {
		return m_expDesc;
	}

	public void setExpDesc(String expDesc) {
		this.m_expDesc = expDesc;
	}

	public int getInUse() {
		return m_inUse;
	}

	public void setInUse(int inUse) {
		this.m_inUse = inUse;
	}

	@Override
	public String toString() {
		// Label slices of s alternate with field values, and the same two-character slice s[5,7)
		// follows every value.
		return new ToStringBuilder(this).append(s.substring(84, 85))
				.append(s.substring(70, 84)).append(getAvailRuleType())
				.append(s.substring(5, 7)).append(s.substring(64, 70))
				.append(getBizId()).append(s.substring(5, 7))
				.append(s.substring(57, 64)).append(getInstId())
				.append(s.substring(5, 7)).append(s.substring(47, 57))
				.append(getSubInstId()).append(s.substring(5, 7))
				.append(s.substring(38, 47)).append(getMetricId())
				.append(s.substring(5, 7)).append(s.substring(34, 38))
				.append(getExp()).append(s.substring(5, 7))
				.append(s.substring(26, 34)).append(getExpDesc())
				.append(s.substring(5, 7)).append(s.substring(23, 26))
				.append(getId()).append(s.substring(5, 7))
				.append(s.substring(17, 23)).append(getInUse())
				.append(s.substring(5, 7)).append(s.substring(12, 17))
				.append(getTag1()).append(s.substring(5, 7))
				.append(s.substring(7, 12)).append(getTag2())
				.append(s.substring(5, 7)).append(s.substring(4, 5))
				.toString();
	}

	public String getRelation() {
		return this.m_relation;
	}

	public void setRelation(String m_relation) {
		this.m_relation = m_relation;
	}

	public void setResIds(List<String> m_resIds) {
		this.m_resIds = m_resIds;
	}

	public List<String> getResIds() {
		return m_resIds;
	}

	public String getResName() {
		return m_resName;
	}

	public void setResName(String m_resName) {
		this.m_resName = m_resName;
	}

	public String getResTypeId() {
		return m_resTypeId;
	}

	public void setResTypeId(String m_resTypeId) {
		this.m_resTypeId = m_resTypeId;
	}

	public String getResTypeName() {
		return m_resTypeName;
	}

	public void setResTypeName(String m_resTypeName) {
		this.m_resTypeName = m_resTypeName;
	}

	public String getTreeNodeId() {
		return m_treeNodeId;
	}

	public void setTreeNodeId(String m_treeNodeId) {
		this.m_treeNodeId = m_treeNodeId;
	}

	public String getIp() {
		return m_ip;
	}

	public void setIp(String m_ip) {
		this.m_ip = m_ip;
	}

	/**
	 * Type 1 gives the prefix slice s[86,90) plus instId, ignoring sub-instance and metric.
	 * Otherwise parts are joined by the slice s[85,86): instId, sep, metricId when subInstId is
	 * null or empty, else instId, sep, subInstId, sep, metricId; e.g. instance A, sub B, metric M
	 * gives A sep B sep M.
	 */
	public String getUniqueKey() {
		if (this.m_availRuleType == 1) {
			return s.substring(86, 90) + m_instId;
		}
		if (this.m_subInstId == null || this.m_subInstId.equals("")) {
			return m_instId + s.substring(85, 86) + m_metricId;
		}
		return m_instId + s.substring(85, 86) + this.m_subInstId
				+ s.substring(85, 86) + m_metricId;
	}
	
	/**
	 * Same as getUniqueKey without the metric: type 1 gives prefix plus instId, no sub-instance
	 * gives the bare instId, else instId, separator and subInstId, so rules on one resource share
	 * a key.
	 */
	public String getResKey() {
		if (this.m_availRuleType == 1) {
			return s.substring(86, 90) + m_instId;
		}
		if (this.m_subInstId == null || this.m_subInstId.equals("")) {
			return m_instId;
		}
		return m_instId + s.substring(85, 86) + this.m_subInstId;
	}
}
