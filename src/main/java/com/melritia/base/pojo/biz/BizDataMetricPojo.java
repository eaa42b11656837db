/*
 * Holds one metric record for a service or instance: health, busyness, usability, interruption and
 * recovery counts and times, MTBF and MTTR, along with their time points, ids and resource
 * details, and names its cache key S_CACHE_KEY for the cache-object contract. Most numeric metrics
 * have a paired adjustment field. Each *4Display getter formats the adjustment through DataUtils
 * when it is zero or more, and otherwise formats the measured value. The add* methods build up
 * interruption and recovery totals, treating a negative current value as empty. A string decoded
 * once at class load supplies the unique-key separator, the UUID key name and the toString labels.
 */
package com.melritia.base.pojo.biz;

import com.melritia.base.pojo.enums.Enum4Metric;
import com.melritia.base.utils.DataUtils;
import com.melritia.base.utils.DatetimeUtils;
import com.melritia.base.utils.FrequencyUtils;
import com.melritia.core.cache.ICacheObject;
import com.melritia.core.pojo.AbsPojo;

import java.text.ParseException;
import java.util.Date;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 对外服务数据指标POJO
 */
public class BizDataMetricPojo extends AbsPojo implements ICacheObject, Cloneable {

	private static final long serialVersionUID = -3756383813267618248L;

	/**
	 * 缓存key
	 */
	public final static String S_CACHE_KEY = "bizDataMetric";

	private String m_bizId; // 服务名称ID
	private String m_bizName; // 服务名称
	private float m_health; // 健康度-服务
	/**
	 * Each *Adjust field and each *Affect field starts at the UNKNOWN status id. The display
	 * getters only use an adjustment when it is zero or more, so any negative value leaves the
	 * measured value in force.
	 */
	private int m_healthAdjust = Enum4Metric.Status4Avail.UNKNOWN.getId4Int(); // 健康度调整值
	private float m_busy; // 繁忙度
	private float m_busyAdjust = Enum4Metric.Status4Avail.UNKNOWN.getId4Int(); // 调整繁忙度
	private float m_usability; // 可用率
	private float m_usabilityAdjust = Enum4Metric.Status4Avail.UNKNOWN.getId4Int(); // 可用率 调整率
	private int m_availStatus; // 告警状态
	private int m_availStatusLast; // 上次告警状态
	private int m_downNumber; // 中断次数
	private int m_downNumberAdjust = Enum4Metric.Status4Avail.UNKNOWN.getId4Int(); // 中断次数 调整
	/**
	 * Stored in seconds. getDownTime4Display divides by S_SECONDS_OF_MINUTE before formatting.
	 */
	private int m_downTime; // 中断时间，单位：秒
	private int m_downTimeAdjust = Enum4Metric.Status4Avail.UNKNOWN.getId4Int(); // 中断时间 调整
	/**
	 * Kept as a long, unlike the int down time. It is only read through its getter and toString.
	 */
	private long m_downTimeAffect = Enum4Metric.Status4Avail.UNKNOWN.getId4Int(); // 中断时间，影响
	private int m_upNumber; // 恢复次数
	private int m_upNumberAdjust = Enum4Metric.Status4Avail.UNKNOWN.getId4Int(); // 恢复次数 调整
	/**
	 * The display getter divides this by S_SECONDS_OF_MINUTE, the same as the down time, so it is
	 * handled as seconds.
	 */
	private int m_upTime; // 恢复时间 -
	private int m_upTimeAdjust = Enum4Metric.Status4Avail.UNKNOWN.getId4Int(); // 恢复时间 - 调整
	private long m_upTimeAffect = Enum4Metric.Status4Avail.UNKNOWN.getId4Int(); // 恢复时间 - 影响

	private Date m_dataTime; // 本次采集的数据所在的时间点
	private Date m_insertTime; // 入库时间
	private Date m_taskTime; // 任务触发时间
	private int m_frequency; // 采集频率------数据生成频率
	private int m_sumMethod; // 聚合方式

	private float m_mtbf; // 平均故障间隔时间
	private float m_mtbfAdjust = Enum4Metric.Status4Avail.UNKNOWN.getId4Int(); // 平均故障间隔时间 - 调整
	private float m_mttr; // 平均恢复时间
	private float m_mttrAdjust = Enum4Metric.Status4Avail.UNKNOWN.getId4Int(); // 平均恢复时间 - 调整
	
