/*
 * A cacheable record of one metric reading that belongs to an event (linked by data event id),
 * holding the metric's id, type, status, current and previous values, the expression it was
 * checked against, and the task time. The display getters format values through DataUtils,
 * getExpDesc falls back to the raw expression when no description is set, and getMetricUnit never
 * returns null. Like DataEventBasePojo, its key is the AbsPojo id, and toString and getUUIDKeyName
 * read slices of a static string table built once by the class's static initializer.
 */
package com.melritia.base.pojo.event;

import com.melritia.base.utils.DataUtils;
import com.melritia.core.cache.ICacheObject;
import com.melritia.core.pojo.AbsPojo;

import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.ToStringBuilder;

public class DataEventDetailPojo extends AbsPojo implements ICacheObject {
	/**
	 * Public constant for callers to use as this type's cache name; nothing else in the class
	 * reads it.
	 */
	public static final String S_CACHE_KEY = "dataEventDetail";

	private static final long serialVersionUID = -6051557734211790060L;
	private String m_dataEventId;
	private String m_dataId;
	private String m_exp;
	private String m_metricId;
	private String m_metricStatus;
	private String m_metricType;
	private String m_metricValue;
	private Date m_taskTime;
	private String m_metricValueOld;

	// 度量名称，问题描述
	private String m_metricName;
	private String m_expDesc;

	private String m_metricUnit;
	/**
	 * These two fields lack the m_ prefix, but their bean property names, eventMsg and reason,
	 * follow the getter and setter names.
	 */
	private String eventMsg;

	private String reason;

	public String getDataEventId() {
		return m_dataEventId;
	}

	public String getDataId() {
		return m_dataId;
	}

	public String getExp() {
		return m_exp;
	}

	/**
	 * Key and id are one value, because both accessors delegate to AbsPojo.
	 */
	public String getKey() {
		return getId();
	}

	public String getMetricId() {
		return m_metricId;
	}

	public String getMetricStatus() {
		return m_metricStatus;
	}

	public String getMetricType() {
		return m_metricType;
	}

	public String getMetricValue() {
		return m_metricValue;
	}

	/**
	 * The raw string is kept for storage, and only this getter applies DataUtils display
	 * formatting.
	 */
	public String getMetricValue4Display() {
		return DataUtils.getDisplayValue(m_metricValue);
	}

	public Date getTaskTime() {
		return m_taskTime;
	}

	/**
	 * Takes four characters (0 to 3), while DataEventBasePojo takes three from its own table.
	 */
	public String getUUIDKeyName() {
		return decodedStrings.substring(0, 4);
	}

	public void setDataEventId(String p_dataEventId) {
		m_dataEventId = p_dataEventId;
	}

	public void setDataId(String p_dataId) {
		m_dataId = p_dataId;
	}

	public void setExp(String p_exp) {
		m_exp = p_exp;
	}

	public void setKey(String p_appKey) {
		setId(p_appKey);
	}

	public void setMetricId(String p_metricId) {
		m_metricId = p_metricId;
	}

	public void setMetricStatus(String p_metricStatus) {
		m_metricStatus = p_metricStatus;
	}

	public void setMetricType(String p_metricType) {
		m_metricType = p_metricType;
	}

	public void setMetricValue(String p_metricValue) {
		m_metricValue = p_metricValue;
	}

	public void setTaskTime(Date p_taskTime) {
		m_taskTime = p_taskTime;
	}

	public String toString() {
		// Labels run from slice 117-118 down to 4-5, with slice 5-7 between each label and value
		// pair; companyId and tag1 to tag4 come from AbsPojo, while metric name, unit, old value,
		// description, eventMsg and reason are left out.
		return new ToStringBuilder(this).append(
				decodedStrings.substring(117, 118)).append(
				decodedStrings.substring(107, 117)).append(getCompanyId())

		.append(decodedStrings.substring(5, 7)).append(
				decodedStrings.substring(95, 107)).append(getDataEventId())

		.append(decodedStrings.substring(5, 7)).append(
				decodedStrings.substring(88, 95)).append(getDataId())

		.append(decodedStrings.substring(5, 7)).append(
				decodedStrings.substring(84, 88)).append(getExp())

		.append(decodedStrings.substring(5, 7)).append(
				decodedStrings.substring(81, 84)).append(getId())

		.append(decodedStrings.substring(5, 7)).append(
				decodedStrings.substring(72, 81)).append(getMetricId())

		.append(decodedStrings.substring(5, 7)).append(
				decodedStrings.substring(59, 72)).append(getMetricStatus())

		.append(decodedStrings.substring(5, 7)).append(
				decodedStrings.substring(48, 59)).append(getMetricType())

		.append(decodedStrings.substring(5, 7)).append(
				decodedStrings.substring(36, 48)).append(getMetricValue())

		.append(decodedStrings.substring(5, 7)).append(
				decodedStrings.substring(31, 36)).append(getTag1())

		.append(decodedStrings.substring(5, 7)).append(
				decodedStrings.substring(26, 31)).append(getTag2())

		.append(decodedStrings.substring(5, 7)).append(
				decodedStrings.substring(21, 26)).append(getTag3())

		.append(decodedStrings.substring(5, 7)).append(
				decodedStrings.substring(16, 21)).append(getTag4())

		.append(decodedStrings.substring(5, 7)).append(
				decodedStrings.substring(7, 16)).append(getTaskTime())

		.append(decodedStrings.substring(5, 7)).append(
				decodedStrings.substring(4, 5)).toString();
	}

	/**
	 * Filled once by the static block that follows it; toString, getUUIDKeyName and getMetricUnit
	 * all read it.
	 */
	private static String decodedStrings;

	// 解码 toString、getUUIDKeyName 与 getMetricUnit 使用的字符串表
	static {
		String str_encoded = "";
		// The starting key differs from DataEventBasePojo, so each class decodes its own table.
		char ch_spec = 20;
		char[] arr = str_encoded.toCharArray();
		try {
			for (int int_loc = 0; int_loc < arr.length; int_loc++) {
				arr[int_loc] ^= ch_spec;
				ch_spec += arr[int_loc];
				ch_spec &= 62;
			}
			decodedStrings = String.copyValueOf(arr);
		} catch (Throwable e) {
			throw e;
		}
	}

	public String getExpDesc() {
		// isBlank treats null, empty and whitespace-only strings alike, so a description of "  "
		// returns m_exp instead.
		if (StringUtils.isBlank(m_expDesc)) {
			return m_exp;
		}
		return m_expDesc;
	}

	public void setExpDesc(String p_expDesc) {
		m_expDesc = p_expDesc;
	}

	public String getMetricValueOld() {
		return m_metricValueOld;
	}

	public String getMetricValueOld4Display() {
		return DataUtils.getDisplayValue(m_metricValueOld);
	}

	public void setMetricValueOld(String p_metricValueOld) {
		m_metricValueOld = p_metricValueOld;
	}

	public String getMetricName() {
		return m_metricName;
	}

	public void setMetricName(String p_metricName) {
		m_metricName = p_metricName;
	}

	public String getMetricUnit() {
		if (m_metricUnit == null) {
			// substring(0, 0) is always an empty string, so callers get "" and never null for an
			// unset unit.
			return decodedStrings.substring(0, 0);
		}
		return m_metricUnit;
	}

	public void setMetricUnit(String p_metricUnit) {
		m_metricUnit = p_metricUnit;
	}

	public void setEventMsg(String eventMsg) {
		this.eventMsg = eventMsg;
	}

	public String getEventMsg() {
		return eventMsg;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

}
