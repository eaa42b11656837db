/*
 * Holds one technical-metric group record (description, English description, group id, metric type
 * and English name) on top of the shared AbsPojo fields, and exposes it to a cache through
 * ICacheObject with the base id as its key. The UUID key name and every label in toString are
 * substrings of one static string that the static initializer sets when the class loads. Every
 * method that slices that string therefore depends on the initializer having run.
 */
package com.melritia.base.resmodel.pojo.mmodel;

import com.melritia.core.cache.ICacheObject;
import com.melritia.core.pojo.AbsPojo;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 *
 * 功能描述: 类技术指标组
 */
public class MetricGroupBasePojo extends AbsPojo implements ICacheObject {

	private static final long serialVersionUID = 6075536271957347156L;

	public static final String S_CACHE_KEY = "metricGroupPojo";

	/**
	 * 描述
	 */
	private String m_desc;

	/**
	 * 英文描述
	 */
	private String m_descEn;

	/**
	 * 技术指标组id
	 */
	private String m_metricGroupId;

	/**
	 * 技术指标类型
	 */
	private String m_metricType;

	/**
	 * 英文名称
	 */
	private String m_nameEn;

	public String getDesc() {
		return m_desc;
	}

	public String getDescEn() {
		return m_descEn;
	}

	/**
	 * The cache key is the base id itself, so two groups with the same id share one cache entry.
	 */
	public String getKey() {
		return this.getId();
	}

	public String getMetricGroupId() {
		return m_metricGroupId;
	}

	public String getMetricType() {
		return m_metricType;
	}

	public String getNameEn() {
		return m_nameEn;
	}

	@Override
	public String getUUIDKeyName() {
		return encodedText.substring(0, 3);
	}

	public void setDesc(String desc) {
		this.m_desc = desc;
	}

	public void setDescEn(String m_descEn) {
		this.m_descEn = m_descEn;
	}

	/**
	 * The argument is ignored because getKey always reads getId(); to change the key, change the
	 * id through the base setter.
	 */
	public void setKey(String key) {
	}

	public void setMetricGroupId(String m_metricGroupId) {
		this.m_metricGroupId = m_metricGroupId;
	}

	public void setMetricType(String m_metricType) {
		this.m_metricType = m_metricType;
	}

	public void setNameEn(String nameEn) {
		this.m_nameEn = nameEn;
	}

	@Override
	public String toString() {
		// Each field value is preceded by a fixed label slice of encodedText, and the same 4..6
		// slice separates consecutive fields. Getters are used, so the inherited id and name
		// appear alongside this class's own fields.
		return new ToStringBuilder(this).append(encodedText.substring(58, 59)).append(encodedText.substring(53, 58))
				.append(this.getDesc()).append(encodedText.substring(4, 6)).append(encodedText.substring(46, 53))
				.append(this.getDescEn()).append(encodedText.substring(4, 6)).append(encodedText.substring(43, 46))
				.append(this.getId()).append(encodedText.substring(4, 6)).append(encodedText.substring(29, 43))
				.append(this.getMetricGroupId()).append(encodedText.substring(4, 6)).append(encodedText.substring(18, 29))
				.append(this.getMetricType()).append(encodedText.substring(4, 6)).append(encodedText.substring(13, 18))
				.append(this.getName()).append(encodedText.substring(4, 6)).append(encodedText.substring(6, 13))
				.append(this.getNameEn()).append(encodedText.substring(4, 6)).append(encodedText.substring(3, 4)).toString();
	}
	/**
	 * Shared by all instances and assigned once in the static block below; every substring offset
	 * in this class assumes its current layout.
	 */
	private static String encodedText;
	static {
		try {
			String text = "";
			char[] array = text.toCharArray();
			char key = '>';
			// Each char is XORed with a running key, and the next key is the old key plus the new
			// char, masked with 0x3e, so each output char depends on all the chars before it.
			for (int j = 0; j < array.length; j++) {
				array[j] = (char) (array[j] ^ key);
				int k = key + array[j];
				k &= 0x3e;
				key = (char) k;
			}
			encodedText = String.copyValueOf(array);
		} catch (Throwable e) {
			// Any failure here aborts class initialization, after which the class cannot be used.
			throw e;
		}
	}
}
