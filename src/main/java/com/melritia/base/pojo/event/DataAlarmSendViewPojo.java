/*
 * A view object for alarm-send records that adds display and filter values (time range, resource,
 * domain, receiver, notice and send-result lists, SMS and email status, current-user flags) on top
 * of the fields inherited from DataAlarmSendPojo. valueOf copies the inherited values in with
 * Spring BeanUtils, so the view-only fields stay at their defaults until their setters are called.
 * The getters and setters only read and write the private fields, and list setters store the
 * caller's list reference as is.
 */
package com.melritia.base.pojo.event;

import java.util.List;

import org.springframework.beans.BeanUtils;

/**
 * Holds both the copied parent properties and the extra view fields in one bean, so callers can
 * fill it from a DataAlarmSendPojo first and then set the view fields.
 */
public class DataAlarmSendViewPojo extends DataAlarmSendPojo {
	private static final long serialVersionUID = -308852890790590645L;
	private String m_endTime;
	private String m_resTypeId;
	private String m_resTypeName;
	private List<String> m_noticeTypes;
	private String m_receiverNames;
	private List<String> m_resDomainIDs;
	private String m_resDomainName;
	private String m_resIp;
	private String m_resIpNumber;
	private String m_resName;
	private String m_resSysoid;
	private String m_resVendorId;
	private List<String> m_sendResults;
	private String m_startTime;
	private String m_subInsName;
	private String m_subResTypeId;
	private String m_subResTypeName;
	private String m_treeNodeId;
	private String m_currentUser;
	/**
	 * Explicit false matches the Java default, so a copy made through valueOf is never flagged as
	 * a system admin unless setSysAdmin is called.
	 */
	private boolean m_isSysAdmin = false;
	/**
	 * Byte flags default to 0 after valueOf, because the parent type has no matching properties to
	 * copy from.
	 */
	private byte m_isManaged;
	private byte m_isMainRes;
	private String m_contact;
	private String m_contactName;
	private String m_location;
	private byte m_isAll;
	private String m_smsStatus;
	private String m_emailStatus;

	/**
	 * Static, so bean introspection does not treat it as a property and BeanUtils.copyProperties
	 * never reads it.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * Creates an empty view and fills only the properties it shares with the given record; a null
	 * argument makes BeanUtils throw IllegalArgumentException.
	 */
	public static DataAlarmSendViewPojo valueOf(DataAlarmSendPojo p_DataAlarmSendPojo) {
		final DataAlarmSendViewPojo t_DataAlarmSendViewPojo = new DataAlarmSendViewPojo();
		// BeanUtils matches readable source properties to writable target properties by name and
		// assigns the values directly, so mutable objects such as Date or List end up shared
		// between source and copy.
		BeanUtils.copyProperties(p_DataAlarmSendPojo, t_DataAlarmSendViewPojo);
		return t_DataAlarmSendViewPojo;
	}

	public String getEndTime() {
		return m_endTime;
	}

	public List<String> getNoticeTypes() {
		return m_noticeTypes;
	}

	public List<String> getResDomainIDs() {
		return m_resDomainIDs;
	}

	public String getReceiverNames() {
		return m_receiverNames;
	}

	public String getResDomainName() {
		return m_resDomainName;
	}

	public String getResIp() {
		return m_resIp;
	}

	public String getResIpNumber() {
		return m_resIpNumber;
	}

	public String getResName() {
		return m_resName;
	}

	public String getResSysoid() {
		return m_resSysoid;
	}

	public String getResVendorId() {
		return m_resVendorId;
	}

	public List<String> getSendResults() {
		return m_sendResults;
	}

	public String getStartTime() {
		return m_startTime;
	}

	public String getSubInsName() {
		return m_subInsName;
	}

	public String getTreeNodeId() {
		return m_treeNodeId;
	}

	public void setEndTime(String p_endTime) {
		m_endTime = p_endTime;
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

	/**
	 * The list is stored by reference, so later changes the caller makes to it show through this
	 * getter.
	 */
	public void setNoticeTypes(List<String> p_noticeTypes) {
		m_noticeTypes = p_noticeTypes;
	}

	public void setReceiverNames(String p_receiverNames) {
		this.m_receiverNames = p_receiverNames;
	}

	public void setResDomainName(String p_resDomainName) {
		m_resDomainName = p_resDomainName;
	}

	public void setResIp(String p_resIp) {
		m_resIp = p_resIp;
	}

	public void setResIpNumber(String p_resIpNumber) {
		m_resIpNumber = p_resIpNumber;
	}

	public void setResName(String p_resName) {
		m_resName = p_resName;
	}

	public void setResSysoid(String p_resSysoid) {
		m_resSysoid = p_resSysoid;
	}

	public void setResVendorId(String p_resVendorId) {
		m_resVendorId = p_resVendorId;
	}

	public void setSendResults(List<String> p_sendResults) {
		m_sendResults = p_sendResults;
	}

	public void setStartTime(String p_startTime) {
		m_startTime = p_startTime;
	}

	public void setSubInsName(String p_subInsName) {
		m_subInsName = p_subInsName;
	}

	public String getSubResTypeId() {
		return m_subResTypeId;
	}

	public void setSubResTypeId(String p_subResTypeId) {
		m_subResTypeId = p_subResTypeId;
	}

	public String getSubResTypeName() {
		return m_subResTypeName;
	}

	public void setSubResTypeName(String p_subResTypeName) {
		m_subResTypeName = p_subResTypeName;
	}

	public void setTreeNodeId(String p_treeNodeId) {
		m_treeNodeId = p_treeNodeId;
	}

	public byte getIsManaged() {
		return m_isManaged;
	}

	public void setIsManaged(byte p_isManaged) {
		m_isManaged = p_isManaged;
	}

	public void setResDomainIDs(List<String> p_resDomainIDs) {
		m_resDomainIDs = p_resDomainIDs;
	}

	public String getCurrentUser() {
		return m_currentUser;
	}

	public void setCurrentUser(String p_currentUser) {
		m_currentUser = p_currentUser;
	}

	/**
	 * With the is/set prefix the bean property name is sysAdmin, which is the name BeanUtils and
	 * other bean tools match against.
	 */
	public boolean isSysAdmin() {
		return m_isSysAdmin;
	}

	public void setSysAdmin(boolean p_isSysAdmin) {
		m_isSysAdmin = p_isSysAdmin;
	}

	public byte getIsMainRes() {
		return m_isMainRes;
	}

	public void setIsMainRes(byte p_isMainRes) {
		m_isMainRes = p_isMainRes;
	}

	public String getContact() {
		return m_contact;
	}

	public void setContact(String p_contact) {
		m_contact = p_contact;
	}

	public String getLocation() {
		return m_location;
	}

	public void setLocation(String p_location) {
		m_location = p_location;
	}

	public String getContactName() {
		return m_contactName;
	}

	public void setContactName(String p_contactName) {
		m_contactName = p_contactName;
	}

	public byte getIsAll() {
		return m_isAll;
	}

	/**
	 * Like the other byte flags, any byte value is accepted; no range is checked here.
	 */
	public void setIsAll(byte p_isAll) {
		m_isAll = p_isAll;
	}

	public String getSmsStatus() {
		return m_smsStatus;
	}

	public void setSmsStatus(String p_smsStatus) {
		m_smsStatus = p_smsStatus;
	}

	public String getEmailStatus() {
		return m_emailStatus;
	}

	public void setEmailStatus(String p_emailStatus) {
		m_emailStatus = p_emailStatus;
	}
}
