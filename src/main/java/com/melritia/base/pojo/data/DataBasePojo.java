/*
 * Holds the descriptive fields of one collected monitoring metric sample and supplies the column
 * lists, keys and labels used to persist, cache and print it. A static block builds the shared
 * string `decoded` once per class load, and each column-list constant, cache key and `toString`
 * label is a fixed-offset slice of it. Identity comes from four fields (instance ID, metric ID,
 * sub-instance ID and task time), which `equals` and `hashCode` compare together with the
 * superclass state. `getUniqueKey` combines the instance and sub-instance IDs.
 */
package com.melritia.base.pojo.data;

import com.melritia.base.core.ICollectionDataFilePersistence;
import com.melritia.base.core.ILatestDataFilePersistence;
import com.melritia.base.pojo.enums.EnumRoot;
import com.melritia.base.utils.DataUtils;
import com.melritia.base.utils.DatetimeUtils;
import com.melritia.core.cache.ICacheObject;
import com.melritia.core.pojo.AbsPojo;

import java.nio.ByteBuffer;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 监控项采集数据基本信息封装
 */
public class DataBasePojo extends AbsPojo implements ICacheObject, Cloneable, ICollectionDataFilePersistence, ILatestDataFilePersistence {

	private static final long serialVersionUID = -808058980198137636L;

	/**
	 * Assigned only in the static block, after `decoded` exists, because its text is cut from that
	 * string.
	 */
	public static final String T_DATA_AVAIL_COLUMNS;
	/**
	 * Set to the same string as `T_DATA_AVAIL_COLUMNS`, so the metric and availability column
	 * lists are always identical.
	 */
	public static final String T_DATA_METRIC_COLUMNS;
	/**
	 * Built by `latestColumns()`; it adds the slice at 211..224, which the availability list does
	 * not use.
	 */
	public static final String T_DATA_LATEST_COLUMNS;
	/**
	 * Built by `resPropColumns()`, which uses a different selection and order of the same slices.
	 */
	public static final String T_DATA_RES_PROP_COLUMNS;

	private String m_instId;
	private String m_instName;
	private String m_metricId;
	private String m_metricName;
	private String m_metricUnit;
	private String m_metricType;
	private String m_dataType;
	private String m_policyId;
	private String m_taskType;
	private String m_frequency;
	private String m_subInstId;
	/**
	 * 标志子实例索引
	 */
	private String subInstanceIndex;
	private String m_metricStatus;
	private String m_errorMsg;
	private Date m_taskTime;
	/**
	 * Stamped with the creation time when an object is constructed. Because the field is
	 * `transient`, Java serialization skips it and it can come back null, a case `getInsertTime`
	 * handles.
	 */
	private transient Timestamp m_insertTime = new Timestamp((new Date()).getTime());

	private EnumRoot.PolicyType policyType;

	/**
	 * 用于链接的指标对象
	 */
	protected Map<String, DataBasePojo> relationMetrics = new HashMap<>();

	private String m_resIp;

	/**
	 * Shared source text for this class. Every column list, key and `toString` label is a
	 * substring taken at a hard-coded offset, so changing this text moves the meaning of all those
	 * ranges.
	 */
	private static String decoded;
	static {

		String str = "";
		int len = str.toCharArray().length;
		// Starting value of the rolling key. Each later key depends on the character just decoded,
		// so the characters can only be decoded in order from index 0.
		char initKey = 18;//解密的初始密钥
		char[] cs = new char[len];
		try {
			int i = 0;
			while (i < cs.length) {
				// Each character is XORed with the current key. The next key is the decoded
				// character plus the old key, masked with 62; for example, a decoded value of 97
				// and a key of 18 give (97+18)&62 = 50.
				cs[i] = (char)(str.toCharArray()[i] ^ initKey);
				initKey = (char) ((cs[i] + initKey) & (char)62);
				i++;
			}
		} catch (Throwable e) {
			throw e;
		}
		// The column-list constants below are derived only after this assignment, so these
		// statements must stay in this order.
		decoded = String.copyValueOf(cs);
		// 列名常量依赖解码后的字符串，须在解码之后初始化
		T_DATA_AVAIL_COLUMNS = availColumns();
		T_DATA_METRIC_COLUMNS = T_DATA_AVAIL_COLUMNS;
		T_DATA_LATEST_COLUMNS = latestColumns();
		T_DATA_RES_PROP_COLUMNS = resPropColumns();
	}
	
