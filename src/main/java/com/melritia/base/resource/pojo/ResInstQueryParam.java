/*
 * Carries the filter values for resource-instance queries on top of BaseQueryParam, almost all of
 * them plain fields with direct getters and setters. Some getters derive values instead of
 * returning stored ones: getFromIpNumber and getToIpNumber convert the IP range bounds with
 * IpV6Utils into big-integer strings, and the deprecated getSubNetIPArea turns the subnet address
 * and mask into a numeric host range through IpUtil. Filters left unset keep their defaults: null
 * for references, false for most flags, true for m_notIncludeLink, and 0 for the byte fields.
 */
package com.melritia.base.resource.pojo;

import com.melritia.base.resmodel.pojo.policy.PolicyPojo;
import com.melritia.base.utils.IpUtil;
import com.melritia.base.utils.IpV6Utils;
import com.melritia.core.dao.BaseQueryParam;

import java.util.List;

public class ResInstQueryParam extends BaseQueryParam{
	/**
	 * The default is 0, so an unset parameter selects the unmanaged value from the legend rather
	 * than -1.
	 */
	private byte m_isManaged;//1:托管；0:非托管;-1:托管或非托管
	private String m_domainId;
	private String m_policyId;
	private PolicyPojo m_policy;
	/**
	 * Defaults to false, so polling must be set explicitly.
	 */
	private boolean m_polling=false;
	/**
	 * Names the two selection modes. The matching field is a String, so its value is not checked
	 * against these constants.
	 */
	public enum ResSelectOption{
		Unselected,Selected
	}
	private String m_resSelectOption4SubPolicy=null;//资源实例集合承载子策略资源选择方式
	private String m_subPolicyId;
	private String m_notInPolicyId;//用于查询不在策略ID内的工况
	private String m_resTypeId;
	private String m_subTypeId;
	private String m_devType;
	private String m_relationType;
	private String m_fromIp;
	private String m_toIp;
	private String m_userId;
	/**
	 * Defaults to false until setSysAdmin is called.
	 */
	private boolean m_isSysAdmin=false;
	private String m_ipOrName;
	private String m_Id;
	private String m_subNetAddr;//作为子网划分的子网地址
	private String m_subMaskAddr;//作为子网划分的子网掩码
	private List<String> m_notInIds;
	private String m_bizId;
	private boolean m_hasBizMetric;
	private String m_ipAddr;
	private ResInstBasePojo m_resInstBase;
	/**
	 * Defaults to true, the only flag here that starts set.
	 */
	private boolean m_notIncludeLink = true;
	private String m_serverId;
	/**
	 * The default is 0, which is none of the listed codes, so callers set it explicitly to choose
	 * a status.
	 */
	private byte m_ifStatus;// 1:up；2:down;-1:up或down

	private List<String> m_domainIds = null; //相对 m_domainId，用于查询多个域
	private String m_availStatus; //资源可用状态
	
	private List<String> m_resCatalogs = null; //资源type 类型
	
