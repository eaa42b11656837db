/*
 * Holds one alarm rule as a cache object: its condition, domain, event filters, notification
 * channel flags with template ids and retry counts, scope lists, receivers, upgrade settings and
 * effective time windows. Channel and scope flags are bytes where 1 means on; the boolean setters
 * write 1 or -1, and the isX readers report true only for 1. The cache key is the inherited id.
 * The UUID key name and the toString labels are sliced from keyText, which a static block rewrites
 * once when the class initializes, before any instance method can run. List setters keep the
 * caller's list by reference.
 */
package com.melritia.base.pojo.alarmrule;

import com.melritia.core.cache.ICacheObject;
import com.melritia.core.pojo.AbsPojo;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 告警规则缓存数据对象
 */
public class AlarmRulePojo extends AbsPojo implements ICacheObject {

	public String getCondition() {
		return m_condition;
	}

	public String getDesc() {
		return m_desc;
	}

	public String getDomainId() {
		return m_domainId;
	}

	public String getEmailTempId() {
		return m_emailTempId;
	}

	public String getEventLevels() {
		return m_eventLevels;
	}

	public String getEventTypes() {
		return m_eventTypes;
	}

	/**
	 * Raw enabled flag with no boolean reader or writer, so callers compare the byte themselves (1
	 * on, -1 off per the field note).
	 */
	public byte getInUse() {
		return m_inUse;
	}

	public byte getIsEmail() {
		return m_isEmail;
	}

	public byte getIsEventLevel() {
		return m_isEventLevel;
	}

	public byte getIsEventType() {
		return m_isEventType;
	}

	public byte getIsResource() {
		return m_isResource;
	}

	public byte getIsSms() {
		return m_isSms;
	}

	public byte getIsSoundLight() {
		return m_isSoundLight;
	}

	public byte getIsUpgrade() {
		return m_isUpgrade;
	}

	public byte getIsVoice() {
		return m_isVoice;
	}

	/**
	 * getKey and setKey forward to the inherited getId and setId; this class keeps no separate key
	 * field.
	 */
	@Override
	public String getKey() {
		return getId();
	}

	public List<AlarmRuleReceiversPojo> getReceiverList() {
		return m_receiverList;
	}

	public List<AlarmRuleReceiversPojo> getRecevieGroupList() {
		return m_recevieGroupList;
	}

	public List<String> getResGroupList() {
		return m_resGroupList;
	}

	public List<String> getResInstList() {
		return m_resInstList;
	}

	public List<String> getResInstSubList() {
		return m_resInstSubList;
	}

	public String getSendTime() {
		return m_sendTime;
	}

	public String getSmsTempId() {
		return m_smsTempId;
	}

	public String getUpgradeCondition() {
		return m_upgradeCondition;
	}

	public List<AlarmRuleReceiversPojo> getUpgradeReceiverList() {
		return m_upgradeReceiverList;
	}

	public List<AlarmRuleReceiversPojo> getUpgradeRecevieGroupList() {
		return m_upgradeRecevieGroupList;
	}

	/**
	 * Returns the first two characters of keyText as rewritten by the static block, which has
	 * finished before any instance exists.
	 */
	@SuppressWarnings("nls")
	@Override
	public String getUUIDKeyName() {
		return keyText.substring(0, 2);
	}

	public String getVoiceTempId() {
		return m_voiceTempId;
	}

	/**
	 * Only the value 1 counts as on, here and in every isX reader below: -1 from a boolean setter
	 * and 0, the default of an unset byte field, both give false.
	 */
	public boolean isEmail() {
		return m_isEmail == 1;
	}

	public boolean isEventLevel() {
		return m_isEventLevel == 1;
	}

	public boolean isEventType() {
		return m_isEventType == 1;
	}

	public boolean isResource() {
		return m_isResource == 1;
	}

	public boolean isSms() {
		return m_isSms == 1;
	}

	public boolean isSoundLight() {
		return m_isSoundLight == 1;
	}

	public boolean isUpgrade() {
		return m_isUpgrade == 1;
	}

	public boolean isVoice() {
		return m_isVoice == 1;
	}

	public void setCondition(final String m_condition) {
		this.m_condition = m_condition;
	}

