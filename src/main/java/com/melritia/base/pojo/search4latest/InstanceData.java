/*
 * Holds the latest search result for one resource instance. It adds sub-instance id and index, a
 * resource group id, lists of vendor ids, availability statuses and work-group ids, and the latest
 * business metric record to the inherited instance fields. Metric values sit in a map keyed by
 * metric id, which addMetricData creates on first use.
 */
package com.melritia.base.pojo.search4latest;

import com.melritia.base.pojo.biz.BizDataMetricPojo;
import com.melritia.base.resource.pojo.ResInstBasePojo;
import com.melritia.base.utils.DataUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InstanceData extends ResInstBasePojo {
	private static final long serialVersionUID = -7825251714246764671L;
	private String subInstId;
	private String subInstIndex;
	private String m_resGroupId;
	private List<String> m_vendorIds;
	private List<String> m_availStatuss;
	private List<String> m_workGroupIds;

	/**
	 * Keyed by MetricData.getMetricId(). It stays null until addMetricData or setMetricDataMap is
	 * called, so callers of getMetricDataMap must handle null.
	 */
	private Map<String, MetricData> m_metricDataMap;

	private BizDataMetricPojo latestBizePojo;


	/**
	 * Creates the map on the first call even when pojo is null. A later pojo with the same metric
	 * id replaces the earlier one, so only the last value for each metric is kept.
	 */
	public void addMetricData(MetricData pojo) {
		if (m_metricDataMap == null) {
			m_metricDataMap = new HashMap<String, MetricData>();
		}
		if (pojo != null) {
			m_metricDataMap.put(pojo.getMetricId(), pojo);
		}

	}

	public List<String> getAvailStatuss() {
		return m_availStatuss;
	}

	public BizDataMetricPojo getLatestBizePojo() {
		return latestBizePojo;
	}

	public Map<String, MetricData> getMetricDataMap() {
		return m_metricDataMap;
	}

	public String getResGroupId() {
		return m_resGroupId;
	}

	public String getSubInstId() {
		return subInstId;
	}

	public String getSubInstIndex() {
		return subInstIndex;
	}

	/**
	 * Always returns null in place of the inherited key name.
	 */
	@Override
	public String getUUIDKeyName() {
		return null;
	}

	public List<String> getVendorIds() {
		return m_vendorIds;
	}

	public void setAvailStatuss(List<String> availStatuss) {
		m_availStatuss = availStatuss;
	}

	public void setLatestBizePojo(BizDataMetricPojo latestBizePojo) {
		this.latestBizePojo = latestBizePojo;
	}

	/**
	 * Stores the given reference as is, so later addMetricData calls write into the caller's map.
	 */
	public void setMetricDataMap(Map<String, MetricData> metricDataMap) {
		this.m_metricDataMap = metricDataMap;
	}

	public void setResGroupId(String resGroupId) {
		m_resGroupId = resGroupId;
	}

	public void setSubInstId(String subInstId) {
		this.subInstId = subInstId;
	}

	public void setSubInstIndex(String subInstIndex) {
		this.subInstIndex = subInstIndex;
	}

	public void setVendorIds(List<String> vendorIds) {
		m_vendorIds = vendorIds;
	}
	/**
	 * Static helper that passes the up-time string to DataUtils for formatting and uses no
	 * instance state.
	 */
	public static String getSysupTime4DisplayCN(String sysupTimeStr){
		return DataUtils.getSysupTime4Display(sysupTimeStr);
	}

	public List<String> getWorkGroupIds() {
		return m_workGroupIds;
	}

	public void setWorkGroupIds(List<String> workGroupIds) {
		m_workGroupIds = workGroupIds;
	}
}