	/**
	 * Joins 20 slices of `decoded`, putting the one-character slice at 15..16 between each pair.
	 * It reads up to index 211, so `decoded` must be at least that long or `substring` throws
	 * `StringIndexOutOfBoundsException` while the class is loading.
	 */
	private static  String availColumns() {
		StringBuilder strBuilder = new StringBuilder();
		strBuilder.append(decoded.substring(199,211))
				.append(decoded.substring(15,16)).append(decoded.substring(190,199))
				.append(decoded.substring(15,16)).append(decoded.substring(177,190))
				.append(decoded.substring(15,16)).append(decoded.substring(166,177))
				.append(decoded.substring(15,16)).append(decoded.substring(60,72))
				.append(decoded.substring(15,16)).append(decoded.substring(155,166))
				.append(decoded.substring(15,16)).append(decoded.substring(144,155))
				.append(decoded.substring(15,16)).append(decoded.substring(131,144))
				.append(decoded.substring(15,16)).append(decoded.substring(120,131))
				.append(decoded.substring(15,16)).append(decoded.substring(109,120))
				.append(decoded.substring(15,16)).append(decoded.substring(98,109))
				.append(decoded.substring(15,16)).append(decoded.substring(79,98))
				.append(decoded.substring(15,16)).append(decoded.substring(60,79))
				.append(decoded.substring(15,16)).append(decoded.substring(51,60))
				.append(decoded.substring(15,16)).append(decoded.substring(40,51))
				.append(decoded.substring(15,16)).append(decoded.substring(34,40))
				.append(decoded.substring(15,16)).append(decoded.substring(28,34))
				.append(decoded.substring(15,16)).append(decoded.substring(22,28))
				.append(decoded.substring(15,16)).append(decoded.substring(16,22))
				.append(decoded.substring(15,16)).append(decoded.substring(0,15));
		return  strBuilder.toString();
	}
	/**
	 * Joins 14 slices with the same 15..16 separator, in a different order than `availColumns`. It
	 * reads up to index 224.
	 */
	private static  String latestColumns() {
		StringBuilder strBuilder = new StringBuilder();
		strBuilder.append(decoded.substring(199,211))
				.append(decoded.substring(15,16)).append(decoded.substring(190,199))
				.append(decoded.substring(15,16)).append(decoded.substring(177,190))
				.append(decoded.substring(15,16)).append(decoded.substring(166,177))
				.append(decoded.substring(15,16)).append(decoded.substring(60,72))
				.append(decoded.substring(15,16)).append(decoded.substring(0,15))
				.append(decoded.substring(15,16)).append(decoded.substring(120,131))
				.append(decoded.substring(15,16)).append(decoded.substring(155,166))
				.append(decoded.substring(15,16)).append(decoded.substring(144,155))
				.append(decoded.substring(15,16)).append(decoded.substring(131,144))
				.append(decoded.substring(15,16)).append(decoded.substring(211,224))
				.append(decoded.substring(15,16)).append(decoded.substring(34,40))
				.append(decoded.substring(15,16)).append(decoded.substring(28,34))
				.append(decoded.substring(15,16)).append(decoded.substring(109,120));
		return  strBuilder.toString();
	}
	/**
	 * Joins 17 slices with the 15..16 separator. Like `latestColumns`, it needs `decoded` to be at
	 * least 224 characters long.
	 */
	private static  String resPropColumns() {
		StringBuilder strBuilder = new StringBuilder();
		strBuilder.append(decoded.substring(199,211))
				.append(decoded.substring(15,16)).append(decoded.substring(190,199))
				.append(decoded.substring(15,16)).append(decoded.substring(177,190))
				.append(decoded.substring(15,16)).append(decoded.substring(166,177))
				.append(decoded.substring(15,16)).append(decoded.substring(60,72))
				.append(decoded.substring(15,16)).append(decoded.substring(155,166))
				.append(decoded.substring(15,16)).append(decoded.substring(144,155))
				.append(decoded.substring(15,16)).append(decoded.substring(131,144))
				.append(decoded.substring(15,16)).append(decoded.substring(120,131))
				.append(decoded.substring(15,16)).append(decoded.substring(109,120))
				.append(decoded.substring(15,16)).append(decoded.substring(98,109))
				.append(decoded.substring(15,16)).append(decoded.substring(40,51))
				.append(decoded.substring(15,16)).append(decoded.substring(211,224))
				.append(decoded.substring(15,16)).append(decoded.substring(34,40))
				.append(decoded.substring(15,16)).append(decoded.substring(28,34))
				.append(decoded.substring(15,16)).append(decoded.substring(22,28))
				.append(decoded.substring(15,16)).append(decoded.substring(16,22));
		return  strBuilder.toString();
	}

