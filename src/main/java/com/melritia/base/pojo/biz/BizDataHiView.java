/*
 * Holds one resource's latest figures as a display row on top of BizDataHiPojo: its name, latest
 * busy value, busy difference, latest collection time, managed flag and availability status
 * string. Getters and setters keep raw values, while the methods ending in 4Display turn them into
 * text through DataUtils and Enum4Metric.Status4Avail, with a placeholder where a value is missing
 * or unknown.
 */
package com.melritia.base.pojo.biz;

import com.melritia.base.pojo.enums.Enum4Metric;
import com.melritia.base.utils.DataUtils;

import java.util.Date;

public class BizDataHiView extends BizDataHiPojo {
	private static final long serialVersionUID = -111354715772854597L;
	
	private String m_resName;	//资源名称
	private int m_healthLast;	//最新繁忙度
	private int m_healthDiff;	//繁忙度差
	private Date m_taskTimeLast;	//最新采集时间
	private byte m_isManaged;	//是否纳管
	private String m_availStatus;
	
	public String getAvailStatus() {
		return m_availStatus;
	}
	public String getAvailStatus4Display() {
		// A status string that does not parse to a known Status4Avail gives the display value
		// for null instead of a name.
		Enum4Metric.Status4Avail status = Enum4Metric.Status4Avail.parse(m_availStatus);
		if(null == status)
			return DataUtils.getDisplayValue(null);
		return status.getName();
	}
	public int getHealthDiff() {
		return m_healthDiff;
	}
	public String getHealthDiff4Display() {
		// The difference counts as missing when it equals the integer id of Status4Avail.UNKNOWN,
		// so it is shown as DataUtils shows a null busy value; any other value, negatives
		// included, is printed as a plain number.
		if(m_healthDiff == Enum4Metric.Status4Avail.UNKNOWN.getId4Int())
			return DataUtils.getBusy4Display(null);
		return String.valueOf(m_healthDiff);
	}
	
	public int getHealthLast() {
		return m_healthLast;
	}
	public String getHealthLast4Display() {
		// Unlike the difference, the latest busy value goes straight to DataUtils, with no check
		// against UNKNOWN here.
		return DataUtils.getBusy4Display(m_healthLast);
	}
	
	public String getResName() {
		return m_resName;
	}

	public Date getTaskTimeLast() {
		return m_taskTimeLast;
	}
	
	public void setAvailStatus(String m_availStatus) {
		this.m_availStatus = m_availStatus;
	}
	public void setHealthDiff(int m_healthDiff) {
		this.m_healthDiff = m_healthDiff;
	}
	
	public void setHealthLast(int m_healthLast) {
		this.m_healthLast = m_healthLast;
	}
	
	public void setResName(String m_resName) {
		this.m_resName = m_resName;
	}

	public void setTaskTimeLast(Date m_taskTimeLast) {
		this.m_taskTimeLast = m_taskTimeLast;
	}
	public byte getIsManaged() {
		return m_isManaged;
	}
	
	public void setIsManaged(byte m_isManaged) {
		this.m_isManaged = m_isManaged;
	}
	
}
