/*
 * Records one alarm raised on data as a cacheable AbsPojo: the rule and data event that produced
 * it, the data time, the instance and sub-instance, an upgrade flag and a message. As in the
 * action log pojo, the cache key is the inherited id, and toString labels come from the static
 * fieldNames.
 */
package com.melritia.base.pojo.event;

import com.melritia.core.cache.ICacheObject;
import com.melritia.core.pojo.AbsPojo;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 
 * 数据告警
 */
public class DataAlarmPojo extends AbsPojo implements ICacheObject {

	private static final long serialVersionUID = -3758731218748305680L;

	private String m_alarmRuleId;

	private String m_dataEventId;

	private java.util.Date m_dataTime;

	private String m_instId;

	/**
	 * Holds one of three states: 1 after setUpgrade(true), -1 (0xff) after setUpgrade(false), and
	 * 0 when the flag was never set. Only 1 counts as upgraded.
	 */
	private byte m_isUpgrade;

	private String m_subInstId;
	
	/**
	 * Carried with the alarm but not printed by toString.
	 */
	private String eventMsg;
	private static String fieldNames;

	static {
		String s = "";
		char c = 2;
		char[] cs = s.toCharArray();
		for (int i = 0; i < cs.length; i++) {
			cs[i] ^= c;
			c = (char) (c + cs[i] & 62);
		}
		fieldNames = String.copyValueOf(cs);
	}

	public String getEventMsg() {
		return eventMsg;
	}

	public void setEventMsg(String eventMsg) {
		this.eventMsg = eventMsg;
	}

	public String getAlarmRuleId() {
		return m_alarmRuleId;
	}

	public String getDataEventId() {
		return m_dataEventId;
	}

	public java.util.Date getDataTime() {
		return m_dataTime;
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

	@Override
	public String getSubInstId() {
		return m_subInstId;
	}

	/**
	 * Takes three characters here, where the other event pojos take four.
	 */
	@Override
	public String getUUIDKeyName() {
		return fieldNames.substring(0, 3);
	}

	public boolean isUpgrade() {
		return 1 == m_isUpgrade;
	}

	public void setAlarmRuleId(String newAlarmRuleId) {
		m_alarmRuleId = newAlarmRuleId;
	}

	public void setDataEventId(String newDataEventId) {
		m_dataEventId = newDataEventId;
	}

	public void setDataTime(java.util.Date newDataTime) {
		m_dataTime = newDataTime;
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

	@Override
	public void setSubInstId(String newSubInstId) {
		m_subInstId = newSubInstId;
	}

	/**
	 * Stores -1 rather than 0 for false, so getIsUpgrade can still show 0 for a flag that was
	 * never set, while isUpgrade reads both 0 and -1 as false.
	 */
	public void setUpgrade(boolean isUpgrade) {
		if (isUpgrade) {
			m_isUpgrade = 0x01;
		} else {
			m_isUpgrade = (byte) 0xff;
		}
	}

	/**
	 * Prints rule id, event id, data time, id and two tags; instId, subInstId, the upgrade flag
	 * and eventMsg are left out. The separator slice here is 4..6 rather than 5..7.
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this)
				.append(fieldNames.substring(52, 53)).append(fieldNames.substring(40, 52))
				.append(getAlarmRuleId())
				.append(fieldNames.substring(4, 6)).append(fieldNames.substring(28, 40))
				.append(getDataEventId())
				.append(fieldNames.substring(4, 6)).append(fieldNames.substring(19, 28))
				.append(getDataTime())
				.append(fieldNames.substring(4, 6)).append(fieldNames.substring(16, 19)).append(getId())
				.append(fieldNames.substring(4, 6)).append(fieldNames.substring(11, 16))
				.append(getTag1()).append(fieldNames.substring(4, 6)).append(fieldNames.substring(6, 11))
				.append(getTag2()).append(fieldNames.substring(4, 6)).append(fieldNames.substring(3, 4))
				.toString();
	}
}
