/*
 * Carries one collected metric value for an instance and sub-instance at a task time and turns it
 * into row data: a seven-field buffer for file loading and a fifteen-slot array for SQL. Both
 * builders pick the status the same way, with an error message overriding the stored status, and
 * both divide the task time by FrequencyUtils.S_MILLIS_OF_SECOND. The placeholder and label
 * strings come from a static string built at class load.
 */
package com.melritia.base.pojo.data;

import com.melritia.base.utils.FrequencyUtils;
import com.melritia.core.pojo.AbsPojo;
import com.melritia.core.utils.LoadDataInFileUtil;

import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.util.UUID;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class BackupDataMetricPojo extends AbsPojo {

	private static final long serialVersionUID = -2334573737301420614L;
	private long instId;
	private String metricId;
	private long subInstId;
	private long taskTime;
	/**
	 * Defaults to -2 until setDataValue is called, and both row builders write whatever value is
	 * held.
	 */
	private BigDecimal dataValue = new BigDecimal(-2);
	private String metricStatus;
	private String errorMsg;
	
	private String metricType;
	
	
	/**
	 * Builds a new random UUID on each call, so the key differs from call to call and cannot be
	 * read back.
	 */
	public String getUUIDKey() {		
		return UUID.randomUUID().toString();
	}
	/**
	 * Returns null.
	 */
	public String getUUIDKeyName() {		
		return null;
	}

	
	public BigDecimal getDataValue() {
		return dataValue;
	}
	public void setDataValue(BigDecimal dataValue) {
		this.dataValue = dataValue;
	}
	public long getInstId() {
		return instId;
	}
	public void setInstId(long instId) {
		this.instId = instId;
	}	
	public String getMetricId() {
		return metricId;
	}
	public void setMetricId(String metricId) {
		this.metricId = metricId;
	}
	public long getSubInstId() {
		return subInstId;
	}
	public void setSubInstId(long subInstId) {
		this.subInstId = subInstId;
	}
	public long getTaskTime() {
		return taskTime;
	}
	public void setTaskTime(long taskTime) {
		this.taskTime = taskTime;
	}
	public String getMetricStatus() {
		return metricStatus;
	}
	public void setMetricStatus(String metricStatus) {
		this.metricStatus = metricStatus;
	}
	public String getErrorMsg() {
		return errorMsg;
	}
	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}
	public String getMetricType(){
		return metricType;
	}
	public void setMetricType(String type){
		this.metricType = type;
	}
	
	/**
	 * 拼装字段值并写入缓冲区
	 * @return
	 */
	public ByteBuffer toLatestFilePersistenceString(){
		// When an error message is set, the stored status is ignored and a fixed two-character
		// slice of decoded is used instead. The same slice fills the status when neither value is
		// set, and fills the last field when there is no error message.
		String status = null;
		if( this.getErrorMsg() != null ){
			status = decoded.substring(0, 2);
		}else if( this.getMetricStatus() != null )
			status = this.getMetricStatus();
		else
			status = decoded.substring(0, 2);
		
		String[] _fieldValues =new String[7];
		_fieldValues[0]=String.valueOf(this.getInstId());
		_fieldValues[1]=String.valueOf(this.getSubInstId());
		// Long division drops any remainder of the task time.
		_fieldValues[2]=String.valueOf(this.getTaskTime() / FrequencyUtils.S_MILLIS_OF_SECOND);
		_fieldValues[3]=this.getMetricId();
		_fieldValues[4]=String.valueOf(this.getDataValue());
		_fieldValues[5]=status;			
		_fieldValues[6]=this.getErrorMsg() == null?
				decoded.substring(0, 2):this.getErrorMsg();	
		
		// The order of this array fixes the column order that LoadDataInFileUtil.writeToBuffer
		// writes.
		return LoadDataInFileUtil.writeToBuffer(_fieldValues);	 
	}
	
	/**
	 * 拼装字段值，下标0不赋值
	 * @return
	 */
	public String[] toLastestSql() {
		// Uses the same status choice as the file builder, but substring(0, 0) is always empty, so
		// an error or a missing status yields an empty string.
		String status = null;
		if( this.getErrorMsg() != null ){
			status = decoded.substring(0, 0);
		}else if( this.getMetricStatus() != null )
			status = this.getMetricStatus();
		else
			status = decoded.substring(0, 0);
				
		// Values start at index 1, slot 0 and slots 8 to 14 stay null, and slot 7 is null when
		// there is no error message.
		String[] _fieldValues=new String[15];
		_fieldValues[1]=String.valueOf(this.getInstId());
		_fieldValues[2]=String.valueOf(this.getSubInstId());
		_fieldValues[3]=String.valueOf(this.getTaskTime() / FrequencyUtils.S_MILLIS_OF_SECOND);
		_fieldValues[4]=this.getMetricId();
		_fieldValues[5]=String.valueOf(this.getDataValue());
		_fieldValues[6]=status;			
		_fieldValues[7]=this.getErrorMsg();			
		return _fieldValues;	
	}

	
	
	@Override
	public String toString() {
		// Produces multi-line output that includes the parent's toString; dataValue and metricType
		// are not printed.
		return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
		.appendSuper(super.toString())
		.append(decoded.substring(47, 53),getInstId())
		.append(decoded.substring(38, 47),getSubInstId())
		.append(decoded.substring(30, 38),getMetricId())
		.append(decoded.substring(18, 30),getMetricStatus())
		.append(decoded.substring(10, 18),getErrorMsg())
		.append(decoded.substring(2, 10),getTaskTime())
		.toString();
	}
	
	/**
	 * Assigned in the static block below, which runs at class initialization, before any method
	 * here can read it.
	 */
	private static String decoded;
	
	static{
		String from="" ;
		StringBuilder dest = new StringBuilder(from);
		// Uses the same rolling XOR scheme as BizResWeightPojo, with the starting key '*'.
		char passwd='*';
		for (int i=0; i < dest.length(); i++) {
			dest.setCharAt(i, (char)(dest.charAt(i) ^ passwd));
			passwd = (char) ((passwd + dest.charAt(i))&62);        
		}
		decoded=dest.toString();
	}

}
