/*
 * Holds one resource's availability record: the current and previous status codes, when the status
 * changed and was first seen, the business resource type, an optional sub-instance id and a map of
 * related metric data. The two codes are parsed into Enum4Metric.Status4Avail values and compared
 * to detect a move down or up, with a previous code of 0 counted as no earlier state. Keys and
 * toString labels are slices of a string table s built once in a static block. copy() and clone()
 * both return a bean copy whose id is cleared.
 */
package com.melritia.base.pojo.biz;

import com.melritia.base.pojo.data.DataBasePojo;
import com.melritia.base.pojo.enums.Enum4Biz;
import com.melritia.base.pojo.enums.Enum4Metric;
import com.melritia.core.pojo.AbsPojo;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.lang.builder.ToStringBuilder;

public class AvailStatusPojo extends AbsPojo implements Cloneable{
	private static final long serialVersionUID = 2562541048723777114L;
	private String m_resId;
	private Date m_changeTime;
	private int m_availStatus;
	private int m_availStatusLast;
	private Date m_firstTime;
	private String m_bizResType;
	private String m_subInstId;
	
	/**
	 * Starts as an empty HashMap; setRelationMetrics swaps the reference rather than merging
	 * entries.
	 */
	protected Map<String, DataBasePojo> relationMetrics = new HashMap<String, DataBasePojo>();
	
	
	public Map<String, DataBasePojo> getRelationMetrics() {
		return relationMetrics;
	}

	public void setRelationMetrics(Map<String, DataBasePojo> relationMetrics) {
		this.relationMetrics = relationMetrics;
	}

	private static final String s;

	// decodes the string table used by the members below
	static {
		char key = '0';
		char[] chars = "".toCharArray();
		for (int i = 0; i < chars.length; i++) {
			chars[i] ^= key;
			// + binds tighter than &, so the next key is (key + decoded char) & 0x3e, tying each
			// character's key to the one decoded before it.
			key = (char) (key + chars[i] & 0x3e);
		}
		s = String.copyValueOf(chars);
	}

	/**
	 * A null or empty subInstId gives resId alone; otherwise resId and subInstId are joined by the
	 * one-character slice at the start of s.
	 */
	public String getUniqueKey(){
		if(m_subInstId == null || m_subInstId.equals("")){
			return m_resId;
		}else{
			return m_resId+s.substring(0, 1)+m_subInstId;
		}
	}
	
	public void setUniqueKey(String uniqueKey) {

	}

	public String getUUIDKeyName() {
		return s.substring(1, 5);
	}
	
	public int getAvailStatus() {
		return m_availStatus;
	}
	
	public Enum4Metric.Status4Avail getAvailStatusEnum() {
		return Enum4Metric.Status4Avail.parse(String.valueOf(m_availStatus));
	}
	
	public Enum4Metric.Status4Avail getAvailStatusLastEnum() {
		return Enum4Metric.Status4Avail.parse(String.valueOf(m_availStatusLast));
	}

	public void setAvailStatus(int m_availStatus) {
		this.m_availStatus = m_availStatus;
	}

	public Date getChangeTime() {
		return m_changeTime;
	}

	public void setChangeTime(Date m_changeTime) {
		this.m_changeTime = m_changeTime;
	}

	public String getResId() {
		return m_resId;
	}

	public void setResId(String m_resId) {
		this.m_resId = m_resId;
	}
	
	public String toString(){

		return new ToStringBuilder(this).append(s.substring(79, 80))
				.append(s.substring(73, 79)).append(getResId())
				.append(s.substring(6, 8)).append(s.substring(63, 73))
				.append(getFirstTime()).append(s.substring(6, 8))
				.append(s.substring(51, 63))
				.append(getAvailStatus()).append(s.substring(6, 8))
				.append(s.substring(35, 51))
				.append(getAvailStatusLast()).append(s.substring(6, 8))
				.append(s.substring(24, 35))
				.append(getBizResType()).append(s.substring(6, 8))
				.append(s.substring(13, 24))
				.append(getChangeTime()).append(s.substring(6, 8))
				.append(s.substring(8, 13)).append(getTag1())
				.append(s.substring(6, 8)).append(s.substring(5, 6))
				.toString();
	}

	public String getBizResType() {
		return m_bizResType;
	}

	public void setBizResType(String m_bizResType) {
		this.m_bizResType = m_bizResType;
	}
	
	
	public Date getFirstTime() {
		return m_firstTime;
	}

	public void setFirstTime(Date m_firstTime) {
		this.m_firstTime = m_firstTime;
	}
	
	public boolean isBiz(){
		// The null check runs first so equalsIgnoreCase is never called with null; case is ignored
		// when matching the BIZ id.
		if(null != this.m_bizResType && Enum4Biz.BizResType.BIZ.getId().equalsIgnoreCase(this.m_bizResType)){
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * pojo starts as a fresh object so that, if BeanUtils.cloneBean throws, the trace is printed
	 * and a blank pojo comes back instead of null; either way the id is cleared so the copy reads
	 * as a new record.
	 */
	public AvailStatusPojo copy() {
		AvailStatusPojo pojo = new AvailStatusPojo();
		try {
			pojo = (AvailStatusPojo) BeanUtils.cloneBean(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		pojo.setId(null);
		return pojo;
	}
	
	@Override
	public AvailStatusPojo clone() {
		try {
			super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return copy();
	}

	public int getAvailStatusLast() {
		return m_availStatusLast;
	}
	
	
	
	public void setAvailStatusLast(int m_availStatusLast) {
		this.m_availStatusLast = m_availStatusLast;
	}
	
	/**
	 * True for Avail to Unavail, or for a previous code of 0 with current Unavail; e.g. last 0,
	 * current Unavail gives true.
	 */
	public boolean isChange2Down(){
		if(Enum4Metric.Status4Avail.Avail==getAvailStatusLastEnum() && Enum4Metric.Status4Avail.Unavail==getAvailStatusEnum()){
			return true;
		}else if(0==getAvailStatusLast() && Enum4Metric.Status4Avail.Unavail==getAvailStatusEnum()){
			return true;
		}
		return false;
	}
	
	/**
	 * Mirror of isChange2Down: Unavail to Avail, or a previous code of 0 with current Avail.
	 */
	public boolean isChange2Up(){
		if(Enum4Metric.Status4Avail.Unavail==getAvailStatusLastEnum() && Enum4Metric.Status4Avail.Avail==getAvailStatusEnum()){
			return true;
		}else if(0==getAvailStatusLast() && Enum4Metric.Status4Avail.Avail==getAvailStatusEnum()){
			return true;
		}
		return false;
	}

	public String getSubInstId() {
		return m_subInstId;
	}

	public void setSubInstId(String m_subInstId) {
		this.m_subInstId = m_subInstId;
	}
	
}
