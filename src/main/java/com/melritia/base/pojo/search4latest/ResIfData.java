/*
 * Extends the interface pojo with a network address, a netmask and its own ip address field. It
 * also holds a map of MetricData keyed by metric id, which is created on first use and filled the
 * same way as for instances.
 */
package com.melritia.base.pojo.search4latest;

import com.melritia.base.resource.pojo.ResIfPojo;

import java.util.HashMap;
import java.util.Map;

public class ResIfData extends ResIfPojo {
	private static final long serialVersionUID = -3284049291749729765L;
	private String m_netAddr;
	private String m_netMask;
	private String m_ipAddr;

	/** 以metricId为Key的MetricData. */
	private Map<String, MetricData> m_metricDataMap;

	/**
	 * Creates the map on the first call even for a null pojo. An entry with an existing metric id
	 * overwrites the older one.
	 */
	public void addMetricData(MetricData pojo) {
		if (m_metricDataMap == null) {
			m_metricDataMap = new HashMap<String, MetricData>();
		}
		if (pojo != null) {
			m_metricDataMap.put(pojo.getMetricId(), pojo);
		}

	}

	/**
	 * This getter and setIpAddr both use the m_ipAddr field declared in this class.
	 */
	@Override
	public String getIpAddr() {
		return m_ipAddr;
	}

	public Map<String, MetricData> getMetricDataMap() {
		return m_metricDataMap;
	}

	public String getNetAddr() {
		return m_netAddr;
	}

	public String getNetMask() {
		return m_netMask;
	}

	@Override
	public void setIpAddr(String ipAddr) {
		m_ipAddr = ipAddr;
	}

	public void setMetricDataMap(Map<String, MetricData> metricDataMap) {
		this.m_metricDataMap = metricDataMap;
	}

	public void setNetAddr(String netAddr) {
		m_netAddr = netAddr;
	}

	public void setNetMask(String netMask) {
		m_netMask = netMask;
	}

}