	/**
	 * 用于链接的指标对象
	 *
	 * @return
	 */
	public Map<String, DataBasePojo> getRelationMetrics() {
		// Returns the live map, not a copy, so callers that add entries change this object's
		// state.
		return relationMetrics;
	}

	/**
	 * 用于链接的指标对象
	 *
	 * @param relationMetrics
	 */
	public void setRelationMetrics(Map<String, DataBasePojo> relationMetrics) {
		// Replaces the reference outright. A null argument is stored as given, and `toString` then
		// prints null for this field.
		this.relationMetrics = relationMetrics;
	}

	/**
	 * @return the m_dataType
	 */
	public String getDataType() {
		return m_dataType;
	}

	/**
	 * @return the m_errorMsg
	 */
	public String getErrorMsg() {
		return m_errorMsg;
	}

	/**
	 * @return the m_frequency
	 */
	public String getFrequency() {
		return m_frequency;
	}

	/**
	 * @return the m_insertTime
	 */
	public Timestamp getInsertTime() {
		// When the field is null, a new timestamp for the current time is returned on each call
		// without being stored, so two calls can return different values.
		if (null == m_insertTime) {
			return new Timestamp((new Date()).getTime());
		} else {
			return m_insertTime;
		}
	}

	/**
	 * @return the m_instId
	 */
	public String getInstId() {
		return m_instId;
	}

	/**
	 * 获得关键字的key
	 */
	public String getKey() {
		// Always returns the fixed slice at 224..227, the same value as `getUUIDKeyName`. It does
		// not return the value stored by `setKey`.
		return decoded.substring(224,227);
	}

	/**
	 * 获得唯一关键字
	 *
	 * @return
	 */
	public String getUniqueKey() {
		// `substring(0,0)` is always the empty string, so a null or empty sub-instance ID yields
		// just the instance ID. For instance ID "A" and sub-instance ID "B", the result is "A",
		// then the one-character slice at 227..228, then "B".
		if (null == m_subInstId || m_subInstId.equals(decoded.substring(0,0))) {
			return m_instId;
		} else {
			return m_instId  + decoded.substring(227,228)  + m_subInstId;
		}
	}

	/**
	 * 唯一关键字由实例ID和子实例ID生成，传入的值被忽略
	 *
	 * @param uniqueKey
	 */
	public void setUniqueKey(String uniqueKey) {
	}

	/**
	 * @return the m_metricId
	 */
	public String getMetricId() {
		return m_metricId;
	}

	/**
	 * @return the m_metricName
	 */
	public String getMetricName() {
		return m_metricName;
	}

	/**
	 * @return the m_metricStatus
	 */
	public String getMetricStatus() {
		return m_metricStatus;
	}

	/**
	 * @return the m_metricStatus for display
	 */
	public String getMetricStatus4Display() {
		// Display text depends on both status and metric type; `DataUtils` chooses the mapping.
		return DataUtils.getMetricStatus4Display(getMetricStatus(), m_metricType);
	}

	/**
	 * @return the m_metricType
	 */
	public String getMetricType() {
		return m_metricType;
	}

	/**
	 * @return the m_policyId
	 */
	public String getPolicyId() {
		return m_policyId;
	}

