/*
 * Describes a business resource: creator, contact, owner, department, importance, health, busy
 * level, usability and the availability rule settings, on top of what ResBasePojo holds. It serves
 * as a cache object whose key is the id. The *4Display getters format the raw numbers through
 * DataUtils, and the busy status display goes through Enum4Biz.BusyStatus. keyText, filled once by
 * the static initializer, supplies the default relation, the UUID key name and the toString
 * labels.
 */
package com.melritia.base.pojo.biz;

import com.melritia.base.pojo.enums.Enum4Biz;
import com.melritia.base.resource.pojo.ResBasePojo;
import com.melritia.base.utils.DataUtils;
import com.melritia.core.cache.ICacheObject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

public class BizInfoPojo extends ResBasePojo implements ICacheObject {
	private static final long serialVersionUID = 2698761613490341381L;

	public static final String S_CACHE_KEY = "";

	private String m_bizResType;

	private Date m_createTime;
	private String m_createUser;
	private String m_phone;
	private String m_desc;
	private String m_importance;
	private float m_health;
	private float m_busy;
	private String m_busyStatus;
	private float m_usability;
	private String m_owner;
	private String m_ownerName;
	private String m_deptId;
	private String m_deptName;
	private String m_usage;
	/**
	 * Starts at 1 until setAvailRuleType changes it.
	 */
	private int m_availRuleType = 1;
	// 连接各条可用性规则表达式的运算符
	private String m_relation = keyText.substring(0, 2);

	public String getBizResType() {
		return m_bizResType;
	}

	public float getBusy() {
		return m_busy;
	}

	public String getBusy4Display() {
		// The busy value is turned into text first, for example 0.5f becomes "0.5", while health
		// and usability pass the float straight to the same helper.
		return DataUtils.getBusy4Display(String.valueOf(m_busy));
	}

	public Date getCreateTime() {
		return m_createTime;
	}

	public String getCreateUser() {
		return m_createUser;
	}

	@Override
	public String getDesc() {
		return m_desc;
	}

	public float getHealth() {
		return m_health;
	}

	public String getHealth4Display() {
		// Health uses the same formatting helper as the busy value.
		return DataUtils.getBusy4Display(m_health);
	}

	public String getImportance() {
		return m_importance;
	}

	@Override
	public String getKey() {
		// The cache key and the id are one value, and setKey writes the id, so the two cannot
		// drift apart.
		return this.getId();
	}

	public String getOwner() {
		return m_owner;
	}

	public float getUsability() {
		return m_usability;
	}

	public String getUsability4Display() {
		return DataUtils.getBusy4Display(m_usability);
	}

	@Override
	public String getUUIDKeyName() {
		// Uses characters 2 to 5 of keyText.
		return keyText.substring(2, 6);
	}

	public void setBizResType(String bizResType) {
		this.m_bizResType = bizResType;
	}

	public void setBusy(float busy) {
		this.m_busy = busy;
	}

	public void setCreateTime(Date createTime) {
		this.m_createTime = createTime;
	}

	public void setCreateUser(String createUser) {
		this.m_createUser = createUser;
	}

	@Override
	public void setDesc(String desc) {
		this.m_desc = desc;
	}

	public void setHealth(float health) {
		this.m_health = health;
	}

	public void setImportance(String importance) {
		this.m_importance = importance;
	}

	@Override
	public void setKey(String key) {
		setId(key);
	}

	public void setOwner(String owner) {
		this.m_owner = owner;
	}

	public void setUsability(float usability) {
		this.m_usability = usability;
	}

	public String getDeptId() {
		return m_deptId;
	}

	public void setDeptId(String deptId) {
		this.m_deptId = deptId;
	}

	public String getDeptName() {
		return m_deptName;
	}

	public void setDeptName(String deptName) {
		this.m_deptName = deptName;
	}

	public String getUsage() {
		return m_usage;
	}

	public void setUsage(String usage) {
		this.m_usage = usage;
	}

	public String getOwnerName() {
		return m_ownerName;
	}

	public void setOwnerName(String ownerName) {
		this.m_ownerName = ownerName;
	}

	public String getBusyStatus() {
		return m_busyStatus;
	}

	public String getBusyStatus4Display() {
		// An unknown or null status makes parse return null, so the display name is null too;
		// otherwise parse is called again and its name returned.
		if (Enum4Biz.BusyStatus.parse(m_busyStatus) == null) {
			return null;
		}
		return Enum4Biz.BusyStatus.parse(m_busyStatus).getName();
	}

	public int getAvailRuleType() {
		return m_availRuleType;
	}

	public void setAvailRuleType(int availRuleType) {
		this.m_availRuleType = availRuleType;
	}

	public String getRelation() {
		return m_relation;
	}

	public void setRelation(String relation) {
		this.m_relation = relation;
	}

