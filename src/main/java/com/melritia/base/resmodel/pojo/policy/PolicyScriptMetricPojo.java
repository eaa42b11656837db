/*
 * Describes one metric produced by a policy script: its position as a row and column, its data
 * type, its names in two forms, its metric id and the owning policy. Every field is held in a
 * plain getter and setter pair. The cache key is the inherited id, which getKey and setKey alias.
 * toString lists every field together with its label.
 */
package com.melritia.base.resmodel.pojo.policy;

import com.melritia.core.cache.ICacheObject;
import com.melritia.core.pojo.AbsPojo;

import org.apache.commons.lang.builder.ToStringBuilder;

public class PolicyScriptMetricPojo extends AbsPojo implements ICacheObject{
	private static final long serialVersionUID = -6579588363607670298L;
	/**
	 * 列ID
	 */
	private int m_columnId;
	/**
	 * 数据类型
	 */
	private String m_dataType;
	/**
	 * 指标名称
	 */
	private String m_metricName;
	/**
	 * 行ID
	 */
	private int m_rowId;
	/**
	 * 脚本指标ID
	 */
	private String m_metricId;
	/**
	 * 指标英文名称
	 */
	private String m_metricNameEn;
	/**
	 * 策略ID
	 */
	private String m_policyId;
	/**
	 * 解码后的字符串表
	 */
	private static String s_strings;

	static {
		char[] chars = "".toCharArray();
		char key = '\u0018';
		for (int index = 0; index < chars.length; index++) {
			chars[index] ^= key;
			key = (char) (key + chars[index] & 0x3e);
		}
		s_strings = String.copyValueOf(chars);
	}
	
	public int getColumnId() {
		return m_columnId;
	}
	public String getDataType() {
		return m_dataType;
	}
	/**
	 * getKey and setKey both work on the inherited id rather than on m_metricId.
	 */
	public String getKey() {
		return this.getId();
	}
	public String getMetricId() {
		return m_metricId;
	}
	public String getMetricName() {
		return m_metricName;
	}
	public String getMetricNameEn() {
		return m_metricNameEn;
	}
	public String getPolicyId() {
		return m_policyId;
	}
	public int getRowId() {
		return m_rowId;
	}
	public String getUUIDKeyName() {
		return s_strings.substring(0, 4);
	}
	public void setColumnId(int columnId) {
		this.m_columnId = columnId;
	}
	public void setDataType(String dataType) {
		this.m_dataType = dataType;
	}
	public void setKey(String key) {
		this.setId(key);
	}
	public void setMetricId(String metricId) {
		this.m_metricId = metricId;
	}
	public void setMetricName(String metricName) {
		this.m_metricName = metricName;
	}
	public void setMetricNameEn(String metricNameEn) {
		this.m_metricNameEn = metricNameEn;
	}
	public void setPolicyId(String policyId) {
		this.m_policyId = policyId;
	}
	public void setRowId(int rowId) {
		this.m_rowId = rowId;
	}
	@Override
	public String toString() {
		// The labelled output includes the inherited id along with every field declared here,
		// ending with the policy id.
		return new ToStringBuilder(this).append(s_strings.substring(76, 77))
				.append(s_strings.substring(67, 76)).append(getColumnId()).append(s_strings.substring(5, 7))
				.append(s_strings.substring(58, 67)).append(getDataType()).append(s_strings.substring(5, 7))
				.append(s_strings.substring(55, 58)).append(getId()).append(s_strings.substring(5, 7))
				.append(s_strings.substring(49, 55)).append(getRowId()).append(s_strings.substring(5, 7))
				.append(s_strings.substring(40, 49)).append(getMetricId()).append(s_strings.substring(5, 7))
				.append(s_strings.substring(29, 40)).append(getMetricName()).append(s_strings.substring(5, 7))
				.append(s_strings.substring(16, 29)).append(getMetricNameEn()).append(s_strings.substring(5, 7))
				.append(s_strings.substring(7, 16)).append(getPolicyId()).append(s_strings.substring(5, 7))
				.append(s_strings.substring(4, 5)).toString();
	}
	
}
