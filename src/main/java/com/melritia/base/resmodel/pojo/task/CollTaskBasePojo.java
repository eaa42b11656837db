/*
 * Holds one collection task's settings and runtime state, and can own a tree of sub-tasks of the
 * same type. The constructor creates an empty sub-task list, and getSubTasks and setSubTasks share
 * that list with callers. setTaskTime pushes one timestamp down the whole tree, and clone copies
 * the tree so the copy gets its own lists. The labels used by toString and getUUIDKeyName are
 * slices of a string table that the static block builds once, when the class loads.
 */
package com.melritia.base.resmodel.pojo.task;

import com.melritia.base.pojo.enums.Enum4Gather;
import com.melritia.core.pojo.AbsPojo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class CollTaskBasePojo extends AbsPojo implements Cloneable {

	/** serialVersionID */
	private static final long serialVersionUID = 1928776886155282069L;
	
	/**
	 * Defaults to 60 seconds until the setter changes it.
	 */
	private int taskFreqInSecond = 60;
	
	public int getTaskFreqInSecond() {
		return taskFreqInSecond;
	}
	public void setTaskFreqInSecond(int taskFreqInSecond) {
		this.taskFreqInSecond = taskFreqInSecond;
	}
	
	/**
	 * Only SUB_RES marks a sub-task; a null type, RES or any other type counts as main, so a task
	 * whose type was never set reports true.
	 */
	public boolean getIsMain(){
		if(this.getTaskType()==null){
			return true;
		}
		if(this.getTaskType().equals(Enum4Gather.TaskType.RES)){
			return true;
		}else if(this.getTaskType().equals(Enum4Gather.TaskType.SUB_RES)){
			return false;
		}
		return true;
	}
	
	/**任务重试次数*/
	private int retryTimes;
	/**任务执行超时时间|ms*/
	private int timeoutMS;
	
	public int getRetryTimes() {
		return retryTimes;
	}
	public void setRetryTimes(int retryTimes) {
		this.retryTimes = retryTimes;
	}
	public int getTimeoutMS() {
		return timeoutMS;
	}
	public void setTimeoutMS(int timeoutMS) {
		this.timeoutMS = timeoutMS;
	}


	/** 子任务集 */
	private List<CollTaskBasePojo> m_subTasks;

	/**
	 * Starts with an empty list so addSubTasks, clearSubTasks and hasSubTasks work on a fresh task
	 * without further setup.
	 */
	public CollTaskBasePojo() {
		m_subTasks = new ArrayList<CollTaskBasePojo>();

	}

	/**
	 * 清除子任务List
	 */
	public void clearSubTasks() {
		m_subTasks.clear();
	}

	/**
	 * 增加子任务
	 * 
	 * @param subTask
	 */
	public void addSubTasks(CollTaskBasePojo subTask) {
		m_subTasks.add(subTask);
	}

	/**
	 * 获取子任务List
	 * 
	 * @return
	 */
	public List<CollTaskBasePojo> getSubTasks() {
		// Returns the live list, so callers adding or removing through it change this task's
		// sub-tasks directly.
		return m_subTasks;
	}
	

	/**
	 * Stores the given list itself rather than a copy, so later changes by the caller show here.
	 * Null is accepted; after that hasSubTasks returns false, but addSubTasks and clearSubTasks
	 * throw NullPointerException.
	 */
	public void setSubTasks(List<CollTaskBasePojo> subTasks) {
		m_subTasks = subTasks;
	}

	/**
	 * 是否有子任务
	 * 
	 * @return
	 */
	public boolean hasSubTasks() {
		// True only for a non-null list with at least one element.
		return CollectionUtils.isNotEmpty(m_subTasks);
	}

	private String collFreq;

	public String getCollFreq() {
		return collFreq;
	}

	public void setCollFreq(String collFreq) {
		this.collFreq = collFreq;
	}

	/** 采集结束时间 */
	private Date m_collEndTime;
	/** 采集开始时间 */
	private Date m_collStartTime;

	/** 错误信息 */
	private String m_errorMsg;
	/** 策略ID */
	private String m_policyId;
	private int priority;

	private String processScript;
	
	/** 预留属性1 */
	private String m_tag1;
	/** 预留属性2 */
	private String m_tag2;
	/** 预留属性3 */
	private String m_tag3;
	/** 预留属性4 */
	private String m_tag4;
	/** 任务时间戳 */
	private Date m_taskTime = new Date();

	/**
	 * Null until setTaskType is called, and getIsMain treats null as a main task.
	 */
	private Enum4Gather.TaskType m_taskType;

	public Date getCollEndTime() {
		return m_collEndTime;
	}

	public Date getCollStartTime() {
		return m_collStartTime;
	}

	public String getErrorMsg() {
		return m_errorMsg;
	}

	public String getPolicyId() {
		return m_policyId;
	}

	public int getPriority() {
		return priority;
	}

	public String getProcessScript() {
		return processScript;
	}

	@Override
	public String getTag1() {
		return m_tag1;
	}

	@Override
	public String getTag2() {
		return m_tag2;
	}

	@Override
	public String getTag3() {
		return m_tag3;
	}

	@Override
	public String getTag4() {
		return m_tag4;
	}

	public Date getTaskTime() {
		return m_taskTime;
	}

	public Enum4Gather.TaskType getTaskType() {
		return m_taskType;
	}

	public void setCollEndTime(Date collEndTime) {
		m_collEndTime = collEndTime;
	}

	public void setCollStartTime(Date collStartTime) {
		m_collStartTime = collStartTime;
	}

	public void setErrorMsg(String errorMsg) {
		m_errorMsg = errorMsg;
	}

	public void setPolicyId(String policyId) {
		m_policyId = policyId;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public void setProcessScript(String processScript) {
		this.processScript = processScript;
	}

	public void setTag1(String tag1) {
		m_tag1 = tag1;
	}

	public void setTag2(String tag2) {
		m_tag2 = tag2;
	}

	public void setTag3(String tag3) {
		m_tag3 = tag3;
	}

	public void setTag4(String tag4) {
		m_tag4 = tag4;
	}

	/**
	 * Ignores null, so the timestamp can never be cleared. Otherwise it stores the value and calls
	 * setTaskTime on every sub-task, which recurses. For example, a root with two children that
	 * each have one child ends with all five tasks holding the same Date instance.
	 */
	public void setTaskTime(Date taskTime) {
		if (null == taskTime) {
			return;
		}
		m_taskTime = taskTime;
		if (m_subTasks == null) {
			return;
		}
		for (CollTaskBasePojo task : m_subTasks) {
			task.setTaskTime(taskTime);
		}
	}

	public void setTaskType(Enum4Gather.TaskType taskType){
		m_taskType = taskType;
	}
	
	/**
	 * Uses the first 8 chars of the decoded table, the one slice toString does not use.
	 */
	public String getUUIDKeyName() {
		return KEY_LABEL_BYTE.substring(0, 8);
	}
	
	
	/**任务全局唯一id*/
	private String m_sessionId;
	/**采集插件ID*/
	private String m_pluginId;
	/**是否实时采集 */
	private boolean m_isRealTimeColl;
	/**是否补采特殊处理 */
	private boolean m_isSupplement;
	public String getSessionId() {
		return m_sessionId;
	}

	public void setSessionId(String sessionId) {
		m_sessionId = sessionId;
	}

	public boolean isRealTimeColl() {
		return m_isRealTimeColl;
	}

	public void setIsRealTimeColl(boolean isRealTimeColl) {
		m_isRealTimeColl = isRealTimeColl;
	}

	public boolean isSupplement() {
		return m_isSupplement;
	}

	public void setSupplement(boolean isSupplement) {
		m_isSupplement = isSupplement;
	}

	public String getPluginId() {
		return m_pluginId;
	}

	public void setPluginId(String pluginId) {
		m_pluginId = pluginId;
	}

	
	/**
	 * Builds a multi-line listing whose labels are consecutive slices of the decoded table,
	 * running from 111..120 down to 8..12, so the table must be at least 120 chars long.
	 */
	@Override
	public String toString(){
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
		.append(KEY_LABEL_BYTE.substring(111,120), this.getSessionId())
		.append(KEY_LABEL_BYTE.substring(103,111), this.getPluginId())
		.append(KEY_LABEL_BYTE.substring(92,103), this.getCollEndTime())
		.append(KEY_LABEL_BYTE.substring(84,92), this.priority)
		.append(KEY_LABEL_BYTE.substring(76,84), this.getPolicyId())		
		.append(KEY_LABEL_BYTE.substring(63,76), this.processScript)
		.append(KEY_LABEL_BYTE.substring(61,63), this.getId())
		.append(KEY_LABEL_BYTE.substring(53,61), this.getTaskType())
		.append(KEY_LABEL_BYTE.substring(41,53), this.isRealTimeColl())
		.append(KEY_LABEL_BYTE.substring(33,41), this.getTaskTime())
		.append(KEY_LABEL_BYTE.substring(20,33), this.getCollStartTime())
		.append(KEY_LABEL_BYTE.substring(12,20), this.getErrorMsg())
		.append(KEY_LABEL_BYTE.substring(8,12), this.getName()).toString();
	}
	private String serverId;
	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}
	
	
	/**
	 * super.clone supplies the field copy. The sub-task list is then replaced by a new list
	 * holding each child's own clone, applied recursively, so the copy's tree can be changed
	 * without touching the original. Other reference fields, such as the Date values, stay as
	 * super.clone returns them, and a null list stays null.
	 */
	@Override
	public CollTaskBasePojo clone() throws CloneNotSupportedException{
		CollTaskBasePojo clone = (CollTaskBasePojo)super.clone();
		if (this.m_subTasks != null){
			List<CollTaskBasePojo> list = new ArrayList<CollTaskBasePojo>();
			for(CollTaskBasePojo pojo:this.m_subTasks){
				list.add((CollTaskBasePojo) pojo.clone());
			}
			clone.setSubTasks(list);
		}
		return clone;
		
	}

	/**
	 * Assigned once in the static block below; every instance reads it for its labels.
	 */
	private static final String KEY_LABEL_BYTE ;
	// decodes the label table; the key evolves with each decoded char
	static{
		// Each char is XORed with the running value pass, and pass is then recomputed from the
		// decoded char, so every output char depends on all the chars before it and the string has
		// to be processed from start to end.
		String object = "}oBvr[igXEiUqJXsxq{]Cm\\p[no\\T@A}YTuGMDMa]nkS~j{WCIcVJfgUsVo~[Kn^l\u007f]EwE{YngFRjeTMoWoJbp]sxUPas]L`}RNZKgSjfCMyVoJaa[ie[LY|";
		char pass = '\36';
		char[] bytes = object.toCharArray();
		int j = 0;
		try {
			while (j < bytes.length) {
				bytes[j] ^= pass;
				// Addition binds tighter than &, so the mask applies to the sum and keeps pass
				// between 0 and 62.
				pass = (char) (pass + bytes[j] & 0x3E);
				j++;
			}
		} catch (Throwable _e) {
			throw _e;
		}
		KEY_LABEL_BYTE = String.copyValueOf(bytes);
	}
}
