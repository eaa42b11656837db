/*
 * A cacheable event record that carries event state and timing (first, last, accepted, recovered,
 * insert times), the policy and metric it came from, and denormalized resource details such as IP,
 * domain and tree node. Its cache key and AbsPojo id are one value, because getKey and setKey
 * delegate to getId and setId. Display strings come from EventTemplateUtils and DataUtils, and the
 * Date fields are also exposed as epoch-millisecond longs that return 0 when unset. toString and
 * getUUIDKeyName read fixed slices of a static string table that the class's static initializer
 * builds once when the class loads.
 */
package com.melritia.base.pojo.event;

import com.melritia.base.utils.DataUtils;
import com.melritia.base.utils.EventTemplateUtils;
import com.melritia.core.cache.ICacheObject;
import com.melritia.core.pojo.AbsPojo;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Implements ICacheObject through getKey/setKey and getUUIDKeyName; the remaining members are
 * plain bean accessors.
 */
public class DataEventBasePojo extends AbsPojo implements ICacheObject {
	private static final long serialVersionUID = 8214494187020270895L;
	private Date m_acceptedTime;
	private String m_acceptedUser;
	private String m_collectType;
	private int m_count;
	private String m_eventLevel;
	private String m_eventMsg;
	private String m_eventName;
	private String m_eventState;
	private String m_eventType;
	private Date m_firstTime;
	private Date m_insertTime;
	private String m_instId;
	private Date m_lastTime;
	private String m_metricId;
	private String m_policyId;
	private String m_recoverEventId;
	private Date m_recoverTime;
	private String m_source;
	private String m_subInstId;
	private String m_acceptedUserName;
	private String m_resIpNumber;
	private String m_resIpV6;
	private String m_resIpNumberV6;
	private String m_resModelNumber;
	private String m_resSysoid;
	private String m_resVendorId;
	private String m_resDomainID;
	private String m_resDomainName;
	private String m_resDevType;
	private String m_resLocation;
	private String m_resContact;
	private String m_treeNodeId;
	private String m_mainTreeNodeId;
	private String m_resName;
	private String m_resTypeId;
	private String m_resTypeName;
	private String m_resIp;
	private String m_eventId;

	public Date getAcceptedTime() {
		return m_acceptedTime;
	}

	public String getAcceptedUser() {
		return m_acceptedUser;
	}

	public String getCollectType() {
		return m_collectType;
	}

	public int getCount() {
		return m_count;
	}

	public String getEventLevel() {
		return m_eventLevel;
	}

	public String getEventMsg() {
		return m_eventMsg;
	}

	public String getEventName() {
		return m_eventName;
	}

	/**
	 * Passes the whole object to EventTemplateUtils, so the display name may depend on fields
	 * other than m_eventName.
	 */
	public String getEventNameDisplay() {
		return EventTemplateUtils.getEventNameDisplay(this);
	}

	public String getEventState() {
		return m_eventState;
	}

	public String getEventType() {
		return m_eventType;
	}

	public Date getFirstTime() {
		return m_firstTime;
	}

	/**
	 * Formatting of the raw first-occurrence Date, including the null case, is left to
	 * DataUtils.getGatherTime4Display.
	 */
	public String getFirstTime4Display() {
		return DataUtils.getGatherTime4Display(m_firstTime);
	}

	public Date getInsertTime() {
		return m_insertTime;
	}

	public String getInstId() {
		return m_instId;
	}

	/**
	 * The cache key is the id inherited from AbsPojo, so setting one changes the other.
	 */
	public String getKey() {
		return getId();
	}

	public Date getLastTime() {
		return m_lastTime;
	}

	public String getMetricId() {
		return m_metricId;
	}

	public String getPolicyId() {
		return m_policyId;
	}

	public String getRecoverEventId() {
		return m_recoverEventId;
	}

	public Date getRecoverTime() {
		return m_recoverTime;
	}

	public String getSource() {
		return m_source;
	}

	public String getSubInstId() {
		return m_subInstId;
	}

	public void setAcceptedTime(Date p_acceptedTime) {
		m_acceptedTime = p_acceptedTime;
	}

	public void setAcceptedUser(String p_acceptedUser) {
		m_acceptedUser = p_acceptedUser;
	}

	public void setCollectType(String p_collectType) {
		m_collectType = p_collectType;
	}

	public void setCount(int p_count) {
		m_count = p_count;
	}

	public void setEventLevel(String p_eventLevel) {
		m_eventLevel = p_eventLevel;
	}

	public void setEventMsg(String p_eventMsg) {
		m_eventMsg = p_eventMsg;
	}

	public void setEventName(String p_eventName) {
		m_eventName = p_eventName;
	}

	public void setEventState(String p_eventState) {
		m_eventState = p_eventState;
	}