	public String getBizId() {
		return m_bizId;
	}
	public String getDevType() {
		return m_devType;
	}
	public String getDomainId() {
		return m_domainId;
	}
	public String getFromIp() {
		return m_fromIp;
	}
	/**
	 * Converts the lower IP bound to the decimal string of a BigInteger, which holds values beyond
	 * the range of a long.
	 */
	public String getFromIpNumber() {
		return IpV6Utils.ipStringToBigIntegerString(m_fromIp);
	}
	public String getId() {
		return m_Id;
	}
	public String getIpAddr() {
		return m_ipAddr;
	}
	public String getIpOrName() {
		return m_ipOrName;
	}
	public byte getIsManaged() {
		return m_isManaged;
	}
	public String getResTypeId() {
		return m_resTypeId;
	}
	public List<String> getNotInIds() {
		return m_notInIds;
	}
	public String getNotInPolicyId() {
		return m_notInPolicyId;
	}
	public PolicyPojo getPolicy() {
		return m_policy;
	}
	public String getPolicyId() {
		return m_policyId;
	}
	public String getRelationType() {
		return m_relationType;
	}
	public ResInstBasePojo getResInstBase() {
		return m_resInstBase;
	}
	public String getResSelectOption4SubPolicy() {
		return m_resSelectOption4SubPolicy;
	}
	public String getSubMaskAddr() {
		return m_subMaskAddr;
	}
	public String getSubNetAddr() {
		return m_subNetAddr;
	}
	/**
	 * If either the subnet address or the mask is null or empty, this returns the pair -1, 0
	 * without calling IpUtil. Otherwise it takes the first and last host addresses from
	 * IpUtil.getHostAreaWithSubNetMask and converts each to a long.
	 */
	@Deprecated
	public Long[] getSubNetIPArea() {
		if((m_subNetAddr==null || "".equals(m_subNetAddr)) || (m_subMaskAddr==null || "".equals(m_subMaskAddr))){
			return new Long[]{-1L, 0L};
		}
		String[] subNetArea=IpUtil.getHostAreaWithSubNetMask(m_subNetAddr, m_subMaskAddr);
		return new Long[]{ IpUtil.ipStrToLong(subNetArea[0]), IpUtil.ipStrToLong(subNetArea[1])};
	}
	public String getSubPolicyId() {
		return m_subPolicyId;
	}
	public String getSubTypeId() {
		return m_subTypeId;
	}
	public String getToIp() {
		return m_toIp;
	}
	/**
	 * Same conversion as getFromIpNumber, applied to the upper bound.
	 */
	public String getToIpNumber() {
		return IpV6Utils.ipStringToBigIntegerString(m_toIp);
	}
	public String getUserId() {
		return m_userId;
	}
	public boolean isPolling() {
		return m_polling;
	}
	public boolean isSysAdmin() {
		return m_isSysAdmin;
	}
	public void setBizId(String bizId) {
		this.m_bizId = bizId;
	}
	public void setDevType(String devType) {
		this.m_devType = devType;
	}
	public void setDomainId(String domainId) {
		this.m_domainId = domainId;
	}
	public void setFromIp(String fromIp) {
		this.m_fromIp = fromIp;
	}
	/**
	 * The parameter shares the name of the field, so this. is required to assign to the field and
	 * not to the parameter itself.
	 */
	public void setId(String m_Id) {
		this.m_Id = m_Id;
	}
	public void setIpAddr(String ipAddr) {
		this.m_ipAddr = ipAddr;
	}
	public void setIpOrName(String ipOrName) {
		this.m_ipOrName = ipOrName;
	}
	public void setIsManaged(byte isManaged) {
		this.m_isManaged = isManaged;
	}
	/**
	 * As in setId, the parameter hides the field, so the assignment needs this.
	 */
	public void setResTypeId(String m_resTypeId) {
		this.m_resTypeId = m_resTypeId;
	}
	public void setNotInIds(List<String> notInIds) {
		this.m_notInIds = notInIds;
	}
	public void setNotInPolicyId(String notInPolicyId) {
		this.m_notInPolicyId = notInPolicyId;
	}
	public void setPolicy(PolicyPojo policy) {
		this.m_policy = policy;
	}
	public void setPolicyId(String policyId) {
		this.m_policyId = policyId;
	}
	public void setPolling(boolean polling) {
		this.m_polling = polling;
	}
	public void setRelationType(String relationType) {
		this.m_relationType = relationType;
	}
	public void setResInstBase(ResInstBasePojo resInstBase) {
		this.m_resInstBase = resInstBase;
	}
	public void setResSelectOption4SubPolicy(String resSelectOption) {
		this.m_resSelectOption4SubPolicy = resSelectOption;
	}
	public void setSubMaskAddr(String subMaskAddr) {
		this.m_subMaskAddr = subMaskAddr;
	}
	public void setSubNetAddr(String subNetAddr) {
		this.m_subNetAddr = subNetAddr;
	}
	public void setSubPolicyId(String subPolicyId) {
		this.m_subPolicyId = subPolicyId;
	}
	public void setSubTypeId(String subTypeId) {
		this.m_subTypeId = subTypeId;
	}
	public void setSysAdmin(boolean isSysAdmin) {
		this.m_isSysAdmin = isSysAdmin;
	}
	
	public void setToIp(String toIp) {
		this.m_toIp = toIp;
	}
	public void setUserId(String userId) {
		this.m_userId = userId;
	}
	public boolean isHasBizMetric() {
		return m_hasBizMetric;
	}
	public void setHasBizMetric(boolean hasBizMetric) {
		this.m_hasBizMetric = hasBizMetric;
	}
	public boolean isNotIncludeLink() {
		return m_notIncludeLink;
	}
	public void setNotIncludeLink(boolean notIncludeLink) {
		this.m_notIncludeLink = notIncludeLink;
	}
	public String getServerId() {
		return m_serverId;
	}
	public void setServerId(String serverId) {
		this.m_serverId = serverId;
	}
	public byte getIfStatus() {
		return m_ifStatus;
	}
	public void setIfStatus(byte ifStatus) {
		this.m_ifStatus = ifStatus;
	}

	public List<String> getDomainIds() {
		return m_domainIds;
	}

	/**
	 * Stores the list reference as given, so later changes to the caller's list show up in this
	 * parameter.
	 */
	public void setDomainIds(List<String> domainIds) {
		m_domainIds = domainIds;
	}
	public String getAvailStatus() {
		return m_availStatus;
	}
	public void setAvailStatus(String availStatus) {
		this.m_availStatus = availStatus;
	}
	
	public List<String> getResCatalogs() {
		return m_resCatalogs;
	}
	public void setResCatalogs(List<String> resCatalogs) {
		this.m_resCatalogs = resCatalogs;
	}

	/**
	 * A two-value marker for whether the domain is set; nothing in this class reads or stores it.
	 */
	public enum DomainQueryType{
		domainIsNotNull,domainIsNull
	}
	
}
