/*
 * Holds one resource instance's contact, location, model, server, collection-status and access
 * attributes on top of the fields inherited from ResBasePojo, nearly all as raw strings behind
 * plain accessors. The inherited id also serves as the object's key, because getKey and setKey
 * read and write it. The various 4Display getters and getBusyStatus pass the stored raw value
 * through DataUtils, so callers get derived text while the stored value stays as set.
 * getDevTypeName resolves the stored device-type code through Enum4ResType.DevType, and toString
 * renders a fixed subset of inherited and local fields.
 */
package com.melritia.base.resource.pojo;

import com.melritia.base.pojo.enums.Enum4ResType;
import com.melritia.base.utils.DataUtils;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

public class ResInstBasePojo extends ResBasePojo{

	/**
	 * Fixed version id, so serialized forms stay compatible while the class shape is unchanged.
	 */
	private static final long serialVersionUID = 6962074528000637060L;
	
	/**
	 * Public cache name for objects of this type; nothing in this class reads it.
	 */
	public static final String S_CACHE_KEY="resInstanceInfo";
	
	/**
	 * Returned by getUUIDKeyName to override the inherited key name for this type.
	 */
	private static final String S_UUID_KEY_NAME = "riba";
	
	private String m_contact;
	
	private String m_contactName;
	private String m_contactAddr;
	private String m_contactPhone;
	private String m_location;
	private String m_locationName;

	private String m_mac;
	private String m_modelId;
	private String m_series;
	private String m_modelNumber;//型号
	private String m_nameEn;
	private String m_policyName;
	private String m_serverId;
	private String m_serverName;
	private String m_originalServerId;
	private String m_source;
	private String m_sysoid;

	private Date m_lastGatherTime;
	private String m_devType;
	private String m_discoveryType;
	private String m_cpuRate;
	private String m_memRate;
	
	private String m_busy;
	
	private String m_health;
	
	private String m_usability;
	
	private String m_gatherIfIndex;
	
	private String m_userName;
	
	private String m_password;
	
	private String m_filePath;
	
	private String m_pluginId;
	
	private String m_port;
	
	private String m_index;

	/**
	 * No-arg constructor, leaving every field null, for code that fills the object through
	 * setters.
	 */
	public ResInstBasePojo() {
		
	}

	/**
	 * Sets only the inherited id and primary IP through the parent setters; every field declared
	 * here stays null.
	 */
	public ResInstBasePojo(String id,String ip) {
		this.setId(id);
		this.setPrimaryIp(ip);
	}
	
	public String getContact() {
		return m_contact;
	}
	
	public String getContactAddr() {
		return m_contactAddr;
	}

	public String getContactPhone() {
		return m_contactPhone;
	}

	public String getCpuRate() {
		return m_cpuRate;
	}
	
	/**
	 * Returns the DataUtils display form of the raw CPU rate; getCpuRate still returns the value
	 * exactly as it was set.
	 */
	public String getCpuRate4Display() {
		return DataUtils.getDisplayValue(m_cpuRate);
	}
	
	public String getDevType() {
		return m_devType;
	}

	/**
	 * The key is the inherited id, so two instances with the same id share a key.
	 */
	@Override
	public String getKey() {
		return this.getId();
	}
	
	public Date getLastGatherTime() {
		return m_lastGatherTime;
	}

	public String getLocation() {
		return m_location;
	}

	public String getMac() {
		return m_mac;
	}
	
	public String getMemRate() {
		return m_memRate;
	}
	
	public String getMemRate4Display() {
		return DataUtils.getDisplayValue(m_memRate);
	}

	public String getModelId() {
		return m_modelId;
	}
	
	public String getModelNumber() {
		return m_modelNumber;
	}

	public String getNameEn() {
		return m_nameEn;
	}

	public String getPolicyName() {
		return m_policyName;
	}

	public String getServerId() {
		return m_serverId;
	}
	
	public String getServerName() {
		return m_serverName;
	}
	