	public void setEventType(String p_eventType) {
		m_eventType = p_eventType;
	}

	public void setFirstTime(Date p_firstTime) {
		m_firstTime = p_firstTime;
	}

	public void setInsertTime(Date p_insertTime) {
		m_insertTime = p_insertTime;
	}

	public void setInstId(String p_instId) {
		m_instId = p_instId;
	}

	/**
	 * Writes the AbsPojo id; there is no separate key field.
	 */
	public void setKey(String p_appKey) {
		setId(p_appKey);
	}

	public void setLastTime(Date p_lastTime) {
		m_lastTime = p_lastTime;
	}

	public void setMetricId(String p_metricId) {
		m_metricId = p_metricId;
	}

	public void setPolicyId(String p_policyId) {
		m_policyId = p_policyId;
	}

	public void setRecoverEventId(String p_recoverEventId) {
		m_recoverEventId = p_recoverEventId;
	}

	public void setRecoverTime(Date p_recoverTime) {
		m_recoverTime = p_recoverTime;
	}

	public void setSource(String p_source) {
		m_source = p_source;
	}

	public void setSubInstId(String p_subInstId) {
		m_subInstId = p_subInstId;
	}

	/**
	 * Returns characters 0 to 2 of the decoded table, so the table must already be built, which
	 * the static initializer does when the class loads.
	 */
	public String getUUIDKeyName() {
		return decodedStrings.substring(0, 3);
	}

	/**
	 * Output is built with commons-lang ToStringBuilder, which wraps the appended values in the
	 * class name and identity hash and writes a null value as <null>.
	 */
	public String toString() {
		// Each pair of appends is a label slice followed by a getter value, and slice 4-6 is
		// placed between pairs; label ranges run from the end of the table down to index 3, so
		// moving or resizing one slice shifts the ranges of all the others. Resource fields, event
		// name, policy id, source and insert time are not included in this output.
		return new ToStringBuilder(this)
				.append(decodedStrings.substring(166, 167))
				.append(decodedStrings.substring(153, 166))
				.append(getAcceptedUser())

				.append(decodedStrings.substring(4, 6))
				.append(decodedStrings.substring(141, 153))
				.append(getCollectType())

				.append(decodedStrings.substring(4, 6))
				.append(decodedStrings.substring(128, 141))
				.append(getAcceptedTime())

				.append(decodedStrings.substring(4, 6))
				.append(decodedStrings.substring(117, 128))
				.append(getEventLevel())

				.append(decodedStrings.substring(4, 6))
				.append(decodedStrings.substring(108, 117))
				.append(getEventMsg())

				.append(decodedStrings.substring(4, 6))
				.append(decodedStrings.substring(97, 108))
				.append(getEventState())

				.append(decodedStrings.substring(4, 6))
				.append(decodedStrings.substring(87, 97))
				.append(getEventType())

				.append(decodedStrings.substring(4, 6))
				.append(decodedStrings.substring(77, 87))
				.append(getFirstTime())

				.append(decodedStrings.substring(4, 6))
				.append(decodedStrings.substring(71, 77)).append(getCount())

				.append(decodedStrings.substring(4, 6))
				.append(decodedStrings.substring(68, 71)).append(getId())

				.append(decodedStrings.substring(4, 6))
				.append(decodedStrings.substring(61, 68)).append(getInstId())

				.append(decodedStrings.substring(4, 6))
				.append(decodedStrings.substring(52, 61)).append(getLastTime())

				.append(decodedStrings.substring(4, 6))
				.append(decodedStrings.substring(43, 52)).append(getMetricId())

				.append(decodedStrings.substring(4, 6))
				.append(decodedStrings.substring(28, 43))
				.append(getRecoverEventId())

				.append(decodedStrings.substring(4, 6))
				.append(decodedStrings.substring(16, 28))
				.append(getRecoverTime())

				.append(decodedStrings.substring(4, 6))
				.append(decodedStrings.substring(6, 16)).append(getSubInstId())

				.append(decodedStrings.substring(4, 6))
				.append(decodedStrings.substring(3, 4)).toString();
	}

	public String getResName() {
		return m_resName;
	}

	public void setResName(String p_resName) {
		m_resName = p_resName;
	}

	public String getResTypeId() {
		return m_resTypeId;
	}

	public void setResTypeId(String p_resTypeId) {
		m_resTypeId = p_resTypeId;
	}

	public String getResTypeName() {
		return m_resTypeName;
	}

	public void setResTypeName(String p_resTypeName) {
		m_resTypeName = p_resTypeName;
	}

	public String getResIp() {
		return m_resIp;
	}

	public void setResIp(String p_resIp) {
		m_resIp = p_resIp;
	}

	public String getAcceptedUserName() {
		return m_acceptedUserName;
	}

