/*
 * Carries filter values for a combined resource query on top of what BaseQueryParam holds: IP,
 * name, a single IP-or-name value, tree node, catalog list, ids to exclude and a domain id. It has
 * only getters and setters, with no checks and no link between fields, so setting ipOrName does
 * not fill ip or name.
 */
package com.melritia.base.resource.pojo;

import com.melritia.core.dao.BaseQueryParam;

import java.util.List;

/**
 * 用于资源统一查询的参数
 */
public class ResUniteQueryParam extends BaseQueryParam {

    /**
     * 序列化
     */
    private static final long serialVersionUID = -5472761679453439574L;

    /**
     * Every field starts as null, and the lists are kept by reference exactly as passed in.
     */
    private String            m_ip             = null;

    private String            m_name           = null;

    private String            m_ipOrName       = null;

    private String            m_treeNodeId     = null;

    private List<String>      m_resCatalogs    = null;

    private List<String>      m_notInIds       = null;

    private String            m_domainId;

    public List<String> getResCatalogs() {
        return m_resCatalogs;
    }

    public void setResCatalogs(List<String> resCatalogs) {
        this.m_resCatalogs = resCatalogs;
    }

    public String getTreeNodeId() {
        return m_treeNodeId;
    }

    public void setTreeNodeId(String treeNodeId) {
        this.m_treeNodeId = treeNodeId;
    }

    public String getIpOrName() {
        return m_ipOrName;
    }

    public void setIpOrName(String ipOrName) {
        this.m_ipOrName = ipOrName;
    }

    public String getIp() {
        return m_ip;
    }

    public void setIp(String ip) {
        this.m_ip = ip;
    }

    public String getName() {
        return m_name;
    }

    public void setName(String name) {
        this.m_name = name;
    }

    public List<String> getNotInIds() {
        return m_notInIds;
    }

    public void setNotInIds(List<String> notInIds) {
        this.m_notInIds = notInIds;
    }

    public String getDomainId() {
        return m_domainId;
    }

    public void setDomainId(String domainId) {
        this.m_domainId = domainId;
    }

}
