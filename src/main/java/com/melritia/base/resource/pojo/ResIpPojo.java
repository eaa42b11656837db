/*
 * Records one IP address of an instance: the address, its network and mask, the interface index it
 * belongs to, an IP type, and creation and update times. It serves as a cache object whose key is
 * its id, with setKey writing the id. Everything else is plain storage with no validation.
 */
package com.melritia.base.resource.pojo;

import com.melritia.core.cache.ICacheObject;
import com.melritia.core.pojo.AbsPojo;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * ip
 */
public class ResIpPojo extends AbsPojo implements ICacheObject {

    private static final long serialVersionUID = 8071083920372120627L;

    /**
     * 缓存键
     */
    public static final String S_CACHE_KEY = "resIp";

    /**
     * 系统组件中实体的唯一键名，禁止重复
     */
    private static final String S_UUID_KEY_NAME = "reip";

    /**
     * 创建时间
     */
    private Date m_createTime;

    /**
     * 接口唯一标识
     */
    private String m_ifIndex;

    /**
     * 实例ID
     */
    private String m_instId;

    /**
     * ip地址
     */
    private String m_ipAddr;

    /**
     * 所属网络
     */
    private String m_netAddr;

    /**
     * 掩码
     */
    private String m_netMask;

    /**
     * 修改时间
     */
    private Date m_updateTime;

    /**
     * ip类型
     */
    private String m_ipType;

    public Date getCreateTime() {
        return m_createTime;
    }

    public String getIfIndex() {
        return m_ifIndex;
    }

    public String getInstId() {
        return m_instId;
    }

    public String getIpAddr() {
        return m_ipAddr;
    }

    /**
     * Key and id are one value, so setting either changes both.
     */
    public String getKey() {
        return getId();
    }

    public String getNetAddr() {
        return m_netAddr;
    }

    public String getNetMask() {
        return m_netMask;
    }

    public Date getUpdateTime() {
        return m_updateTime;
    }

    public String getUUIDKeyName() {
        return ResIpPojo.S_UUID_KEY_NAME;
    }

    public void setCreateTime(Date createTime) {
        m_createTime = createTime;
    }

    public void setIfIndex(String ifIndex) {
        m_ifIndex = ifIndex;
    }

    public void setInstId(String instId) {
        m_instId = instId;
    }

    public void setIpAddr(String ipAddr) {
        m_ipAddr = ipAddr;
    }

    public void setKey(String key) {
        setId(key);
    }

    public void setNetAddr(String netAddr) {
        m_netAddr = netAddr;
    }

    public void setNetMask(String netMask) {
        m_netMask = netMask;
    }

    public void setUpdateTime(Date updateTime) {
        m_updateTime = updateTime;
    }

    /**
     * Each single-argument append adds a separate value in the builder's default style. The labels
     * and values therefore come out as comma-separated pieces inside the builder's brackets, not
     * as one joined string. tag1 and tag2 come from the inherited getters, and ipType is not
     * printed.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
            .append("[")
            .append("createTime=").append(getCreateTime()).append(";\n")
            .append("id=").append(getId()).append(";\n")
            .append("ifIndex=").append(getIfIndex()).append(";\n")
            .append("instId=").append(getInstId()).append(";\n")
            .append("ipAddr=").append(getIpAddr()).append(";\n")
            .append("netAddr=").append(getNetAddr()).append(";\n")
            .append("netMask=").append(getNetMask()).append(";\n")
            .append("tag1=").append(getTag1()).append(";\n")
            .append("tag2=").append(getTag2()).append(";\n")
            .append("updateTime=").append(getUpdateTime()).append(";\n")
            .append("]")
            .toString();
    }

    public String getIpType() {
        return m_ipType;
    }

    public void setIpType(String ipType) {
        this.m_ipType = ipType;
    }

}