	private String m_policyId; // 策略ID
	private String m_instId; // 实例ID
	private String m_treeNodeId; // 树形结构节点
	private String m_subInstId; // 子实例ID
	
	private String m_resName; // 资源名称
	private String m_resIp;// 资源IP
	private String m_resTypeId;// 资源类型ID
	private String m_resTypeName; // 资源类型名称
	private int m_weight;// 服务重要程度--权值

	/**
	 * Filled by the static block below and only sliced after that. Index 0 joins instance and
	 * sub-instance ids, indices 1 to 4 give the UUID key name, and ranges from 5 to 342 label the
	 * toString fields. The decoded text must therefore be at least 342 characters long, and every
	 * slice must stay in step with it.
	 */
	private static String TEXT;

	// decoded once at class load
	static {
		// Decoding runs once per class load and writes the result into TEXT before any instance
		// can slice it.
		String encoded = "7T|QXu[U}UCbFKMBGulutQVGkW{]RwE|EDAAtY\u007fLUgO~Suz_m^\u007fSOcel~[GH{fCCv[}p_rcQmEpU{oZVdIlFcyH]CWRxZcFlEWbgigsWkWbb]DiohFC{OK|c[wYMbIIbvbc_{oqhQdepQMi]CO^J[wckLvSyH]CO^J[wckNdM_j\u007fai`N{oLuFgB`A[nce|S]NZKgS[|fCiXMSNaK\\t]qmmHzO]Ty_zmGHZW{`Az{^t}OZOQMzcKfe|]hewzcQ`ekguYzSNgBScFlEWbgivCYeUpRWe|QwnKs^jz{^t}OZOQNgL~_soCEZsxu`EKFGuSv_soCEK_|IfE\\U@ek{T[nGr";
		char key = '\u0014';
		char[] chars = encoded.toCharArray();
		// Each character is XORed with a rolling key that starts at 0x14. Because the next key
		// comes from the character just decoded, editing one encoded character can change every
		// character that follows it.
		for (int i = 0; i < chars.length; i++) {
			chars[i] ^= key;
			// Addition binds tighter than &, so the new key is (key + decoded char) & 0x3e.
			key = (char) (key + chars[i] & 0x3e);
		}
		TEXT = String.copyValueOf(chars);
	}

	public BizDataMetricPojo() {
	}

	public int getAvailStatus() {
		return m_availStatus;
	}

	/**
	 * 获取中文名称告警状态
	 * 
	 * @return
	 */
	public String getAvailStatus4Display () {
		// DataUtils takes the status as a string, so the int is converted first.
		return DataUtils.getAvailStatus4Display(String.valueOf(m_availStatus));
	}

	public String getBizId () {
		return m_bizId;
	}

	public String getBizName () {
		return m_bizName;
	}

	/**
	 * Falls back to an empty string when the inherited company id is unset, so callers never
	 * receive null from here.
	 */
	@Override
	public String getCompanyId () {
		if (null != m_company_id) {
			return m_company_id;
		} else {
			return "";
		}
	}
	
	/**
	 * 获取繁忙度
	 * 
	 * @return
	 */
	public float getBusy () {
		return m_busy;
	}

	/**
	 * 获取繁忙度
	 * 
	 * @return
	 */
	public String getBusyStatus () {
		// Reads only the measured busyness. The adjustment is not consulted here, unlike in the
		// two display getters below.
		return DataUtils.getBusyStatus(m_busy);
	}
	
	/**
	 * 获取繁忙度
	 * 
	 * @return
	 */
	public String getBusyStatus4Display () {
		// An adjustment of zero or more takes priority over the measured busyness. For example,
		// busy 0.8 with adjust 0.5 displays 0.5.
		if(m_busyAdjust >= 0)
			return DataUtils.getBusyStatus4Display(m_busyAdjust);
		return DataUtils.getBusyStatus4Display(m_busy);
	}

