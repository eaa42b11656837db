/*
 * Holds the filter values for a resource-type query on top of BaseQueryParam's own parameters;
 * callers set what they need and everything else keeps its default. Ids and lists start null, and
 * every int field except isDisplay starts at 0. The boolean exclusion switches start mixed: link,
 * business, IP/MAC, log and room are true, while script and base service are false. sysAdmin
 * starts false, and the log switch cannot change because its setter discards its argument.
 */
package com.melritia.base.resmodel.pojo.base;

import com.melritia.core.dao.BaseQueryParam;

import java.util.List;

public class ResTypeBaseQueryParam extends BaseQueryParam{
    private String m_resTypeId;
    public String getResTypeId() {
        return m_resTypeId;
    }

    /**
     * The parameter shares the field's name, so the this. prefix is what makes the assignment
     * reach the field.
     */
    public void setResTypeId(String m_resTypeId) {
        this.m_resTypeId = m_resTypeId;
    }
    private String userId;
    public String getUserId() {		return userId;	}
    public void setUserId(String userId) {		this.userId = userId;	}

    // 获取域
	private String m_domainId;
	public String getDomainId() {		return m_domainId;	}
	public void setDomainId(String domainId) {		this.m_domainId = domainId;	}

	/**
	 * Stored by reference, so a caller's later changes to the list are visible through
	 * getNotInIds.
	 */
	private List<String> notInIds;
	public List<String> getNotInIds() {		return notInIds;	}
	public void setNotInIds(List<String> notInIds) {		this.notInIds = notInIds;	}

    private boolean sysAdmin = false;
    public boolean isSysAdmin() {		return sysAdmin;	}
    public void setSysAdmin(boolean sysAdmin) {        this.sysAdmin = sysAdmin;    }
    
    // 获取已经纳管的信息
	private int m_isManaged;
	/**
	 * Primitive int, so an unset value reads as 0, and whoever reads it cannot tell an unset flag
	 * from an explicit 0; the same holds for the other int flags below.
	 */
	public int getIsManaged() {		return m_isManaged;	}
	public void setIsManaged(int isManaged) {		this.m_isManaged = isManaged;	}
	
	// 不包含资源数量为0的资源类型
	private int notIncludeResNumEqualZero;
	public int getNotIncludeResNumEqualZero() {		return notIncludeResNumEqualZero;	}
	public void setNotIncludeResNumEqualZero(int isNotIncludeResNumEqualZero) {		this.notIncludeResNumEqualZero = isNotIncludeResNumEqualZero;	}

	// 根据树类型获得树结构信息
	private String m_treeNodeId;
	public String getTreeNodeId() {		return m_treeNodeId;	}
	public void setTreeNodeId(String treeNodeId) {		this.m_treeNodeId = treeNodeId;	}

	//获取资源分类树，必须包含第一级
	private int mustIncludeLevelOne;
	public int getMustIncludeLevelOne() {		return mustIncludeLevelOne;	}
	public void setMustIncludeLevelOne(int mustIncludeLevelOne) {		this.mustIncludeLevelOne = mustIncludeLevelOne;	}

	//不属于哪个域
	private int notInDomain;
	public int getNotInDomain() {	return notInDomain;	}
	public void setNotInDomain(int notInDomain) {	this.notInDomain = notInDomain;	}

	//域不能为空
	private int domainNotNull;
	public int getDomainNotNull() {	return domainNotNull;	}
	public void setDomainNotNull(int domainNotNull) {	this.domainNotNull = domainNotNull;	}

	//资源所属域
	private List<String> domainIds;
	/**
	 * Kept by reference like notInIds; null until set.
	 */
	public List<String> getDomainIds() {	return domainIds;	}
	public void setDomainIds(List<String> domainIds) {	this.domainIds = domainIds;	}

	//状态判断
	private byte m_availStatus;
	/**
	 * Byte status that stays 0 until set, so a query that never calls setAvailStatus still carries
	 * 0 rather than no value.
	 */
	public byte getAvailStatus() {	return m_availStatus;	}
	public void setAvailStatus(byte availStatus) {	this.m_availStatus = availStatus;	}

	// 业务id
    private String m_bizId;
    public String getBizId() {     return m_bizId;     }
    public void setBizId(String bizId) {         this.m_bizId = bizId;     }

    // 树层级
    private int treeLevel;
    public int getTreeLevel() {     return treeLevel;     }
    public void setTreeLevel(int treeLevel) {         this.treeLevel = treeLevel;     }
    
    // 不包含连接
    private boolean notIncludeLink = true;
    /**
     * Starts true, so a caller who wants the opposite must set false explicitly; notIncludeBiz,
     * notIncludeIpMac and notIncludeRoom start the same way.
     */
    public boolean isNotIncludeLink() {     return notIncludeLink;     }
    public void setNotIncludeLink(boolean notIncludeLink) {         this.notIncludeLink = notIncludeLink;     }

    // 不包含业务
    private boolean notIncludeBiz = true;
    public void setNotIncludeBiz(boolean notIncludeBiz) {this.notIncludeBiz = notIncludeBiz;}
    public boolean isNotIncludeBiz() {return notIncludeBiz;}

    /**
     * Starts at 1, the only int field here with a non-zero default.
     */
    private int isDisplay = 1;
    public int getIsDisplay() {return isDisplay;}
    public void setIsDisplay(int isDisplay) {this.isDisplay = isDisplay;}

    private boolean notIncludeIpMac = true;
    public boolean isNotIncludeIpMac() {return notIncludeIpMac;}
    public void setNotIncludeIpMac(boolean notIncludeIpMac) {this.notIncludeIpMac = notIncludeIpMac;}

	/**
	 * Unlike most neighbouring exclusion switches this one starts false, as does
	 * notIncludeBaseService.
	 */
	private boolean notIncludeScript    = false;
	public boolean isNotIncludeScript() {		return notIncludeScript;	}
	public void setNotIncludeScript(boolean notIncludeScript) {this.notIncludeScript = notIncludeScript;}

	private boolean notIncludeLog    = true;
	@Deprecated
	public boolean isNotIncludeLog() {		return notIncludeLog;	}
	/**
	 * The setter ignores its argument, so isNotIncludeLog always returns the initial true.
	 */
	@Deprecated
	public void setNotIncludeLog(boolean notIncludeLog) {}

    private boolean notIncludeRoom    = true;
    public boolean isNotIncludeRoom() {		return notIncludeRoom;	}
    public void setNotIncludeRoom(boolean notIncludeRoom) {this.notIncludeRoom = notIncludeRoom;}


	private boolean notIncludeBaseService    = false;
    public boolean isNotIncludeBaseService()        {return notIncludeBaseService;}
    public void setNotIncludeBaseService(boolean notIncludeBaseService) { this.notIncludeBaseService = notIncludeBaseService; }
}
