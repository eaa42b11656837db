/*
 * Carries the filters for a recommended-threshold query: policy, metric and model ids, yellow and
 * red levels, a start and end time, a metric status, a percentage, a metric date and a minimum
 * count. Every field except the status enum is a string, and the setters store values without
 * checks. Unlike its sibling pojos, it has no key table, and getUUIDKeyName returns null.
 */
package com.melritia.base.resmodel.pojo.policy;

import com.melritia.base.pojo.enums.Enum4Metric;
import com.melritia.core.pojo.AbsPojo;

public class RecommandThresholdQueryParm extends AbsPojo{
	
	private static final long serialVersionUID = 6456017790682936876L;
	
	private String m_policyId;  
	private String m_metricId;  
	private String m_modelId;  
	/**
	 * The explicit null matches Java's default, so yellow and red stay null until they are set.
	 */
	private String m_yellow=null;  
	private String m_red=null;  
	/**
	 * Start and end times are strings, and no format or ordering between them is enforced here.
	 */
	private String m_startTime;  
	private String m_endTime;  
	private Enum4Metric.Status4Metric m_status;
	private String m_percent;
	private String m_metricDate;
	private String m_miniCount;
	
	public String getPolicyId() {
		return m_policyId;
	}
	public void setPolicyId(String policyId) {
		this.m_policyId = policyId;
	}
	public String getMetricId() {
		return m_metricId;
	}
	public void setMetricId(String metricId) {
		this.m_metricId = metricId;
	}
	public String getModelId() {
		return m_modelId;
	}
	public void setModelId(String modelId) {
		this.m_modelId = modelId;
	}
	public String getYellow() {
		return m_yellow;
	}
	public void setYellow(String yellow) {
		this.m_yellow = yellow;
	}
	public String getRed() {
		return m_red;
	}
	public void setRed(String red) {
		this.m_red = red;
	}
	public String getStartTime() {
		return m_startTime;
	}
	public void setStartTime(String startTime) {
		this.m_startTime = startTime;
	}
	public String getEndTime() {
		return m_endTime;
	}
	public void setEndTime(String endTime) {
		this.m_endTime = endTime;
	}
	public Enum4Metric.Status4Metric getStatus() {
		return m_status;
	}
	public void setStatus(Enum4Metric.Status4Metric status) {
		this.m_status = status;
	}
	public String getPercent() {
		return m_percent;
	}
	public void setPercent(String percent) {
		this.m_percent = percent;
	}
	public String getMetricDate() {
		return m_metricDate;
	}
	public void setMetricDate(String metricDate) {
		this.m_metricDate = metricDate;
	}
	public String getMiniCount() {
		return m_miniCount;
	}
	public void setMiniCount(String miniCount) {
		this.m_miniCount = miniCount;
	}
	/**
	 * Returns null rather than a key slice, so any caller that uses the key name must handle null.
	 */
	public String getUUIDKeyName() {
		return null;
	}
}
