/*
 * Carries the filter for a historical business-data query: a start and end time, a water level and
 * a time type, on top of every field of BizDataHiView, which it extends. Callers fill it through
 * setters, and a task time given as text is parsed to a Date before it is stored.
 */
package com.melritia.base.pojo.biz;

import com.melritia.base.pojo.enums.Enum4Biz;
import com.melritia.base.utils.DatetimeUtils;

import java.text.ParseException;
import java.util.Date;

public class BizDataHiQueryParam extends BizDataHiView {
	private static final long serialVersionUID = -2974376593370274697L;
	
	private Date startTime;
	private Date endTime;
	private int m_waterLevel;
	private Enum4Biz.BizDataTimeType bizDataTimeType;
	
	public Enum4Biz.BizDataTimeType getBizDataTimeType() {
		return bizDataTimeType;
	}
	
	public Date getEndTime() {
		return endTime;
	}
	
	public Date getStartTime() {
		return startTime;
	}
	
	public void setBizDataTimeType(Enum4Biz.BizDataTimeType bizDataTimeType) {
		this.bizDataTimeType = bizDataTimeType;
	}
	
	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}
	
	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}
	
	/**
	 * Parses the text with DatetimeUtils.stringToDate and passes the Date to the inherited Date
	 * overload; a ParseException from parsing propagates, and then nothing is set.
	 */
	public void setTaskTime(String taskTime) throws ParseException {
		setTaskTime(DatetimeUtils.stringToDate(taskTime));
	}
	
	public int getWaterLevel() {
		return m_waterLevel;
	}
	
	public void setWaterLevel(int m_waterLevel) {
		this.m_waterLevel = m_waterLevel;
	}
	
}