	/**
	 * 获取繁忙度
	 * 
	 * @return
	 */
	public String getBusy4Display () {
		if(m_busyAdjust >= 0)
			return DataUtils.getBusy4Display(m_busyAdjust);
		return DataUtils.getBusy4Display(m_busy);
	}

	/**
	 * 获取时间序列数据点时间
	 * 
	 * @return
	 */
	public Date getDataTime () {
		return this.m_dataTime;
	}

	/**
	 * 获取中断次数
	 * 
	 * @return
	 */
	public int getDownNumber () {
		return m_downNumber;
	}

	/**
	 * The adjustment wins first. If there is none, an UNKNOWN status combined with a negative
	 * count shows DataUtils' placeholder for a missing value. Any other count is formatted with
	 * the same helper used for busyness.
	 */
	public String getDownNumber4Display () {
		if(m_downNumberAdjust >= 0)
			return DataUtils.getBusy4Display(m_downNumberAdjust);
		if(Enum4Metric.Status4Avail.UNKNOWN.getId4Int() == this.m_availStatus && this.m_downNumber < 0){
			return DataUtils.getDisplayValue(null);
		}
		return DataUtils.getBusy4Display(m_downNumber);
	}

	/**
	 * 获取中断时间
	 * 
	 * @return
	 */
	public int getDownTime () {
		return m_downTime;
	}

	/**
	 * 获取中断时间
	 * 
	 * @return
	 */
	public String getDownTime4Display () {
		// Converts seconds to minutes before formatting, adjustment first. If the constant is the
		// int 60, a downTime of 150 displays as 2, because int division truncates. The placeholder
		// branch needs the value to equal the UNKNOWN id and also be negative.
		if(m_downTimeAdjust >= 0)
			return DataUtils.getBusy4Display(m_downTimeAdjust / FrequencyUtils.S_SECONDS_OF_MINUTE);
		if(m_downTime == Enum4Metric.Status4Avail.UNKNOWN.getId4Int() && m_downTime < 0){
			return DataUtils.getDisplayValue(null);
		}
		return DataUtils.getBusy4Display(m_downTime / FrequencyUtils.S_SECONDS_OF_MINUTE);
	}

	/**
	 * 获取健康度
	 * 
	 * @return
	 */
	public float getHealth () {
		return m_health;
	}

	public String getHealth4Display () {
		if(m_healthAdjust >= 0)
			return DataUtils.getBusy4Display(m_healthAdjust);
		return DataUtils.getBusy4Display(m_health);
	}

	/**
	 * 获取入库时间
	 * 
	 * @return
	 */
	public Date getInsertTime () {
		return this.m_insertTime;
	}

	/**
	 * 获取主键
	 */
	public String getKey () {
		// The cache key is the inherited id, and setKey writes to that same id.
		return this.getId();
	}

	/**
	 * 获取实例ID
	 * 
	 * @return
	 */
	public String getInstId () {
		return m_instId;
	}

	public void setInstId (String instId) {
		this.m_instId = instId;
	}

	/**
	 * 获取任务领取时间
	 */
	public Date getTaskTime () {
		return this.m_taskTime;
	}

	/**
	 * Returns epoch milliseconds, or 0 when no task time is set.
	 */
	public long getTaskTimeStamp () {
		if (null == m_taskTime)
			return 0;
		return m_taskTime.getTime();
	}

	/**
	 * Returns null when no task time is set, and an empty string if DatetimeUtils throws
	 * ParseException. Otherwise it returns the formatted date.
	 */
	public String getTaskTime4Day () {
		if (null == m_taskTime)
			return null;
		try {
			return DatetimeUtils.dateToString(m_taskTime);
		}
		catch (ParseException e) {
		}
		return "";
	}

	/**
	 * 唯一键：实例ID，有子实例时再拼接子实例ID
	 */

	public String getUniqueKey () {
		// A null or empty sub-instance id yields the bare instance id, which may itself be null.
		// With ids "a" and "b", the result is "a", then the first TEXT character, then "b".
		if (m_subInstId != null && !m_subInstId.equals("")) {
			return m_instId + TEXT.substring(0, 1) + m_subInstId;
		}
		else {
			return m_instId;
		}
	}

	/**
	 * 获取恢复次数
	 * 
	 * @return
	 */
	public int getUpNumber () {
		return m_upNumber;
	}

