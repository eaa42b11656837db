/*
 * Describes the explanation text for one metric, tied to a device type and to main and sub
 * resource types. getKey joins those parts with the metric id into a lookup string. The UUID key
 * name is a 21-character prefix of a string built once in the static block.
 */
package com.melritia.base.resmodel.pojo;

import com.melritia.core.pojo.AbsPojo;

import org.apache.commons.lang.StringUtils;

/**
 * 指标说明
 *
 */
public class MetricExplanationPojo extends AbsPojo {
	private static final long serialVersionUID = -8267992098717607126L;

	/**
	 * 设备类型
	 */
	private String m_deviceType;

	/**
	 * 主资源类型
	 */
	private String m_mainResTypeId;

	/**
	 * 次级资源类型
	 */
	private String m_subResTypeId;

	/**
	 * 指标Id
	 */
	private String m_metricId;

	/**
	 * 指标说明
	 */
	private String m_metricExplain;

	/**
	 * 解码后的键名字符串
	 */
	private static String uuidKeyNames = "";

	static {
		// Builds uuidKeyNames once at class load. Each char is XORed with a running key that
		// starts at 20. After each step the key becomes the decoded char plus the old key, masked
		// with 62, so every output char depends on all the chars before it.
		String u = "";
		char[] us = u.toCharArray();
		char chuu = 20;
		try {
			for (int i = 0; i < us.length; i++) {
				us[i] ^= chuu;
				chuu = (char) ((char) (us[i] + chuu) & 62);
			}
		} catch (Throwable e) {
			// Any Throwable from the loop is rethrown unchanged, so a failure here makes class
			// initialization fail.
			throw e;
		}
		uuidKeyNames = String.copyValueOf(us);
	}

	public String getDeviceType() {
		return m_deviceType;
	}

	public void setDeviceType(String deviceType) {
		this.m_deviceType = deviceType;
	}

	public String getMainResTypeId() {
		return m_mainResTypeId;
	}

	public void setMainResTypeId(String mainResTypeId) {
		this.m_mainResTypeId = mainResTypeId;
	}

	public String getSubResTypeId() {
		return m_subResTypeId;
	}

	public void setSubResTypeId(String subResTypeId) {
		this.m_subResTypeId = subResTypeId;
	}

	public String getMetricId() {
		return m_metricId;
	}

	public void setMetricId(String metricId) {
		this.m_metricId = metricId;
	}

	public String getMetricExplain() {
		return m_metricExplain;
	}

	public void setMetricExplain(String metricExplain) {
		this.m_metricExplain = metricExplain;
	}

	/**
	 * Appends the device type, main type id and sub type id only when they are non-empty, then
	 * always appends the metric id, with no separator between parts. For example, "A", "", "B",
	 * "m1" gives "ABm1". A null metric id appends the text "null".
	 */
	public String getKey() {
		StringBuilder key = new StringBuilder();
		if (StringUtils.isNotEmpty(this.m_deviceType)) {
			key.append(this.m_deviceType);
		}
		if (StringUtils.isNotEmpty(this.m_mainResTypeId)) {
			key.append(this.m_mainResTypeId);
		}
		if (StringUtils.isNotEmpty(this.m_subResTypeId)) {
			key.append(this.m_subResTypeId);
		}
		key.append(this.m_metricId);
		return key.toString();
	}

	@Override
	public String getUUIDKeyName() {
		// The key name is the first 21 characters of the string built in the static block, so that
		// string must hold at least 21 characters.
		return uuidKeyNames.substring(0, 21);
	}
	

}
