/*
 * Describes one network interface of a resource instance, layered on ResInstanceSubPojo. Interface
 * index and name are not fields here: getIfIndex/setIfIndex and getIfName/setIfName delegate to
 * the inherited index and subInsName accessors, so each pair of names reads and writes the same
 * value. Instance id, create/update times, MAC, MTU, speed, type and IP are held in this class's
 * own fields, and getKey/setKey alias the inherited id.
 */
package com.melritia.base.resource.pojo;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

public class ResIfPojo extends ResInstanceSubPojo {
    private static final long serialVersionUID = -7039147474526021775L;
    public static final String S_CACHE_KEY = "resIf";

    private static final String S_UUID_KEY_NAME = "reif";

    /**
     * The Date getters return the stored object itself, so a caller that mutates it changes this
     * pojo.
     */
    private Date m_createTime;
    private String m_ifAlais;
    private String m_ifDesc;
    private String m_ifMac;
    private String m_ifMtu;
    private String m_ifSpeed;
    private String m_ifType;
    /**
     * The type name sits beside the type id; nothing here derives one from the other.
     */
    private String m_ifTypeName;    //扩展字段，接口类型名称
    private String m_instId;
    private String m_subInstId;
    private Date m_updateTime;
    private String m_ipAddr;    //接口IP


    public Date getCreateTime() {
        return this.m_createTime;
    }

    public String getIfAlais() {
        return this.m_ifAlais;
    }

    public String getIfDesc() {
        return this.m_ifDesc;
    }

    /**
     * Example: setIfIndex("3") followed by getIndex() returns "3", since both go through the
     * inherited index.
     */
    public String getIfIndex() {
        return this.getIndex();
    }

    public String getIfMac() {
        return this.m_ifMac;
    }

    public String getIfMtu() {
        return this.m_ifMtu;
    }

    public String getIfName() {
        return this.getSubInsName();
    }

    public String getIfSpeed() {
        return this.m_ifSpeed;
    }

    public String getIfType() {
        return this.m_ifType;
    }

    /**
     * Overridden so that instId read or written through these methods lives in m_instId declared
     * here; m_subInstId is a separate field of this class.
     */
    @Override
    public String getInstId() {
        return this.m_instId;
    }

    public String getIpAddr() {
        return m_ipAddr;
    }

    @Override
    public String getKey() {
        return this.getId();
    }

    public String getSubInstId() {
        return this.m_subInstId;
    }

    public Date getUpdateTime() {
        return this.m_updateTime;
    }

    /**
     * Gives the prefix "reif", replacing whatever the superclass returns.
     */
    @Override
    public String getUUIDKeyName() {
        return S_UUID_KEY_NAME;
    }

    public void setCreateTime(Date createTime) {
        this.m_createTime = createTime;
    }

    public void setIfAlais(String ifAlais) {
        this.m_ifAlais = ifAlais;
    }

    public void setIfDesc(String ifDesc) {
        this.m_ifDesc = ifDesc;
    }

    public void setIfIndex(String ifIndex) {
        this.setIndex(ifIndex);
    }

    public void setIfMac(String ifMac) {
        this.m_ifMac = ifMac;
    }

    public void setIfMtu(String ifMtu) {
        this.m_ifMtu = ifMtu;
    }

    /**
     * Writes through setSubInsName, so anything reading the inherited subInsName sees the
     * interface name.
     */
    public void setIfName(String ifName) {
        this.setSubInsName(ifName);
    }

    public void setIfSpeed(String ifSpeed) {
        this.m_ifSpeed = ifSpeed;
    }

    public void setIfType(String ifType) {
        this.m_ifType = ifType;
    }

    @Override
    public void setInstId(String instId) {
        this.m_instId = instId;
    }

    public void setIpAddr(String ipAddr) {
        this.m_ipAddr = ipAddr;
    }

    @Override
    public void setKey(String key) {
        this.setId(key);
    }

    public void setSubInstId(String subInstId) {
        this.m_subInstId = subInstId;
    }

    public void setUpdateTime(Date updateTime) {
        this.m_updateTime = updateTime;
    }

    @Override
    public String toString() {

        // Uses a default-style ToStringBuilder with unnamed appends, and leaves out ipAddr and
        // ifTypeName.
        return (new ToStringBuilder(this))
                .append("[")
                .append("createTime=").append(this.getCreateTime()).append(";\n")
                .append("id=").append(this.getId()).append(";\n")
                .append("ifAlais=").append(this.getIfAlais()).append(";\n")
                .append("ifDesc=").append(this.getIfDesc()).append(";\n")
                .append("ifIndex=").append(this.getIfIndex()).append(";\n")
                .append("ifMac=").append(this.getIfMac()).append(";\n")
                .append("ifMtu=").append(this.getIfMtu()).append(";\n")
                .append("ifName=").append(this.getIfName()).append(";\n")
                .append("ifSpeed=").append(this.getIfSpeed()).append(";\n")
                .append("ifType=").append(this.getIfType()).append(";\n")
                .append("instId=").append(this.getInstId()).append(";\n")
                .append("subInstId=").append(this.getSubInstId()).append(";\n")
                .append("tag1=").append(this.getTag1()).append(";\n")
                .append("tag2=").append(this.getTag2()).append(";\n")
                .append("updateTime=").append(this.getUpdateTime()).append(";\n")
                .append("]")
                .toString();
    }

    public String getIfTypeName() {
        return m_ifTypeName;
    }

    public void setIfTypeName(String ifTypeName) {
        m_ifTypeName = ifTypeName;
    }
}
