/*
 * Carries query criteria for service metric data: a time window, lists of service and resource
 * ids, a time granularity that defaults to DAY, and a resource type. These sit on top of every
 * metric field inherited from BizDataMetricPojo, so the same object can also carry per-record
 * filters.
 */
package com.melritia.base.pojo.biz;

import com.melritia.base.pojo.enums.Enum4Biz;

import java.util.Date;
import java.util.List;

/**
 * 查询参数
 * 
 */
public class BizDataQueryParam extends BizDataMetricPojo{
	private static final long serialVersionUID = 218582039821099094L;
	// 查询起始时间
	private Date startTime;
	// 查询结束时间
	private Date endTime;
	
	// 服务ID列表
	private List<String> bizs;
	
	/**
	 * The setter stores the caller's list reference as given, and the list stays null until it is
	 * set.
	 */
	private List<String> resIds;
	
	// 数据时间粒度
	private Enum4Biz.BizDataTimeType bizDataTimeType = Enum4Biz.BizDataTimeType.DAY;
	
	private String m_bizResType;

	
	
	public List<String> getBizs() {
		return bizs;
	}
	public Date getEndTime() {
		return endTime;
	}
	public List<String> getResIds() {
		return resIds;
	}
	public Date getStartTime() {
		return startTime;
	}
	public void setBizs(List<String> bizs) {
		this.bizs = bizs;
	}
	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}	
	public void setResIds(List<String> resIds) {
		this.resIds = resIds;
	}
	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}
	public Enum4Biz.BizDataTimeType getBizDataTimeType() {
		return bizDataTimeType;
	}
	public void setBizDataTimeType(Enum4Biz.BizDataTimeType bizDataTimeType) {
		this.bizDataTimeType = bizDataTimeType;
	}
	public String getBizResType() {
		return m_bizResType;
	}
	public void setBizResType(String m_bizResType) {
		this.m_bizResType = m_bizResType;
	}
}
