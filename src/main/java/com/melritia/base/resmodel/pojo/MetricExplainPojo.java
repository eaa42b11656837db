/*
 * Groups a list of metric explanation records under one id and acts as a cache entry. Its key is
 * that same id: getKey reads the id and setKey writes it. The list starts empty, and the setter
 * replaces it by reference rather than copying it.
 */
package com.melritia.base.resmodel.pojo;

import com.melritia.core.cache.ICacheObject;
import com.melritia.core.pojo.AbsPojo;

import java.util.ArrayList;
import java.util.List;

/**
 * 指标说明集
 *
 */
public class MetricExplainPojo extends AbsPojo implements ICacheObject {

	private static final long serialVersionUID = 2491917649180974823L;

	/**
	 * 指标说明集合
	 */
	private List<MetricExplanationPojo> m_metricExplanationPojo = new ArrayList<>();

	@Override
	public String getKey() {
		return getId();
	}

	@Override
	public String getUUIDKeyName() {
		// No UUID key name is supplied for this type.
		return null;
	}

	@Override
	public void setKey(String key) {
		setId(key);
	}

	public List<MetricExplanationPojo> getMetricExplanationPojo() {
		return m_metricExplanationPojo;
	}

	public void setMetricExplanationPojo(List<MetricExplanationPojo> metricExplanationPojo) {
		this.m_metricExplanationPojo = metricExplanationPojo;
	}

}
