package com.melritia.base.pojo.event;

import com.melritia.base.utils.DataUtils;
import com.melritia.core.cache.ICacheObject;
import com.melritia.core.pojo.AbsPojo;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 
 * 数据告警发送
 */
public class DataAlarmSendPojo extends AbsPojo implements ICacheObject {

	private static final long serialVersionUID = 4345566563591281103L;

	private String m_alarmContent;

	private String m_alarmId;

	private byte m_isUpgrade;

	private String m_noticeType;
	private String m_receivers;
	private List<DataAlarmReceiverPojo> m_alarmReceivers;
	private String m_instId;

	private String m_subInstId;

	private java.util.Date m_sendTime;
	private String m_sendResult;
	private String m_memo;
	private String m_resName;
	private String m_resIp;
	private String m_resIpV6;
	private String m_resIpNumber;

	private String m_resDomainId;
	private String m_resVendorId;
	private String m_resModelNumber;
	private String m_resDevType;
	private String m_resLocation;
	private String m_resContact;
	private String m_treeTodeId;
	private String m_resTypeId;
	private String m_resTypeName;
	private String m_alarmRuleId;
	private String m_dataEventId;
	private String m_collectType;
	private String m_policyId;
	private String m_eventTime;
	private String m_eventLevel;
	private String m_resDomainName;
	private static String fieldNames;

	static {
		String s = "";
		char c = 34;
		char[] cs = s.toCharArray();
		for (int i = 0; i < cs.length; i++) {
			cs[i] ^= c;
			c = (char) (c + cs[i] & 62);
		}
		fieldNames = String.copyValueOf(cs);
	}

	public String getAlarmContent() {
		return m_alarmContent;
	}

	public String getAlarmId() {
		return m_alarmId;
	}

	@Override
	public String getInstId() {
		return m_instId;
	}

	public byte getIsUpgrade() {
		return m_isUpgrade;
	}

	@Override
	public String getKey() {
		return getId();
	}

	public String getMemo() {
		return m_memo;
	}

	public String getNoticeType() {
		return m_noticeType;
	}

	public String getSendResult() {
		return m_sendResult;
	}

	public java.util.Date getSendTime() {
		return m_sendTime;
	}

	/**
	 * 显示时间
	 * 
	 * @see com.melritia.base.utils.DataUtils#getGatherTime4Display(java.util.Date)
	 */
	public String getSendTime4Display() {
		return DataUtils.getGatherTime4Display(m_sendTime);
	}

	public long getSendTimeStamp() {
		if (null == m_sendTime) {
			return 0;
		}
		return m_sendTime.getTime();
	}

	@Override
	public String getSubInstId() {
		return m_subInstId;
	}

	@Override
	public String getUUIDKeyName() {
		return fieldNames.substring(0, 4);
	}

	public boolean isUpgrade() {
		return 1 == m_isUpgrade;
	}

	public void setAlarmContent(String newAlarmContent) {
		m_alarmContent = newAlarmContent;
	}

	public void setAlarmId(String newAlarmId) {
		m_alarmId = newAlarmId;
	}

	@Override
	public void setInstId(String newInstId) {
		m_instId = newInstId;
	}

	public void setIsUpgrade(byte newIsUpgrade) {
		m_isUpgrade = newIsUpgrade;
	}

	@Override
	public void setKey(String key) {
		setId(key);
	}

	public void setMemo(String newMemo) {
		m_memo = newMemo;
	}

	public void setNoticeType(String newNoticeType) {
		m_noticeType = newNoticeType;
	}

	public void setSendResult(String newSendResult) {
		m_sendResult = newSendResult;
	}

	public void setSendTime(java.util.Date newSendTime) {
		m_sendTime = newSendTime;
	}

	@Override
	public void setSubInstId(String newSubInstId) {
		m_subInstId = newSubInstId;
	}