	public void setDesc(final String m_desc) {
		this.m_desc = m_desc;
	}

	public void setDomainId(final String m_domainId) {
		this.m_domainId = m_domainId;
	}

	/**
	 * Boolean setters store 1 or -1 and never 0, so the raw getter can tell an explicit off (-1)
	 * from a never-set flag (0), although isEmail is false for both. The other boolean setters use
	 * the same mapping.
	 */
	public void setEmail(final boolean email) {
		this.m_isEmail = email ? (byte) 1
				: (byte) -1;
	}

	public void setEmailTempId(final String m_emailTempId) {
		this.m_emailTempId = m_emailTempId;
	}

	public void setEventLevel(final boolean eventLevel) {
		this.m_isEventLevel = eventLevel ? (byte) 1
				: (byte) -1;
	}

	public void setEventLevels(final String m_eventLevels) {
		this.m_eventLevels = m_eventLevels;
	}

	public void setEventType(final boolean eventType) {
		this.m_isEventType = eventType ? (byte) 1
				: (byte) -1;
	}

	public void setEventTypes(final String m_eventTypes) {
		this.m_eventTypes = m_eventTypes;
	}

	public void setInUse(final byte m_inUse) {
		this.m_inUse = m_inUse;
	}

	/**
	 * Stores the byte unchecked; any value other than 1, for example 2, later reads as false from
	 * isEmail.
	 */
	public void setIsEmail(final byte m_isEmail) {
		this.m_isEmail = m_isEmail;
	}

	public void setIsEventLevel(final byte m_isEventLevel) {
		this.m_isEventLevel = m_isEventLevel;
	}

	public void setIsEventType(final byte m_isEventType) {
		this.m_isEventType = m_isEventType;
	}

	public void setIsResource(final byte m_isResource) {
		this.m_isResource = m_isResource;
	}

	public void setIsSms(final byte m_isSms) {
		this.m_isSms = m_isSms;
	}

	public void setIsSoundLight(final byte m_isSoundLight) {
		this.m_isSoundLight = m_isSoundLight;
	}

	public void setIsUpgrade(final byte m_isUpgrade) {
		this.m_isUpgrade = m_isUpgrade;
	}

	public void setIsVoice(final byte m_isVoice) {
		this.m_isVoice = m_isVoice;
	}

	@Override
	public void setKey(final String key) {
		setId(key);
	}

	/**
	 * The list is kept by reference, so later changes by the caller show through getReceiverList;
	 * the same holds for every list setter in this class.
	 */
	public void setReceiverList(
			final List<AlarmRuleReceiversPojo> m_receiverList) {
		this.m_receiverList = m_receiverList;
	}

	public void setRecevieGroupList(
			final List<AlarmRuleReceiversPojo> m_recevieGroupList) {
		this.m_recevieGroupList = m_recevieGroupList;
	}

	public void setResGroupList(final List<String> m_resGroupList) {
		this.m_resGroupList = m_resGroupList;
	}

	public void setResInstList(final List<String> m_resInstList) {
		this.m_resInstList = m_resInstList;
	}

	public void setResInstSubList(final List<String> m_resInstSubList) {
		this.m_resInstSubList = m_resInstSubList;
	}

	public void setResource(final boolean resource) {
		this.m_isResource = resource ? (byte) 1
				: (byte) -1;
	}

	public void setSendTime(final String m_sendTime) {
		this.m_sendTime = m_sendTime;
	}

	public void setSms(final boolean sms) {
		this.m_isSms = sms ? (byte) 1
				: (byte) -1;
	}

	public void setSmsTempId(final String m_smsTempId) {
		this.m_smsTempId = m_smsTempId;
	}

	public void setSoundLight(final boolean soundLight) {
		this.m_isSoundLight = soundLight ? (byte) 1
				: (byte) -1;
	}

	public void setUpgrade(final boolean upgrade) {
		this.m_isUpgrade = upgrade ? (byte) 1
				: (byte) -1;
	}

	public void setUpgradeCondition(final String m_upgradeCondition) {
		this.m_upgradeCondition = m_upgradeCondition;
	}

	public void setUpgradeReceiverList(
			final List<AlarmRuleReceiversPojo> m_upgradeReceiverList) {
		this.m_upgradeReceiverList = m_upgradeReceiverList;
	}