	public void setAcceptedUserName(String p_acceptedUserName) {
		m_acceptedUserName = p_acceptedUserName;
	}

	public String getResIpNumber() {
		return m_resIpNumber;
	}

	public void setResIpNumber(String p_resIpNumber) {
		m_resIpNumber = p_resIpNumber;
	}

	public String getResIpV6() {
		return m_resIpV6;
	}

	public void setResIpV6(String p_resIpV6) {
		m_resIpV6 = p_resIpV6;
	}

	public String getResIpNumberV6() {
		return m_resIpNumberV6;
	}

	public void setResIpNumberV6(String p_resIpNumberV6) {
		m_resIpNumberV6 = p_resIpNumberV6;
	}

	public String getResModelNumber() {
		return m_resModelNumber;
	}

	public void setResModelNumber(String p_resModelNumber) {
		m_resModelNumber = p_resModelNumber;
	}

	public String getResSysoid() {
		return m_resSysoid;
	}

	public void setResSysoid(String p_resSysoid) {
		m_resSysoid = p_resSysoid;
	}

	public String getResVendorId() {
		return m_resVendorId;
	}

	public void setResVendorId(String p_resVendorId) {
		m_resVendorId = p_resVendorId;
	}

	public String getResDomainID() {
		return m_resDomainID;
	}

	public void setResDomainID(String p_resDomainID) {
		m_resDomainID = p_resDomainID;
	}

	public String getResDomainName() {
		return m_resDomainName;
	}

	public void setResDomainName(String p_resDomainName) {
		m_resDomainName = p_resDomainName;
	}

	public String getResDevType() {
		return m_resDevType;
	}

	public void setResDevType(String p_resDevType) {
		m_resDevType = p_resDevType;
	}

	public String getResLocation() {
		return m_resLocation;
	}

	public void setResLocation(String p_resLocation) {
		m_resLocation = p_resLocation;
	}

	public String getResContact() {
		return m_resContact;
	}

	public void setResContact(String p_resContact) {
		m_resContact = p_resContact;
	}

	public String getTreeNodeId() {
		return m_treeNodeId;
	}

	public void setTreeNodeId(String p_treeNodeId) {
		m_treeNodeId = p_treeNodeId;
	}

	public String getMainTreeNodeId() {
		return m_mainTreeNodeId;
	}

	public void setMainTreeNodeId(String p_mainTreeNodeId) {
		m_mainTreeNodeId = p_mainTreeNodeId;
	}

	/**
	 * Declared with no initializer and placed before the static block, so the value the block
	 * assigns is the one that stays.
	 */
	private static String decodedStrings;

	// 解码 toString 与 getUUIDKeyName 使用的字符串表
	static {
		// The same steps run in DataEventDetailPojo's initializer, but with a different starting
		// key.
		String str_encoded = "";
		// Starting key for the rolling XOR; each step changes it, so the same encoded character
		// decodes differently at different positions.
		char ch_spec = 42;
		char[] arr = str_encoded.toCharArray();
		try {
			for (int int_loc = 0; int_loc < arr.length; int_loc++) {
				// XOR with the current key gives the decoded character, and the array is updated
				// in place.
				arr[int_loc] ^= ch_spec;
				// The next key depends on the character just decoded, so the characters must be
				// processed strictly in order from index 0.
				ch_spec += arr[int_loc];
				// Masking with 62 keeps the key even and between 0 and 62; for example a sum of
				// 107 masks to 42.
				ch_spec &= 62;
			}
			// Builds a new String from the decoded array, so the array can be dropped after this.
			decodedStrings = String.copyValueOf(arr);
		} catch (Throwable e) {
			// Rethrowing from a static initializer makes class loading fail, and the JVM then
			// reports it as an ExceptionInInitializerError.
			throw e;
		}
	}

	public String getEventId() {
		return m_eventId;
	}

	public void setEventId(String p_eventId) {
		m_eventId = p_eventId;
	}

	// 该函数将事件的首次时间转换为时间戳
	public long getFirstTimeStamp() {
		// An unset time gives 0, so a caller cannot tell "unset" apart from the epoch itself; a
		// first time of 1970-01-01T00:00:01Z gives 1000.
		if (null == m_firstTime) {
			return 0;
		}
		return m_firstTime.getTime();
	}

	// 该函数将事件的受理时间转换为时间戳
	public long getAcceptedTimeStamp() {
		// Same rule as getFirstTimeStamp: null maps to 0, and any other value maps to
		// Date.getTime() milliseconds.
		if (null == m_acceptedTime) {
			return 0;
		}
		return m_acceptedTime.getTime();
	}

	// 该函数将事件的恢复时间转换为时间戳
	public long getRecoverTimeStamp() {
		// Same rule again for the recovery time.
		if (null == m_recoverTime) {
			return 0;
		}
		return m_recoverTime.getTime();
	}

}