	public void setUpgrade(boolean isUpgrade) {
		if (isUpgrade) {
			m_isUpgrade = 0x01;
		} else {
			m_isUpgrade = (byte) 0xff;
		}
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this)
				.append(fieldNames.substring(71, 72)).append(fieldNames.substring(58, 71))
				.append(getAlarmContent())
				.append(fieldNames.substring(5, 7)).append(fieldNames.substring(50, 58))
				.append(getAlarmId())
				.append(fieldNames.substring(5, 7)).append(fieldNames.substring(47, 50)).append(getId())
				.append(fieldNames.substring(5, 7)).append(fieldNames.substring(37, 47))
				.append(getIsUpgrade())
				.append(fieldNames.substring(5, 7)).append(fieldNames.substring(26, 37))
				.append(getNoticeType())
				.append(fieldNames.substring(5, 7)).append(fieldNames.substring(17, 26))
				.append(getSendTime())
				.append(fieldNames.substring(5, 7)).append(fieldNames.substring(12, 17)).append(getTag1())
				.append(fieldNames.substring(5, 7)).append(fieldNames.substring(7, 12)).append(getTag2())
				.append(fieldNames.substring(5, 7)).append(fieldNames.substring(4, 5)).toString();
	}

	/**
	 * @return the alarmReceivers
	 */
	public List<DataAlarmReceiverPojo> getAlarmReceivers() {
		return m_alarmReceivers;
	}

	/**
	 * @param m_alarmReceivers
	 *            the alarmReceivers to set
	 */
	public void setAlarmReceivers(List<DataAlarmReceiverPojo> m_alarmReceivers) {
		this.m_alarmReceivers = m_alarmReceivers;
	}

	/**
	 * @return the receivers
	 */
	public String getReceivers() {
		return m_receivers;
	}

	/**
	 * @param receivers
	 *            the receivers to set
	 */
	public void setReceivers(String receivers) {
		this.m_receivers = receivers;
	}

	/**
	 * @return the 设备名称
	 * @see m_resName
	 */
	public String getResName() {
		return m_resName;
	}

	/**
	 * @param resName
	 *            the 设备名称 to set
	 * @see m_resName
	 */
	public void setResName(String resName) {
		this.m_resName = resName;
	}

	/**
	 * @return the 设备IP
	 * @see m_resIp
	 */
	public String getResIp() {
		return m_resIp;
	}

	/**
	 * @param resIp
	 *            the 设备IP to set
	 * @see m_resIp
	 */
	public void setResIp(String resIp) {
		this.m_resIp = resIp;
	}

	/**
	 * @return the 设备绑定ID
	 * @see m_resIpNumber
	 */
	public String getResIpNumber() {
		return m_resIpNumber;
	}

	/**
	 * @param resIpNumber
	 *            the 设备绑定ID to set
	 * @see m_resIpNumber
	 */
	public void setResIpNumber(String resIpNumber) {
		this.m_resIpNumber = resIpNumber;
	}

	/**
	 * @return the 所属域编号
	 * @see m_resDomainId
	 */
	public String getResDomainId() {
		return m_resDomainId;
	}

	/**
	 * @param resDomainId
	 *            the 所属域编号 to set
	 * @see m_resDomainId
	 */
	public void setResDomainId(String resDomainId) {
		this.m_resDomainId = resDomainId;
	}

	/**
	 * @return the 设备供应商编号
	 * @see m_resVendorId
	 */
	public String getResVendorId() {
		return m_resVendorId;
	}

	/**
	 * @param resVendorId
	 *            the 设备供应商编号 to set
	 * @see m_resVendorId
	 */
	public void setResVendorId(String resVendorId) {
		this.m_resVendorId = resVendorId;
	}

	/**
	 * @return the 设备型号编号
	 * @see m_resModelNumber
	 */
	public String getResModelNumber() {
		return m_resModelNumber;
	}

	/**
	 * @param resModelNumber
	 *            the 设备型号编号 to set
	 * @see m_resModelNumber
	 */
	public void setResModelNumber(String resModelNumber) {
		this.m_resModelNumber = resModelNumber;
	}

	/**
	 * @return the 资源类型编号
	 * @see m_resDevType
	 */
	public String getResDevType() {
		return m_resDevType;
	}

	/**
	 * @param resDevType
	 *            the 资源类型编号 to set
	 * @see m_resDevType
	 */
	public void setResDevType(String resDevType) {
		this.m_resDevType = resDevType;
	}

	/**
	 * @return the 设备所在位置
	 * @see m_resLocation
	 */
	public String getResLocation() {
		return m_resLocation;
	}

	/**
	 * @param resLocation
	 *            the 设备所在位置 to set
	 * @see m_resLocation
	 */
	public void setResLocation(String resLocation) {
		this.m_resLocation = resLocation;
	}

	/**
	 * @return the 联系人
	 * @see m_resContact
	 */
	public String getResContact() {
		return m_resContact;
	}

	/**
	 * @param resContact
	 *            the 联系人 to set
	 * @see m_resContact
	 */
	public void setResContact(String resContact) {
		this.m_resContact = resContact;
	}

	/**
	 * @return the 树节点ID
	 * @see m_treeTodeId
	 */
	public String getTreeTodeId() {
		return m_treeTodeId;
	}

	/**
	 * @param treeTodeId
	 *            the 树节点ID to set
	 * @see m_treeTodeId
	 */
	public void setTreeTodeId(String treeTodeId) {
		this.m_treeTodeId = treeTodeId;
	}

	/**
	 * @return the 资源类型Id
	 * @see m_resTypeId
	 */
	public String getResTypeId() {
		return m_resTypeId;
	}

	/**
	 * @param resTypeId
	 *            the 资源类型Id to set
	 * @see m_resTypeId
	 */
	public void setResTypeId(String resTypeId) {
		this.m_resTypeId = resTypeId;
	}

	/**
	 * @return the 资源类型名称
	 * @see m_resTypeName
	 */
	public String getResTypeName() {
		return m_resTypeName;
	}

	/**
	 * @param resTypeName
	 *            the 资源类型名称 to set
	 * @see m_resTypeName
	 */
	public void setResTypeName(String resTypeName) {
		this.m_resTypeName = resTypeName;
	}

	/**
	 * @return the m_alarmRuleId
	 */
	public String getAlarmRuleId() {
		return m_alarmRuleId;
	}

	/**
	 * @param m_alarmRuleId
	 *            the m_alarmRuleId to set
	 */
	public void setAlarmRuleId(String m_alarmRuleId) {
		this.m_alarmRuleId = m_alarmRuleId;
	}

	/**
	 * @return the m_dataEventId
	 */
	public String getDataEventId() {
		return m_dataEventId;
	}

	/**
	 * @param m_dataEventId
	 *            the m_dataEventId to set
	 */
	public void setDataEventId(String m_dataEventId) {
		this.m_dataEventId = m_dataEventId;
	}

	public String getResIpV6() {
		return m_resIpV6;
	}

	public void setResIpV6(String resIpV6) {
		this.m_resIpV6 = resIpV6;
	}

	/**
	 * @return the 采集类型
	 */
	public String getCollectType() {
		return m_collectType;
	}

	/**
	 * @param m_collectType
	 *            the 采集类型 to set
	 */
	public void setCollectType(String m_collectType) {
		this.m_collectType = m_collectType;
	}

	/**
	 * @return the 策略Id
	 */
	public String getPolicyId() {
		return m_policyId;
	}

	/**
	 * @param m_policyId
	 *            the 策略Id to set
	 */
	public void setPolicyId(String m_policyId) {
		this.m_policyId = m_policyId;
	}

	/**
	 * @return the 事件产生时间
	 */
	public String getEventTime() {
		return m_eventTime;
	}

	/**
	 * @param m_eventTime
	 *            the 事件产生时间 to set
	 */
	public void setEventTime(String m_eventTime) {
		this.m_eventTime = m_eventTime;
	}

	/**
	 * @return the 事件级别
	 */
	public String getEventLevel() {
		return m_eventLevel;
	}

	/**
	 * @param m_eventLevel
	 *            the 事件级别 to set
	 */
	public void setEventLevel(String m_eventLevel) {
		this.m_eventLevel = m_eventLevel;
	}

	/**
	 * @return the 所属域名称
	 */
	public String getResDomainName() {
		return m_resDomainName;
	}

	/**
	 * @param m_resDomainName
	 *            the 所属域名称 to set
	 */
	public void setResDomainName(String m_resDomainName) {
		this.m_resDomainName = m_resDomainName;
	}

}
