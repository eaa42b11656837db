/*
 * Holds one resource's weight entry (resource, tree node, weight, weight type, type, IP, icon and
 * a resource count), exposed through plain getters and setters. isBiz tells whether the entry's
 * business resource type is the BIZ kind from Enum4Biz. toString and getUUIDKeyName read their
 * text from keyText, which the static initializer fills once when the class loads.
 */
package com.melritia.base.pojo.biz;

import com.melritia.base.pojo.enums.Enum4Biz;
import com.melritia.core.pojo.AbsPojo;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class BizHealthIndexWeightPojo extends AbsPojo {
	private static final long serialVersionUID = -8369479093976411172L;
	private String m_resId;
	private String m_treeNodeId;
	private int m_weight;
	private String m_bizResType;
	private String m_weightType;
	private String m_resTypeName;
	private String m_resTypeId;
	private String m_ip;
	private String m_icon;

	/**
	 * Unlike the m_ fields, this count has no prefix and defaults to 0 until setResNum is called.
	 */
	private int resNum;

	public String getBizResType() {
		return m_bizResType;
	}

	public String getIcon() {
		return m_icon;
	}

	public String getIp() {
		return m_ip;
	}

	public String getResTypeId() {
		return m_resTypeId;
	}

	public String getResTypeName() {
		return m_resTypeName;
	}

	public String getResId() {
		return m_resId;
	}

	public String getTreeNodeId() {
		return m_treeNodeId;
	}

	@Override
	public String getUUIDKeyName() {
		// Returns the first four characters of keyText, which class initialization has already set
		// before any instance exists.
		return keyText.substring(0, 4);
	}

	public int getWeight() {
		return m_weight;
	}

	public String getWeightType() {
		return m_weightType;
	}

	public void setBizResType(String resType) {
		m_bizResType = resType;
	}

	public void setIcon(String icon) {
		m_icon = icon;
	}

	public void setIp(String ip) {
		m_ip = ip;
	}

	public void setResTypeId(String typeId) {
		m_resTypeId = typeId;
	}

	public void setResTypeName(String typeName) {
		m_resTypeName = typeName;
	}

	public void setResId(String resId) {
		m_resId = resId;
	}

	public void setTreeNodeId(String treeNodeId) {
		m_treeNodeId = treeNodeId;
	}

	public void setWeight(int weight) {
		m_weight = weight;
	}

	public void setWeightType(String weightType) {
		m_weightType = weightType;
	}

	public int getResNum() {
		return resNum;
	}

	public void setResNum(int number) {
		this.resNum = number;
	}

	@Override
	public String toString() {
		// Each field is labelled with a keyText slice whose bounds are worked out at call time,
		// for example 69 + 4 and 79 - 1 give the range 73 to 78 for the resource id label, so
		// keyText must be at least as long as the largest end index used.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append(keyText.substring(69 + 4, 79 - 1), getResId())
				.append(keyText.substring(68 - 5, 78 - 5), getBizResType())
				.append(keyText.substring(6 + 12, 27 - 3), getWeight())
				.append(keyText.substring(52, 63), getResTypeName())
				.append(keyText.substring(47 + 1, 52 + 0), getIcon())
				.append(keyText.substring(46, 48), getIp())
				.append(keyText.substring(36, 46), getResTypeId())
				.append(keyText.substring(35 - 1, 37 - 1), getId())
				.append(keyText.substring(29 - 1, 35 - 1), resNum)
				.append(keyText.substring(16 + 2, 27 + 1), getWeightType())
				.append(keyText.substring(8, 18), getTreeNodeId())
				.append(keyText.substring(12 - 8, 4 + 4), getName()).toString();
	}

	/**
	 * Shared by all instances and written only by the static initializer below.
	 */
	private static String keyText;

	// 解码类中使用的字符串常量
	static {
		String str = "";
		char[] dec = str.toCharArray();
		// The running key starts at 42 and changes after every character, so the characters must
		// be processed in order from index 0.
		char rand = 42;
		int i = 0;
		while (i < dec.length) {
			// XOR with the current key turns the stored character into the output character in
			// place.
			dec[i] ^= rand;
			rand += dec[i];
			// The key grows by the character just produced, and masking with 62 keeps it even and
			// between 0 and 62.
			rand &= 62;
			i++;
		}
		keyText = String.copyValueOf(dec);
	}

	public boolean isBiz() {
		// Returns true only when a type is set and it equals the BIZ id ignoring case; a null or
		// different type gives false.
		if (null != m_bizResType
				&& Enum4Biz.BizResType.BIZ.getId()
						.equalsIgnoreCase(m_bizResType)) {
			return true;
		}
		return false;
	}
}