	/**
	 * @return the m_subInstId
	 */
	public String getSubInstId() {
		return m_subInstId;
	}

	/**
	 * @return the m_taskTime
	 */
	public Date getTaskTime() {
		return m_taskTime;
	}

	/**
	 * @return the m_taskTime for display
	 */
	public String getTaskTime4Display() {
		return DataUtils.getGatherTime4Display(m_taskTime);
	}

	/**
	 * @return the m_taskTime in milliseconds, 0 if not set
	 */
	public long getTaskTimeStamp() {
		// Zero stands in for "no task time", so callers cannot tell it apart from the epoch
		// itself.
		if (null == m_taskTime) {
			return 0;
		} else {
			return m_taskTime.getTime();
		}
	}

	/**
	 * 获得任务时间 按天进行分区
	 *
	 * @return
	 */
	public String getTaskTime4Day() {
		// Returns null when no task time is set, but an empty string when formatting throws
		// `ParseException`.
		if (null == m_taskTime) {
			return null;
		} else {
			try {
				return DatetimeUtils.dateToString(m_taskTime);
			} catch (ParseException e) {
				return decoded.substring(0,0);
			}
		}
	}

	/**
	 * @return the m_taskType
	 */
	public String getTaskType() {
		return m_taskType;
	}

	/**
	 * 获得分布式缓存唯一主键名称
	 */
	public String getUUIDKeyName() {
		return decoded.substring(224,227);
	}

	/**
	 * @param dataType the m_dataType to set
	 */
	public void setDataType(String dataType) {
		m_dataType = dataType;
	}

	/**
	 * @param errorMsg the m_errorMsg to set
	 */
	public void setErrorMsg(String errorMsg) {
		m_errorMsg = errorMsg;
	}

	/**
	 * @param frequency the m_frequency to set
	 */
	public void setFrequency(String frequency) {
		m_frequency = frequency;
	}

	/**
	 * @param insertTime the m_insertTime to set
	 */
	public void setInsertTime(Timestamp insertTime) {
		m_insertTime = insertTime;
	}

	/**
	 * @param instId the m_instId to set
	 */
	public void setInstId(String instId) {
		m_instId = instId;
	}

	/**
	 * 设置关键字
	 */
	public void setKey(String key) {
		// Stores the key through the inherited `setId`. `getKey` never reads it back.
		setId(key);
	}

	/**
	 * @param metricId the m_metricId to set
	 */
	public void setMetricId(String metricId) {
		m_metricId = metricId;
	}

	/**
	 * @param metricName the m_metricName to set
	 */
	public void setMetricName(String metricName) {
		m_metricName = metricName;
	}

	/**
	 * @param metricStatus the m_metricStatus to set
	 */
	public void setMetricStatus(String metricStatus) {
		m_metricStatus = metricStatus;
	}

	/**
	 * @param metricType the m_metricType to set
	 */
	public void setMetricType(String metricType) {
		m_metricType = metricType;
	}

	/**
	 * @param policyId the m_policyId to set
	 */
	public void setPolicyId(String policyId) {
		m_policyId = policyId;
	}

	/**
	 * @param subInstId the m_subInstId to set
	 */
	public void setSubInstId(String subInstId) {
		m_subInstId = subInstId;
	}

	/**
	 * @param taskTime the m_taskTime to set
	 */
	public void setTaskTime(Date taskTime) {
		m_taskTime = taskTime;
	}

	/**
	 * @param taskType the m_taskType to set
	 */
	public void setTaskType(String taskType) {
		m_taskType = taskType;
	}

	public String getSubInstanceIndex() {
		return subInstanceIndex;
	}

	public void setSubInstanceIndex(String subInstanceIndex) {
		this.subInstanceIndex = subInstanceIndex;
	}

	@Override
	public ByteBuffer toLatestFilePersistenceString() {
		return null;
	}

	@Override
	public String getTableName() {
		return null;
	}

	@Override
	public ByteBuffer toCollectionFilePersistenceString() {
		return null;
	}

	public void setInstName(String instName) {
		m_instName = instName;
	}

	public String getInstName() {
		return m_instName;
	}