	public String getUpNumber4Display () {
		if(m_upNumberAdjust >= 0)
			return DataUtils.getBusy4Display(m_upNumberAdjust);
		return DataUtils.getBusy4Display(m_upNumber);
	}

	/**
	 * 获取恢复时间
	 * 
	 * @return
	 */
	public int getUpTime () {
		return m_upTime;
	}

	public String getUpTime4Display () {
		if(m_upTimeAdjust >= 0)
			return DataUtils.getBusy4Display(m_upTimeAdjust / FrequencyUtils.S_SECONDS_OF_MINUTE);
		return DataUtils.getBusy4Display(m_upTime / FrequencyUtils.S_SECONDS_OF_MINUTE);
	}

	/**
	 * 获取可用率
	 * 
	 * @return
	 */
	public float getUsability () {
		return m_usability;
	}

	/**
	 * 获取可用率
	 * 
	 * @return
	 */
	public String getUsability4Display () {
		if(m_usabilityAdjust >= 0)
			return DataUtils.getBusy4Display(m_usabilityAdjust);
		return DataUtils.getBusy4Display(m_usability);
	}

	public void setAvailStatus (int availStatus) {
		this.m_availStatus = availStatus;
	}

	public void setBizId (String bizId) {
		this.m_bizId = bizId;
	}

	public void setBizName (String bizName) {
		this.m_bizName = bizName;
	}

	public void setBusy (float busy) {
		this.m_busy = busy;
	}

	public void setDataTime (Date dataTime) {
		this.m_dataTime = dataTime;
	}

	public void setDownNumber (int downNumber) {
		this.m_downNumber = downNumber;
	}

	public void setHealth (float health) {
		this.m_health = health;
	}

	public void setInsertTime (Date insertTime) {
		this.m_insertTime = insertTime;
	}

	public void setKey (String key) {
		this.setId(key);
	}

	/**
	 * The unique key is always derived by getUniqueKey, so any value passed here is dropped.
	 */
	public void setUniqueKey (String uniqueKey) {
		// Do nothing.
	}

	public void setTaskTime (Date taskTime) {
		this.m_taskTime = taskTime;
	}

	public void setUpNumber (int upNumber) {
		this.m_upNumber = upNumber;
	}

	public void setUpTime (int upTime) {
		this.m_upTime = upTime;
	}

	/**
	 * Characters 1 to 4 of TEXT.
	 */
	public String getUUIDKeyName () {
		return TEXT.substring(1, 5);
	}
	
	/**
	 * A negative current count is treated as unset and replaced. For example, -1 plus 3 gives 3,
	 * while 2 plus 3 gives 5.
	 */
	public void addUpNumber(int upNumber){
		if (this.m_upNumber < 0)
			this.m_upNumber = upNumber;
		else
			this.m_upNumber += upNumber;
	}
	
	/**
	 * Same rule as addUpNumber: a negative current time is replaced, otherwise the seconds are
	 * added.
	 */
	public void addUpTime(int upTime){
		if (this.m_upTime < 0)
			this.m_upTime = upTime;
		else
			this.m_upTime += upTime;
	}
	
	/**
	 * A negative current count is overwritten, otherwise the new interruptions are added to it.
	 */
	public void addDownNumber(int downNumber){
		if (this.m_downNumber < 0)
			this.m_downNumber = downNumber;
		else
			this.m_downNumber += downNumber;
	}
	
	/**
	 * Same replace-or-add rule, applied to the interruption seconds.
	 */
	public void addDownTime(int downTime){
		if (this.m_downTime < 0)
			this.m_downTime = downTime;
		else
			this.m_downTime += downTime;
	}
	
	public void setUsability(float usability){
		this.m_usability = usability;
	}

	public int getFrequency() {
		return m_frequency;
	}

	public void setFrequency(int frequency) {
		this.m_frequency = frequency;
	}

	public void setDownTime(int downTime) {
		this.m_downTime = downTime;
	}

	public int getSumMethod() {
		return m_sumMethod;
	}

	public void setSumMethod(int sumMethod) {
		this.m_sumMethod = sumMethod;
	}

	public void setAvailStatusLast(int m_availStatusLast) {
		this.m_availStatusLast = m_availStatusLast;
	}