	public String getSource() {
		return m_source;
	}
	
	public String getSysoid() {
		return m_sysoid;
	}
	
	/**
	 * Overrides the parent's key name with this class's constant.
	 */
	@Override
	public String getUUIDKeyName() {
		return S_UUID_KEY_NAME;
	} 
	
	public void setContact(String contact) {
		this.m_contact = contact;
	}

	public void setContactAddr(String contactAddr) {
		m_contactAddr = contactAddr;
	}

	public void setContactPhone(String contactPhone) {
		m_contactPhone = contactPhone;
	}

	public void setCpuRate(String cpuRate) {
		m_cpuRate = cpuRate;
	}

	public void setDevType(String devType) {
		m_devType = devType;
	}

	/**
	 * Writes through to setId, so setting the key and setting the id are the same operation.
	 */
	@Override
	public void setKey(String key) {
		this.setId(key);
	}

	public void setLastGatherTime(Date lastGatherTime) {
		m_lastGatherTime = lastGatherTime;
	}

	public void setLocation(String location) {
		this.m_location = location;
	}

	public void setMac(String mac) {
		this.m_mac = mac;
	}

	public void setMemRate(String memRate) {
		m_memRate = memRate;
	}

	public void setModelId(String modelId) {
		this.m_modelId = modelId;
	}
	
	public void setModelNumber(String modelNumber) {
		this.m_modelNumber = modelNumber;
	}

	public void setNameEn(String nameEn) {
		this.m_nameEn = nameEn;
	}

	public void setPolicyName(String policyName) {
		this.m_policyName = policyName;
	}

	public void setServerId(String serverId) {
		m_serverId = serverId;
	}

	public void setServerName(String serverName) {
		m_serverName = serverName;
	}

	public void setSource(String source) {
		m_source = source;
	}

	public void setSysoid(String sysoid) {
		m_sysoid = sysoid;
	}
	
	/**
	 * Labels and separators are appended as plain values rather than as named fields, so the
	 * builder's default style wraps them with its own prefix and separators. Local fields such as
	 * busy, health, usability, userName, password, port and lastGatherTime are not included.
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this)
		.append("[")
	    .append("companyId=").append(this.getCompanyId()).append(";\n")
	    .append("contact=").append(this.getContact()).append(";\n")
	    .append("contactAddr=").append(this.getContactAddr()).append(";\n")
	    .append("contactPhone=").append(this.getContactPhone()).append(";\n")
	    .append("desc=").append(this.getDesc()).append(";\n")
	    .append("domainId=").append(this.getDomainId()).append(";\n")
	    .append("id=").append(this.getId()).append(";\n")
	    .append("primaryIp=").append(this.getPrimaryIp()).append(";\n")
	    .append("primaryIpNumber=").append(this.getPrimaryIpNumber()).append(";\n")
	    .append("location=").append(this.getLocation()).append(";\n")
	    .append("mac=").append(this.getMac()).append(";\n")
	    .append("modelId=").append(this.getModelId()).append(";\n")
	    .append("modelNumber=").append(this.getModelNumber()).append(";\n")
	    .append("resTypeId=").append(this.getResTypeId()).append(";\n")
	    .append("name=").append(this.getName()).append(";\n")
	    .append("nameDisplay=").append(this.getNameDisplay()).append(";\n")
	    .append("nameEn=").append(this.getNameEn()).append(";\n")
	    .append("policyId=").append(this.getPolicyId()).append(";\n")
	    .append("resCatalog=").append(this.getResCatalog()).append(";\n")
	    .append("serverId=").append(this.getServerId()).append(";\n")
	    .append("source=").append(this.getSource()).append(";\n")
	    .append("sysoid=").append(this.getSysoid()).append(";\n")
	    .append("tag1=").append(this.getTag1()).append(";\n")
	    .append("tag2=").append(this.getTag2()).append(";\n")
	    .append("tag3=").append(this.getTag3()).append(";\n")
	    .append("tag4=").append(this.getTag4()).append(";\n")
	    .append("treeNodeId=").append(this.getTreeNodeId()).append(";\n")
	    .append("vendorId=").append(this.getVendorId()).append(";\n")
	    .append("]")
	    .toString();
	}

	public String getSeries() {
		return m_series;
	}

	public void setSeries(String series) {
		m_series = series;
	}

	/**
	 * Unlike most getters here, this returns the DataUtils display value of the contact name, not
	 * the raw string stored by setContactName.
	 */
	public String getContactName() {
		return DataUtils.getDisplayValue(m_contactName);
	}