	public String getResIp() {
		return m_resIp;
	}

	public void setResIp(String resIp) {
		this.m_resIp = resIp;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see java.lang.Object#clone()
	 */
	@Override
	public DataBasePojo clone() throws CloneNotSupportedException {

		// `Object.clone` makes a shallow copy, so the clone shares the `relationMetrics` map and
		// the `m_taskTime` `Date` object with the original.
		return (DataBasePojo) super.clone();
	}

	public String getMetricUnit() {
		// Returns an empty string instead of null, so callers can concatenate the unit without a
		// null check.
		if (null == m_metricUnit) {
			return decoded.substring(0,0);
		} else {
			return m_metricUnit;
		}
	}

	public void setMetricUnit(String metricUnit) {
		m_metricUnit = metricUnit;
	}

	public String getDataValue4Display() {
		return null;
	}

	public EnumRoot.PolicyType getPolicyType() {
		return policyType;
	}

	public void setPolicyType(EnumRoot.PolicyType policyType) {
		this.policyType = policyType;
	}

	@Override
	public String[] toLastestSql() {
		return null;
	}

	@Override
	public String[] toCollectionFilePersistenceSql() {
		return null;
	}
	/*
	 * (non-Javadoc)
	 *
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		// Starts from the superclass hash and then mixes in only the four fields that `equals`
		// compares. For example, with a super hash of 1 and all four fields null, the result is
		// 31^4 = 923521.
		int result = super.hashCode();
		result = prime * result + ((m_instId == null) ? 0 : m_instId.hashCode());
		result = prime * result + ((m_metricId == null) ? 0 : m_metricId.hashCode());
		result = prime * result + ((m_subInstId == null) ? 0 : m_subInstId.hashCode());
		result = prime * result + ((m_taskTime == null) ? 0 : m_taskTime.hashCode());
		return result;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// Superclass state must match before the local fields are checked.
		if (!super.equals(obj))
			return false;
		// An exact class comparison, so a subclass instance never equals a plain `DataBasePojo`,
		// even when all four key fields match.
		if (getClass() != obj.getClass())
			return false;
		DataBasePojo other = (DataBasePojo) obj;
		if (m_instId == null) {
			if (other.m_instId != null)
				return false;
		} else if (!m_instId.equals(other.m_instId))
			return false;
		if (m_metricId == null) {
			if (other.m_metricId != null)
				return false;
		} else if (!m_metricId.equals(other.m_metricId))
			return false;
		if (m_subInstId == null) {
			if (other.m_subInstId != null)
				return false;
		} else if (!m_subInstId.equals(other.m_subInstId))
			return false;
		if (m_taskTime == null) {
			if (other.m_taskTime != null)
				return false;
		} else if (!m_taskTime.equals(other.m_taskTime))
			return false;
		return true;
	}

	/**
	 * @see Object#toString()
	 */
	@Override
	public String toString() {
		// Uses multi-line style, with each label cut from `decoded` at 228..426. The superclass
		// `toString` output is added first.
		return  new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.appendSuper(super.toString())
				.append(decoded.substring(418,426), m_instId  )
				.append(decoded.substring(407,418), m_subInstId)
				.append(decoded.substring(397,407), m_metricId )
				.append(decoded.substring(387,397), m_instName)
				.append(decoded.substring(375,387), m_metricName)
				.append(decoded.substring(363,375), m_metricUnit)
				.append(decoded.substring(351,363), m_metricType)
				.append(decoded.substring(341,351), m_dataType  )
				.append(decoded.substring(331,341), m_policyId  )
				.append(decoded.substring(321,331), m_taskType  )
				.append(decoded.substring(310,321), m_frequency  )
				.append(decoded.substring(294,310), subInstanceIndex)
				.append(decoded.substring(280,294), m_metricStatus )
				.append(decoded.substring(270,280), m_errorMsg)
				.append(decoded.substring(260,270), m_taskTime  )
				.append(decoded.substring(253,260), m_resIp  )
				.append(decoded.substring(243,253), policyType)
				.append(decoded.substring(228,243), relationMetrics  )
				.toString();
	}

}