	public int getAvailStatusLast() {
		return m_availStatusLast;
	}

	public float getMtbf() {
		return m_mtbf;
	}

	public String getMtbf4Display() {
		if(m_mtbfAdjust >= 0)
			return DataUtils.getBusy4Display(m_mtbfAdjust);
		return DataUtils.getBusy4Display(m_mtbf);
	}

	public float getMttr() {
		return m_mttr;
	}

	public String getMttr4Display() {
		if(m_mttrAdjust >= 0)
			return DataUtils.getBusy4Display(m_mttrAdjust);
		return DataUtils.getBusy4Display(m_mttr);
	}

	public void setMtbf(float m_mtbf) {
		this.m_mtbf = m_mtbf;
	}

	public void setMttr(float m_mttr) {
		this.m_mttr = m_mttr;
	}

	public void setPolicyId(String policyId) {
		this.m_policyId = policyId;
	}

	public String getPolicyId() {
		return m_policyId;
	}

	public String getTreeNodeId() {
		return m_treeNodeId;
	}

	public void setTreeNodeId(String treeNodeId) {
		this.m_treeNodeId = treeNodeId;
	}

	public String getSubInstId() {
		if(m_subInstId == null) return "";
		return m_subInstId;
	}

	public void setSubInstId(String subInstId) {
		this.m_subInstId = subInstId;
	}
	
	public String getResName() {
		return m_resName;
	}

	public void setResName(String resName) {
		this.m_resName = resName;
	}

	public String getResTypeId() {
		return m_resTypeId;
	}

	public void setResTypeId(String resTypeId) {
		this.m_resTypeId = resTypeId;
	}

	public String getResTypeName() {
		return m_resTypeName;
	}

	public void setResTypeName(String resTypeName) {
		this.m_resTypeName = resTypeName;
	}

	public int getWeight() {
		return m_weight;
	}

	public void setWeight(int weight) {
		this.m_weight = weight;
	}

	public String getResIp() {
		return m_resIp;
	}

	public void setResIp(String resIp) {
		this.m_resIp = resIp;
	}

	/**
	 * The instance created first is the result if BeanUtils.cloneBean throws, because the
	 * exception is swallowed. cloneBean copies properties through their getter/setter pairs, so a
	 * field without a matching setter keeps its default in the copy. The id is set to null in
	 * either case.
	 */
	public BizDataMetricPojo copy() {
		BizDataMetricPojo clone = new BizDataMetricPojo();
		try{
			clone = (BizDataMetricPojo) BeanUtils.cloneBean(this);
		}catch (Exception e){
		}
		clone.setId(null);
		return clone;
	}

	/**
	 * True when the instance id is null, empty or whitespace, which marks a service-level record
	 * rather than an instance-level one.
	 */
	public boolean isBiz() {
		return StringUtils.isBlank(m_instId);
	}

	public int getHealthAdjust() {
		return m_healthAdjust;
	}

	public void setHealthAdjust(int healthAdjust) {
		this.m_healthAdjust = healthAdjust;
	}

	public float getBusyAdjust() {
		return m_busyAdjust;
	}

	public void setBusyAdjust(float busyAdjust) {
		this.m_busyAdjust = busyAdjust;
	}

	public float getUsabilityAdjust() {
		return m_usabilityAdjust;
	}

	public void setUsabilityAdjust(float usabilityAdjust) {
		this.m_usabilityAdjust = usabilityAdjust;
	}

	public int getDownNumberAdjust() {
		return m_downNumberAdjust;
	}

	public void setDownNumberAdjust(int downNumberAdjust) {
		this.m_downNumberAdjust = downNumberAdjust;
	}

	public int getDownTimeAdjust() {
		return m_downTimeAdjust;
	}

	public void setDownTimeAdjust(int downTimeAdjust) {
		this.m_downTimeAdjust = downTimeAdjust;
	}

	public int getUpNumberAdjust() {
		return m_upNumberAdjust;
	}

	public void setUpNumberAdjust(int upNumberAdjust) {
		this.m_upNumberAdjust = upNumberAdjust;
	}

	public float getMtbfAdjust() {
		return m_mtbfAdjust;
	}