	public void setContactName(String contactName) {
		m_contactName = contactName;
	}

	public String getBusy() {
		return m_busy;
	}
	
	/**
	 * Derived from m_busy on each call through DataUtils; nothing is cached.
	 */
	public String getBusy4Display() {
		return DataUtils.getBusy4Display(this.m_busy);
	}

	public void setBusy(String busy) {
		m_busy = busy;
	}
	
	/**
	 * Accepts and ignores its argument. The busy status is always derived from m_busy by
	 * getBusyStatus, so callers must use setBusy to change it.
	 */
	@Deprecated
	public void setBusyStatus(String busyStatus) {
		
	}
	
	/**
	 * Computed from m_busy on each call, so it follows every setBusy call.
	 */
	public String getBusyStatus() {
		return DataUtils.getBusyStatus(this.m_busy);
	}
	
	public String getBusyStatus4Display() {
		return DataUtils.getBusyStatus4Display(this.m_busy);
	}
	
	/**
	 * A null device type returns null at once, so parse is never called with null.
	 */
	public String getDevTypeName() {
		if (null == this.m_devType) {
			return null;
		}
		// What parse returns for an unrecognised code depends on Enum4ResType.DevType.
		return Enum4ResType.DevType.parse(this.m_devType).getName();
	}
	
	public String getLocationName() {
		return m_locationName;
	}

	public void setLocationName(String locationName) {
		m_locationName = locationName;
	}

	public String getGatherIfIndex() {
		return m_gatherIfIndex;
	}

	public void setGatherIfIndex(String gatherIfIndex) {
		m_gatherIfIndex = gatherIfIndex;
	}

	public String getOriginalServerId() {
		return m_originalServerId;
	}

	public void setOriginalServerId(String originalServerId) {
		m_originalServerId = originalServerId;
	}

	public  String getHealth() {
		return m_health;
	}

	/**
	 * Formats the health value through the same DataUtils.getBusy4Display call that
	 * getBusy4Display uses.
	 */
	public  String getHealth4Display() {
		return DataUtils.getBusy4Display(this.m_health);
	}
	
	
	public  void setHealth(String health) {
		m_health = health;
	}

	public String getUsability() {
		return m_usability;
	}
	
	/**
	 * Formats usability through DataUtils.getBusy4Display, like the busy and health values.
	 */
	public String getUsability4Display() {
		return DataUtils.getBusy4Display(this.m_usability);
	}

	public void setUsability(String usability) {
		m_usability = usability;
	}

	public String getFilePath() {
		return m_filePath;
	}

	public String getPassword() {
		return m_password;
	}

	public String getPluginId() {
		return m_pluginId;
	}

	public String getPort() {
		return m_port;
	}

	public String getUserName() {
		return m_userName;
	}

	public void setFilePath(String filePath) {
		m_filePath = filePath;
	}

	public void setPassword(String password) {
		m_password = password;
	}

	public void setPluginId(String pluginId) {
		m_pluginId = pluginId;
	}

	public void setPort(String port) {
		m_port = port;
	}

	public void setUserName(String userName) {
		m_userName = userName;
	}

	public String getDiscoveryType() {
		return m_discoveryType;
	}

	public void setDiscoveryType(String discoveryType) {
		m_discoveryType = discoveryType;
	}

	public String getIndex() {
		return m_index;
	}

	public void setIndex(String index) {
		m_index = index;
	}
}
