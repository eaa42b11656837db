/*
 * Carries one metric's latest value, status and gather time on top of the inherited metric
 * definition. The getters ending in 4Display hand the raw fields to DataUtils for formatting.
 * getMetricValue4Display picks the formatter from the inherited metric type.
 */
package com.melritia.base.pojo.search4latest;

import com.melritia.base.pojo.enums.EnumRoot;
import com.melritia.base.resmodel.pojo.base.MetricBasePojo;
import com.melritia.base.utils.DataUtils;

import java.util.Date;

/**
 * 用于MetricData最新数据搜索的POJO. <br>
 * 
 */
public class MetricData extends MetricBasePojo {

	private static final long serialVersionUID = 7741876289335951098L;
	private String m_metricId;
	private String m_metricName;

	private String m_metricValue;
	private Date m_gatherTime;
	private String m_metricStatus;

	public Date getGatherTime() {
		return m_gatherTime;
	}

	/**
	 * Handling of a null gather time is left to DataUtils.
	 */
	public String getGatherTime4Display() {
		return DataUtils.getGatherTime4Display(m_gatherTime);
	}

	public String getMetricId() {
		return m_metricId;
	}

	public String getMetricName() {
		return m_metricName;
	}

	public String getMetricStatus() {
		return m_metricStatus;
	}

	/**
	 * Maps the raw status string through DataUtils and does not change the stored value.
	 */
	public String getMetricStatus4Display() {
		return DataUtils.getMetricStatus4Display(m_metricStatus);
	}

	public String getMetricValue() {
		return m_metricValue;
	}

	/**
	 * 性能和可用性类型的Metric按数值显示，其他类型按信息显示
	 * 
	 * @return 用于显示的Value
	 */
	public String getMetricValue4Display() {
		// Compares the type ids with equals on the enum id, so a null metric type does not throw.
		// A PERF or AVAIL metric goes to getDisplayValue, and any other type, including null, goes
		// to getDisplayValue4Info.
		if (EnumRoot.MetricType.PERF.getId().equals(this.getMetricType()) || EnumRoot.MetricType.AVAIL.getId().equals(this.getMetricType())) {
			return DataUtils.getDisplayValue(m_metricValue);
		}else {
			return DataUtils.getDisplayValue4Info(m_metricValue);
		}
	}

	/**
	 * Always returns null in place of the inherited key name.
	 */
	@Override
	public String getUUIDKeyName() {
		return null;
	}

	public void setGatherTime(Date gatherTime) {
		this.m_gatherTime = gatherTime;
	}

	public void setMetricId(String metricId) {
		this.m_metricId = metricId;
	}

	public void setMetricName(String metricName) {
		this.m_metricName = metricName;
	}

	public void setMetricStatus(String metricStatus) {
		this.m_metricStatus = metricStatus;
	}

	public void setMetricValue(String metricValue) {
		this.m_metricValue = metricValue;
	}

}