	public void setMtbfAdjust(float mtbfAdjust) {
		this.m_mtbfAdjust = mtbfAdjust;
	}

	public float getMttrAdjust() {
		return m_mttrAdjust;
	}

	public void setMttrAdjust(float mttrAdjust) {
		this.m_mttrAdjust = mttrAdjust;
	}

	public int getUpTimeAdjust() {
		return m_upTimeAdjust;
	}

	public void setUpTimeAdjust(int upTimeAdjust) {
		this.m_upTimeAdjust = upTimeAdjust;
	}

	/**
	 * Returns copy(), so a clone also has its id set to null.
	 */
	@Override
	public BizDataMetricPojo clone() {
		try {
			super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return this.copy();
	}

	public long getDownTimeAffect() {
		return m_downTimeAffect;
	}

	public void setDownTimeAffect(long downTimeAffect) {
		this.m_downTimeAffect = downTimeAffect;
	}

	public long getUpTimeAffect() {
		return m_upTimeAffect;
	}

	public void setUpTimeAffect(long upTimeAffect) {
		this.m_upTimeAffect = upTimeAffect;
	}

	@Override
	public String toString() {
		// Multi-line output that starts with the parent's fields. Each label is a TEXT slice, and
		// an adjustment's label range extends its base field's range. For example, health uses 283
		// to 291 and healthAdjust uses 283 to 297.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
		.appendSuper(super.toString())
		.append(TEXT.substring(334, 342), this.m_instId)
		.append(TEXT.substring(323, 334), this.m_subInstId)
		.append(TEXT.substring(313, 323), this.m_taskTime)
		.append(TEXT.substring(237, 250), this.m_availStatus)
		.append(TEXT.substring(237, 254), this.m_availStatusLast)
		.append(TEXT.substring(306, 313), this.m_bizId)
		.append(TEXT.substring(297, 306), this.m_bizName)
		.append(TEXT.substring(283, 291), this.m_health)
		.append(TEXT.substring(283, 297), this.m_healthAdjust)
		.append(TEXT.substring(271, 277), this.m_busy)
		.append(TEXT.substring(271, 283), this.m_busyAdjust)
		.append(TEXT.substring(254, 265), this.m_usability)
		.append(TEXT.substring(254, 271), this.m_usabilityAdjust)
		.append(TEXT.substring(237, 250), this.m_availStatus)
		.append(TEXT.substring(237, 254), this.m_availStatusLast)
		.append(TEXT.substring(219, 231), this.m_downNumber)
		.append(TEXT.substring(219, 237), this.m_downNumberAdjust)
		.append(TEXT.substring(187, 197), this.m_downTime)
		.append(TEXT.substring(203, 219), this.m_downTimeAdjust)
		.append(TEXT.substring(187, 203), this.m_downTimeAffect)
		.append(TEXT.substring(171, 181), this.m_upNumber)
		.append(TEXT.substring(171, 187), this.m_upNumberAdjust)
		.append(TEXT.substring(143, 151), this.m_upTime)
		.append(TEXT.substring(157, 171), this.m_upTimeAdjust)
		.append(TEXT.substring(143, 157), this.m_upTimeAffect)
		.append(TEXT.substring(133, 143), this.m_dataTime)
		.append(TEXT.substring(121, 133), this.m_insertTime)
		.append(TEXT.substring(110, 121), this.m_frequency)
		.append(TEXT.substring(99, 110), this.m_sumMethod)
		.append(TEXT.substring(87, 93), this.m_mtbf)
		.append(TEXT.substring(87, 99), this.m_mtbfAdjust)
		.append(TEXT.substring(75, 81), this.m_mttr)
		.append(TEXT.substring(75, 87), this.m_mttrAdjust)
		.append(TEXT.substring(65, 75), this.m_policyId)
		.append(TEXT.substring(53, 65), this.m_treeNodeId)
		.append(TEXT.substring(44, 53), this.m_resName)
		.append(TEXT.substring(37, 44), this.m_resIp)
		.append(TEXT.substring(26, 37), this.m_resTypeId)
		.append(TEXT.substring(13, 26), this.m_resTypeName)
		.append(TEXT.substring(5, 13), this.m_weight)
		.toString();
	}
}