	public void setUpgradeRecevieGroupList(
			final List<AlarmRuleReceiversPojo> m_upgradeRecevieGroupList) {
		this.m_upgradeRecevieGroupList = m_upgradeRecevieGroupList;
	}

	public void setVoice(final boolean voice) {
		this.m_isVoice = voice ? (byte) 1
				: (byte) -1;
	}

	public void setVoiceTempId(final String m_voiceTempId) {
		this.m_voiceTempId = m_voiceTempId;
	}

	/**
	 * Builds a ToStringBuilder text of label and value pairs. Each value (condition, desc, domain
	 * id, event levels and types, id, inUse, the event level, event type, resource and upgrade
	 * flags, name, send time, tag1, tag2, upgrade condition) follows its own keyText slice and is
	 * followed by the slice at 3..5. The output opens with the slice at 148..149 and closes with
	 * the one at 2..3. Flags print as raw bytes; list fields, template ids, retry counts and the
	 * email, sms, voice and sound-light flags are left out, and editing keyText shifts every
	 * label.
	 */
	@SuppressWarnings("nls")
	@Override
	public String toString() {
		return new ToStringBuilder(this).append(keyText.substring(148, 149))
				.append(keyText.substring(138, 148)).append(getCondition())
				.append(keyText.substring(3, 5))
				.append(keyText.substring(133, 138)).append(getDesc())
				.append(keyText.substring(3, 5))
				.append(keyText.substring(124, 133)).append(getDomainId())
				.append(keyText.substring(3, 5))
				.append(keyText.substring(112, 124))
				.append(getEventLevels()).append(keyText.substring(3, 5))
				.append(keyText.substring(101, 112))
				.append(getEventTypes()).append(keyText.substring(3, 5))
				.append(keyText.substring(98, 101)).append(getId())
				.append(keyText.substring(3, 5))
				.append(keyText.substring(92, 98)).append(getInUse())
				.append(keyText.substring(3, 5))
				.append(keyText.substring(79, 92)).append(getIsEventLevel())
				.append(keyText.substring(3, 5))
				.append(keyText.substring(67, 79)).append(getIsEventType())
				.append(keyText.substring(3, 5))
				.append(keyText.substring(56, 67)).append(getIsResource())
				.append(keyText.substring(3, 5))
				.append(keyText.substring(46, 56)).append(getIsUpgrade())
				.append(keyText.substring(3, 5))
				.append(keyText.substring(41, 46)).append(getName())
				.append(keyText.substring(3, 5))
				.append(keyText.substring(32, 41)).append(getSendTime())
				.append(keyText.substring(3, 5))
				.append(keyText.substring(27, 32)).append(getTag1())
				.append(keyText.substring(3, 5))
				.append(keyText.substring(22, 27)).append(getTag2())
				.append(keyText.substring(3, 5))
				.append(keyText.substring(5, 22))
				.append(getUpgradeCondition())
				.append(keyText.substring(3, 5))
				.append(keyText.substring(2, 3)).toString();
	}

	/**
	 * Time windows as AlarmRuleSendTimePojo objects; this list and the String m_sendTime are set
	 * independently, and nothing here keeps them in step.
	 */
	public List<AlarmRuleSendTimePojo> getSendTimeList() {
		return m_sendTimeList;
	}

	public void setSendTimeList(List<AlarmRuleSendTimePojo> m_sendTimeList) {
		this.m_sendTimeList = m_sendTimeList;
	}

	public String getRuleType() {
		return m_ruleType;
	}

	public void setRuleType(String m_ruleType) {
		this.m_ruleType = m_ruleType;
	}

	public String getPolicyId() {
		return m_policyId;
	}

	public void setPolicyId(String m_policyId) {
		this.m_policyId = m_policyId;
	}

	/**
	 * The sub-resource flag has only raw byte accessors, with no boolean isX pair, and toString
	 * leaves it out.
	 */
	public byte getIsSubResource() {
		return m_isSubResource;
	}

	public void setIsSubResource(byte m_isSubResource) {
		this.m_isSubResource = m_isSubResource;
	}

	public List<String> getRoomInstList() {
		return m_roomInstList;
	}

