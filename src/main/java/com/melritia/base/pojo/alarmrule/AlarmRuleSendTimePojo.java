/*
 * Holds one effective time window of an alarm rule: the owning rule id, start and end times, the
 * weeks text, a description and a message for display. Its UUID key name is the first three
 * characters of keyText, which is rewritten once when the class initializes by the same running
 * XOR loop as the rule pojo, starting from key 0x1A.
 */
package com.melritia.base.pojo.alarmrule;

import com.melritia.core.pojo.AbsPojo;

/**
 * 告警生效时间实体类
 */

public class AlarmRuleSendTimePojo extends AbsPojo {

	@SuppressWarnings("nls")
	@Override
	public String getUUIDKeyName() {
		return keyText.substring(0, 3);
	}

	public String getAlarmRuleId() {
		return m_alarmRuleId;
	}

	public void setAlarmRuleId(String alarmruleid) {
		this.m_alarmRuleId = alarmruleid;
	}

	public String getStartTime() {
		return m_startTime;
	}

	public void setStartTime(String stattime) {
		this.m_startTime = stattime;
	}

	public String getEndTime() {
		return m_endTime;
	}

	public void setEndTime(String endtime) {
		this.m_endTime = endtime;
	}

	public String getWeeks() {
		return m_weeks;
	}

	public void setWeeks(String weeks) {
		this.m_weeks = weeks;
	}

	public String getDesc() {
		return m_desc;
	}

	public void setDesc(String desc) {
		this.m_desc = desc;
	}

	private static final long serialVersionUID = -367751199893391717L;

	@SuppressWarnings("nls")
	private static String keyText = "";
	static {
		// 解码键名文本
		char[] tempChars = keyText.toCharArray();
		// The start key 0x1A is even and below 64, as are the masked updates, so only bits 1 to 5
		// of each character can flip.
		char ranNum = '\u001a';
		for (int i = 0; i < tempChars.length; i++) {
			tempChars[i] = (char) (tempChars[i] ^ ranNum);
			ranNum = (char) ((ranNum + tempChars[i]) & 0x3E);
		}
		keyText = String.copyValueOf(tempChars);
	}

	private String m_alarmRuleId;// 告警规则编号

	private String m_startTime;// 告警生效开始时间

	private String m_endTime;// 告警生效结束时间

	private String m_weeks;// 告警生效周

	private String m_desc;// 描述

	/**
	 * The display message is kept apart from the stored window fields and is read by no other
	 * method in this class.
	 */
	private String m_displayMsg; // 返回页面信息

	public void setDisplayMsg(String displayMsg) {
		this.m_displayMsg = displayMsg;
	}

	public String getDisplayMsg() {
		return m_displayMsg;
	}

}
