/*
 * Holds a business metric tied to a tree node and resource type, with a weight, an in-use flag and
 * an SNMP flag stored as an int. setSnmp and isSnmp translate between that int and a boolean, and
 * getUniqueIndex builds a composite key from the node id, the metric id and, for non-SNMP entries,
 * the flag. It serves as a cache object whose key is the id, and toString and getUUIDKeyName take
 * their text from keyText, built once when the class loads.
 */
package com.melritia.base.pojo.biz;

import com.melritia.core.cache.ICacheObject;
import com.melritia.core.pojo.AbsPojo;

import org.apache.commons.lang.builder.ToStringBuilder;

public class BizMetricPojo extends AbsPojo implements ICacheObject {
	private static final long serialVersionUID = -3409187067054843414L;
	public static final String S_CACHE_KEY = "bizMetric";
	private String m_bizMetric;
	private String m_bizType;
	private byte m_inUse;
	/**
	 * Holds 1 or -1 after setSnmp, but 0 until any setter runs.
	 */
	private int m_isSnmp;
	private String m_metricId;
	private String m_resTypeId;
	private String m_resTypeName;
	private String m_treeNodeId;
	private int m_weight;

	public String getBizMetric() {
		return m_bizMetric;
	}

	public String getBizType() {
		return m_bizType;
	}

	public byte getInUse() {
		return m_inUse;
	}

	public int getIsSnmp() {
		return m_isSnmp;
	}

	/**
	 * The cache key is the id, and setKey writes the id.
	 */
	public String getKey() {
		return this.getId();
	}

	public String getMetricId() {
		return m_metricId;
	}

	public String getResTypeId() {
		return m_resTypeId;
	}

	public String getResTypeName() {
		return m_resTypeName;
	}

	/**
	 * Returns the same raw int as getIsSnmp; toString reports it through this getter.
	 */
	public int getSnmp() {
		return m_isSnmp;
	}

	public String getTreeNodeId() {
		return m_treeNodeId;
	}

	public String getUUIDKeyName() {
		return keyText.substring(0, 4);
	}

	public int getWeight() {
		return m_weight;
	}

	public boolean isSnmp() {
		// Only the value 1 counts as SNMP, so both 0 and -1 give false.
		if (m_isSnmp == 1) {
			return true;
		}
		return false;
	}

	public void setBizMetric(String bizMetric) {
		this.m_bizMetric = bizMetric;
	}

	public void setBizType(String bizType) {
		this.m_bizType = bizType;
	}

	public void setInUse(byte inUse) {
		this.m_inUse = inUse;
	}

	public void setIsSnmp(int isSnmp) {
		this.m_isSnmp = isSnmp;
	}

	public void setKey(String key) {
		this.setId(key);
	}

	public void setMetricId(String metricId) {
		this.m_metricId = metricId;
	}

	public void setResTypeId(String resTypeId) {
		this.m_resTypeId = resTypeId;
	}

	public void setResTypeName(String resTypeName) {
		this.m_resTypeName = resTypeName;
	}

	public void setSnmp(boolean isSnmp) {
		// A boolean maps only to 1 or -1, never 0, so setSnmp(false) makes getUniqueIndex append
		// the flag.
		if (isSnmp) {
			m_isSnmp = 1;
		} else {
			m_isSnmp = -1;
		}
	}

	public void setTreeNodeId(String treeNodeId) {
		this.m_treeNodeId = treeNodeId;
	}

	public void setWeight(int weight) {
		this.m_weight = weight;
	}

	public String getUniqueIndex() {
		// With node "n1" and metric "m2", a flag of -1 gives "n1m2-1", while 1 or the default 0
		// give "n1m2". A null id becomes "null" through string concatenation.
		if (getIsSnmp() == -1) {
			return getTreeNodeId() + getMetricId() + getIsSnmp();
		}
		return getTreeNodeId() + getMetricId();
	}

	@Override
	public String toString() {
		// Values are appended without field names, each preceded by its keyText label slice and
		// followed by the slice from 5 to 7, so label and value order depend on this chain.
		return new ToStringBuilder(this).append(keyText.substring(97, 98)).append(keyText.substring(87, 97))
				.append(getBizMetric()).append(keyText.substring(5, 7)).append(keyText.substring(79, 87))
				.append(getBizType()).append(keyText.substring(5, 7)).append(keyText.substring(69, 79))
				.append(getCompanyId()).append(keyText.substring(5, 7)).append(keyText.substring(66, 69))
				.append(getId()).append(keyText.substring(5, 7)).append(keyText.substring(60, 66))
				.append(getInUse()).append(keyText.substring(5, 7)).append(keyText.substring(53, 60))
				.append(getSnmp()).append(keyText.substring(5, 7)).append(keyText.substring(44, 53))
				.append(getMetricId()).append(keyText.substring(5, 7)).append(keyText.substring(34, 44))
				.append(getResTypeId()).append(keyText.substring(5, 7)).append(keyText.substring(29, 34))
				.append(getTag1()).append(keyText.substring(5, 7)).append(keyText.substring(24, 29))
				.append(getTag2()).append(keyText.substring(5, 7)).append(keyText.substring(19, 24))
				.append(getTag3()).append(keyText.substring(5, 7)).append(keyText.substring(14, 19))
				.append(getTag4()).append(keyText.substring(5, 7)).append(keyText.substring(7, 14))
				.append(getWeight()).append(keyText.substring(5, 7)).append(keyText.substring(4, 5)).toString();
	}

	/**
	 * Shared by all instances; read by getUUIDKeyName and toString.
	 */
	private static String keyText;

	// 解码类中使用的字符串常量
	static {
		String str = "";
		char[] dec = str.toCharArray();
		// The running key starts at 48 here; each character is XORed with it, then the key adds
		// that character and is masked with 62.
		char rand = 48;
		int i = 0;
		while (i < dec.length) {
			dec[i] ^= rand;
			rand += dec[i];
			rand &= 62;
			i++;
		}
		keyText = String.copyValueOf(dec);
	}
}