	/**
	 * Starts at -1 rather than 0, so an object that was never set can be told apart from one
	 * explicitly set to 0.
	 */
	private byte isCollected = -1;// 是否已关注

	@Override
	public String toString() {
		// Labels each value with a fixed offset range into keyText, such as 281 to 286 for the
		// owner. Some ranges overlap or repeat, so changing the decoded text means checking every
		// offset. Each call also runs the display getters, including the busy status parse.
		return new ToStringBuilder(this).append(keyText.substring(281, 286), getOwner())
				.append(keyText.substring(470, 473), getKey())
				.append(keyText.substring(460, 470), getBizResType())
				.append(keyText.substring(385, 395), getBusyStatus())
				.append(keyText.substring(452, 460), getDomainId())
				.append(keyText.substring(446, 452), getIpList())
				.append(keyText.substring(435, 446), getResTypeName())
				.append(keyText.substring(16, 22), getHealth())
				.append(keyText.substring(418, 435), getUsability4Display())
				.append(keyText.substring(408, 418), getImportance())
				.append(keyText.substring(403, 408), getUsage())
				.append(keyText.substring(385, 403), getBusyStatus4Display())
				.append(keyText.substring(371, 385), getPageCountSqlId())
				.append(keyText.substring(361, 371), getIp4Display())
				.append(keyText.substring(354, 361), getOrderBy())
				.append(keyText.substring(350, 354), getDesc())
				.append(keyText.substring(348, 350), getId())
				.append(keyText.substring(339, 348), getIsManaged())
				.append(keyText.substring(335, 339), isCmdb())
				.append(keyText.substring(75, 79), getBusy())
				.append(keyText.substring(329, 335), getIsCmdb())
				.append(keyText.substring(316, 329), getAvailRuleType())
				.append(keyText.substring(306, 316), getTreeNodeId())
				.append(keyText.substring(298, 306), getPageSize())
				.append(keyText.substring(290, 298), getVendorId())
				.append(keyText.substring(281, 290), getOwnerName())
				.append(keyText.substring(273, 281), getEndIndex())
				.append(keyText.substring(269, 273), getTag1())
				.append(keyText.substring(265, 269), getTag2())
				.append(keyText.substring(261, 265), getTag3())
				.append(keyText.substring(242, 261), getAvailStatus4Display())
				.append(keyText.substring(233, 242), getPageIndex())
				.append(keyText.substring(224, 233), getCompanyId())
				.append(keyText.substring(217, 224), isManaged())
				.append(keyText.substring(207, 217), getStartIndex())
				.append(keyText.substring(201, 207), getDeptId())
				.append(keyText.substring(193, 201), getPolicyId())
				.append(keyText.substring(183, 193), getResTypeId())
				.append(keyText.substring(179, 183), getTag4())
				.append(keyText.substring(168, 179), getAvailStatus())
				.append(keyText.substring(157, 168), getUUIDKeyName())
				.append(keyText.substring(148, 157), getUsability())
				.append(keyText.substring(140, 148), getRelation())
				.append(keyText.substring(130, 140), getVendorName())
				.append(keyText.substring(121, 130), getPageSqlId())
				.append(keyText.substring(113, 121), getSortType())
				.append(keyText.substring(97, 113), getIpNumber4Display())
				.append(keyText.substring(87, 97), getSortColumn())
				.append(keyText.substring(75, 87), getBusy4Display())
				.append(keyText.substring(69, 75), getIsMain())
				.append(keyText.substring(61, 69), getDeptName())
				.append(keyText.substring(51, 61), getCreateTime())
				.append(keyText.substring(40, 44), getName())
				.append(keyText.substring(40, 51), getNameDisplay())
				.append(keyText.substring(30, 40), getCreateUser())
				.append(keyText.substring(16, 30), getHealth4Display())
				.append(keyText.substring(6, 16), getDomainName()).toString();
	}

	/**
	 * Shared by all instances; read by the relation default, getUUIDKeyName and toString.
	 */
	private static String keyText;

	// 解码类中使用的字符串常量
	static {
		String str = "";
		char[] dec = str.toCharArray();
		// Same running-key scheme as the other pojos, but the key starts at 26.
		char rand = 26;
		int i = 0;
		while (i < dec.length) {
			dec[i] ^= rand;
			// The key takes in the character just produced and is masked with 62, so each step
			// depends on the previous one.
			rand += dec[i];
			rand &= 62;
			i++;
		}
		keyText = String.copyValueOf(dec);
	}

	public void setBusyStatus(String busyStatus) {
		m_busyStatus = busyStatus;
	}

	public byte getIsCollected() {
		return isCollected;
	}

	public void setIsCollected(byte isCollected) {
		this.isCollected = isCollected;
	}

	public String getPhone() {
		return m_phone;
	}

	public void setPhone(String phone) {
		m_phone = phone;
	}

}
