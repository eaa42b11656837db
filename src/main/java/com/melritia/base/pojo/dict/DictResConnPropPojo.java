/*
 * Holds one configuration row for a resource connection property: its key, names, data and edit
 * types, default and optional values, owning plugin id, sort order and tips, plus three yes/no
 * flags. Each flag is stored as a byte, with a boolean view that reads 1 as true and anything else
 * as false, and a boolean setter that writes 1 or -1. The id and two tags are inherited and are
 * shown only by toString, which interleaves slices of the static table with field values.
 */
package com.melritia.base.pojo.dict;

import com.melritia.core.pojo.AbsPojo;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * @function 资源连接字段配置表实体
 */

public class DictResConnPropPojo extends AbsPojo {

	private static final long serialVersionUID = 2520095108348058117L;
	private String m_dataType;

	private String m_defaultValue;

	private String m_editType;

	/**
	 * Required flag: setRequire writes 1 or -1, so the untouched default of 0 also reads as not
	 * required.
	 */
	private byte m_isRequire;

	private String m_optionalValue;

	private String m_pluginId;

	private String m_propKey;

	private String m_propName;

	private String m_propNameEn;

	private int m_sortId;

	private String m_tips;

	/**
	 * Shared by every instance and filled once by the static block; getUUIDKeyName and toString
	 * read fixed character ranges from it.
	 */
	private static String table;

	// decode the encoded text table used by getUUIDKeyName and toString
	static {
		char[] chars = "".toCharArray();
		char key = '.';
		// The key for each next character is (key + current result) masked with 0x3e, since +
		// binds tighter than &, so characters must be processed strictly in order.
		for (int i = 0; i < chars.length; i++) {
			chars[i] ^= key;
			key = (char) (key + chars[i] & 0x3e);
		}
		table = String.copyValueOf(chars);
	}

	public String getDataType() {
		return m_dataType;
	}

	public String getDefaultValue() {
		return m_defaultValue;
	}

	public String getEditType() {
		return m_editType;
	}

	public byte getIsRequire() {
		return m_isRequire;
	}

	public String getOptionalValue() {
		return m_optionalValue;
	}

	public String getPluginId() {
		return m_pluginId;
	}

	public String getPropKey() {
		return m_propKey;
	}

	public String getPropName() {
		return m_propName;
	}

	public String getPropNameEn() {
		return m_propNameEn;
	}
	
	public int getSortId() {
		return m_sortId;
	}

	public String getTips() {
		return m_tips;
	}
	
	/**
	 * The result depends only on table, so every instance returns the same key name.
	 */
	public String getUUIDKeyName(){
		return table.substring(0, 4);
	}

	public boolean isRequire() {
		return m_isRequire == 1;
	}

	public void setDataType(String argDataType) {
		m_dataType = argDataType;
	}

	public void setDefaultValue(String argDefaultValue) {
		m_defaultValue = argDefaultValue;
	}

	public void setEditType(String argEditType) {
		m_editType = argEditType;
	}

	public void setIsRequire(byte argIsRequire) {
		m_isRequire = argIsRequire;
	}

	public void setOptionalValue(String argOptionalValue) {
		m_optionalValue = argOptionalValue;
	}

	public void setPluginId(String argPluginId) {
		m_pluginId = argPluginId;
	}

	public void setPropKey(String argPropKey) {
		m_propKey = argPropKey;
	}

	public void setPropName(String argPropName) {
		m_propName = argPropName;
	}

	public void setPropNameEn(String argPropNameEn) {
		m_propNameEn = argPropNameEn;
	}

	public void setRequire(boolean argIsRequire) {
		// False is stored as -1 rather than 0, so getIsRequire can tell an explicit false from a
		// field never set.
		m_isRequire = (byte) (argIsRequire ? 1 : -1);
	}

	public void setSortId(int argSortId) {
		m_sortId = argSortId;
	}
	
	public void setTips(String argTips) {
		m_tips = argTips;
	}

	@Override
	public String toString() {
		// Each value is preceded by its own label slice, and the slice 5..7 sits between entries;
		// the plugin id is printed after the English name, not in field order.
		return new ToStringBuilder(this)
				.append(table.substring(114, 115)).append(table.substring(105, 114)).append(getDataType())
				.append(table.substring(5, 7)).append(table.substring(92, 105)).append(getDefaultValue())
				.append(table.substring(5, 7)).append(table.substring(83, 92)).append(getEditType())
				.append(table.substring(5, 7)).append(table.substring(80, 83)).append(getId())
				.append(table.substring(5, 7)).append(table.substring(66, 80)).append(getOptionalValue())
				.append(table.substring(5, 7)).append(table.substring(58, 66)).append(getPropKey())
				.append(table.substring(5, 7)).append(table.substring(49, 58)).append(getPropName())
				.append(table.substring(5, 7)).append(table.substring(38, 49)).append(getPropNameEn())
				.append(table.substring(5, 7)).append(table.substring(29, 38)).append(getPluginId())
				.append(table.substring(5, 7)).append(table.substring(22, 29)).append(getSortId())
				.append(table.substring(5, 7)).append(table.substring(17, 22)).append(getTag1())
				.append(table.substring(5, 7)).append(table.substring(12, 17)).append(getTag2())
				.append(table.substring(5, 7)).append(table.substring(7, 12)).append(getTips())
				.append(table.substring(5, 7)).append(table.substring(4, 5)).toString();
	}
	/**
	 * 是否为通用配置信息
	 */
	private byte m_isCommon;

	public byte getIsCommon() {
		return m_isCommon;
	}

	public void setIsCommon(byte argIsCommon) {
		m_isCommon = argIsCommon;
	}
	
	/**
	 * Same rule as isRequire: only 1 counts, so -1 and the unset 0 both give false.
	 */
	public boolean isCommon() {
		return m_isCommon == 1;
	}
	
	public void setCommon(boolean argIsCommon) {
		m_isCommon = (byte) (argIsCommon ? 1 : -1);
	}
	
	/**
	 * Readonly flag uses the same 1 / -1 byte scheme as the other two flags.
	 */
	private byte m_isReadonly;
	public byte getIsReadonly() {
		return m_isReadonly;
	}
	
	public void setIsReadonly(byte m_isReadonly) {
		this.m_isReadonly = m_isReadonly;
	}
	public boolean getReadonly() {
		return m_isReadonly == 1;
	}
	
	public void setReadonly(boolean m_isReadonly) {
		// The parameter shadows the field, so this is needed to assign the field and not the
		// argument.
		this.m_isReadonly = (byte) (m_isReadonly ? 1 : -1);
	}

}