	public void setRoomInstList(List<String> m_roomInstList) {
		this.m_roomInstList = m_roomInstList;
	}

	/**
	 * Retry counts are plain ints with no range check; a negative value is stored as given.
	 */
	public int getEmailRetryTimes() {
		return m_emailRetryTimes;
	}

	public void setEmailRetryTimes(int m_emailRetryTimes) {
		this.m_emailRetryTimes = m_emailRetryTimes;
	}

	public int getSmsRetryTimes() {
		return m_smsRetryTimes;
	}

	public void setSmsRetryTimes(int m_smsRetryTimes) {
		this.m_smsRetryTimes = m_smsRetryTimes;
	}

	public List<String> getResInstExcludeList() {
		return resInstExcludeList;
	}

	public void setResInstExcludeList(List<String> resInstExcludeList) {
		this.resInstExcludeList = resInstExcludeList;
	}

	private String m_domainId;

	private String m_desc;

	private String m_condition;

	private byte m_isResource; // 是否基于资源

	private byte m_isSubResource; // 是否基于子资源

	private String m_policyId;

	private byte m_isEventType;

	private String m_eventTypes;

	private byte m_isEventLevel;

	private String m_eventLevels;

	private byte m_isEmail; // 是否发送邮件

	private int m_emailRetryTimes; // 邮件重发次数

	private String m_emailTempId; // 邮件模板编号

	private byte m_isSms; // 是否发送短信

	private int m_smsRetryTimes; // 短信重发次数

	private String m_smsTempId; // 短信模板编号

	private byte m_isVoice; // 是否发送语音

	private String m_voiceTempId; // 语音模板编号

	private byte m_isSoundLight; // 是否声光报警

	private String m_sendTime; // 通知与发送时间

	private List<String> m_resGroupList; // 告警范围：关联的实例所在组的编号list

	private List<String> m_resInstList; // 告警范围：关联的实例编号列表

	private List<String> m_resInstSubList; // 告警范围：关联的资源下子资源的列表

	private List<String> resInstExcludeList; // 告警范围：排除资源列表

	private List<String> m_roomInstList; // 机房下指定实例列表

	private List<AlarmRuleReceiversPojo> m_receiverList; // 通知人员

	private List<AlarmRuleReceiversPojo> m_recevieGroupList; // 通知人组

	private byte m_inUse; // 是否启用，1、是；-1、否；

	private byte m_isUpgrade; // 是否告警升级

	private String m_upgradeCondition; // 升级条件

	private List<AlarmRuleReceiversPojo> m_upgradeReceiverList; // 升级通知人员

	private List<AlarmRuleReceiversPojo> m_upgradeRecevieGroupList; // 升级通知人组

	private List<AlarmRuleSendTimePojo> m_sendTimeList; // 生效时间列表

	private String m_ruleType; // 规则类型

	/**
	 * Fixed version id so serialized rule objects stay readable after compatible class changes;
	 * changing it makes earlier serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = -7579989325565577841L;

	/**
	 * Source text for the UUID key name and the toString labels. Every use slices it by fixed
	 * index, so those offsets are tied to its exact layout after the static block below rewrites
	 * it.
	 */
	@SuppressWarnings("nls")
	private static String keyText = "";
	static {
		// 解码键名与 toString 标签文本
		char[] tempChars = keyText.toCharArray();
		// The running key starts at the character '6' (0x36) and changes after every character.
		// Each output character therefore depends on all earlier ones, so the text must be
		// processed in order from the start.
		char ranNum = '6';
		for (int i = 0; i < tempChars.length; i++) {
			// Each character is XORed with the current key. The key is always even and below 64,
			// so only bits 1 to 5 of a character can flip.
			tempChars[i] = (char) (tempChars[i] ^ ranNum);
			// The next key is the previous key plus the just-transformed character, masked with
			// 0x3E; for example, key 0x36 and character 0x41 give 0x77 & 0x3E = 0x36.
			ranNum = (char) ((ranNum + tempChars[i]) & 0x3E);
		}
		// Replaces keyText with the transformed text, so every later read sees only that form; the
		// static block runs once, when the class initializes.
		keyText = String.copyValueOf(tempChars);
	}

}
