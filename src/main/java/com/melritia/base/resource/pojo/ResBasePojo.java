/*
 * Holds the descriptive data of one resource instance and makes it cacheable, with getKey/setKey
 * aliasing the inherited id. The monitoring helpers choose the secondary IP over the primary one
 * when the secondary is set. The IP-number getters derive their value from the IP strings on every
 * call through IpV6Utils, with "0" when conversion throws. Flag bytes use 1 for true, and the
 * boolean setters write 1 or -1. Display getters add fallbacks: the name falls back to the
 * inherited name, a null primary IP becomes "", and the domain name goes through DataUtils.
 */
package com.melritia.base.resource.pojo;

import com.melritia.base.utils.DataUtils;
import com.melritia.base.utils.IpV6Utils;
import com.melritia.core.cache.ICacheObject;
import com.melritia.core.pojo.AbsPojo;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * UUISkey :resb<br>
 */
public class ResBasePojo extends AbsPojo implements ICacheObject {
    private static final long serialVersionUID = -7750910411716740624L;

    /**
     * 缓存对象
     */
    public static final String S_CACHE_KEY = "resInstanceInfo";

    /**
     * 主键生成 key
     */
    private static final String S_UUID_KEY_NAME = "resb";

    /**
     * 策略类型id：资源组合id;资源组id
     */
    private String m_policyType;
    /**
     * 资源catalog，有多个逗号分隔
     */
    private String m_resCatalog;
    private String m_nameDisplay;
    /**
     * 主IP,为管理IP
     */
    private String m_primaryIp;
    /**
     * 辅IP，为设备IP，如果辅助IP不为空，监控时优先使用辅助IP
     */
    private String m_secondaryIp;

    /**
     * Stored only through the setters and printed by toString; the number getters below compute
     * their result from the IP strings instead of reading these two fields.
     */
    private String m_primaryIpNumber;
    private String m_secondaryIpNumber;
    private String m_ipList;
    private String m_resTypeId;
    private String m_resTypeName;
    private String m_domainId;
    private String m_domainName;
    private String m_treeNodeId;
    private String m_vendorId;
    private String m_vendorName;
    /**
     * Flag bytes in which 1 means set: setCmdb/setManaged write 1 or -1, a fresh object holds 0,
     * and isCmdb/isManaged read both 0 and -1 as false; m_isMain has no boolean helper.
     */
    private byte m_isCmdb;
    private byte m_isMain;
    private byte m_isManaged;
    private String m_availStatus;

    private String m_desc;
    private String m_sysInfo;
    private String m_policyId;
    private String m_relInstId;
    private String m_snmpBit;

    // ###################### Constructors ######################

    public ResBasePojo() {
        super();
    }

    /**
     * Sets the inherited id field directly along with the tree node id; all other fields keep
     * their defaults (null strings, 0 flags).
     */
    public ResBasePojo(String id, String treeNodeId) {
        super();
        super.m_id = id;
        this.m_treeNodeId = treeNodeId;
    }

    // ###################### Getters and Setters ######################

    public String getAvailStatus() {
        return this.m_availStatus;
    }

    /**
     * The display form is DataUtils.getAvailStatus4Display applied to the raw status, while
     * getAvailStatus returns the raw value.
     */
    public String getAvailStatus4Display() {
        return DataUtils.getAvailStatus4Display(this.m_availStatus);
    }

    public String getDomainId() {
        return this.m_domainId;
    }

    /**
     * Unlike the other getters, this returns DataUtils.getDisplayValue of the stored name rather
     * than the raw field.
     */
    public String getDomainName() {
        return DataUtils.getDisplayValue(this.m_domainName);
    }

    public String getIpList() {
        return this.m_ipList;
    }

    /**
     * A null primary IP becomes an empty string; any other value, blank included, is returned as
     * is.
     */
    public String getIp4Display() {
        return this.m_primaryIp == null ? "" : this.m_primaryIp;
    }

    public String getIpNumber4Display() {
        return this.getPrimaryIpNumber();
    }

    /**
     * 返回用于拨测的IP，优先返回辅助IP，如果没有，则返回主IP
     */
    public String getIp4Monitor() {
        // Only null or exactly "" counts as missing, so a secondary IP of " " is returned instead
        // of the primary one.
        if (this.m_secondaryIp == null || this.m_secondaryIp.equals("")) {
            return this.m_primaryIp;
        }
        return this.m_secondaryIp;
    }

    /**
     * 返回用户拨测的IP数值，优先返回辅助IP的数值，如果没有，则返回主IP的数值
     */
    public String getIpNumber4Monitor() {
        // Uses the computed number: a missing or blank secondary IP gives "" and falls back to the
        // primary's number, while an unparsable one gives "0", which is returned here.
        String t_secondaryIpNumber = this.getSecondaryIpNumber();
        if (t_secondaryIpNumber == null || t_secondaryIpNumber.equals("")) {
            return this.getPrimaryIpNumber();
        }
        return t_secondaryIpNumber;
    }

    public byte getIsCmdb() {
        return this.m_isCmdb;
    }

    public byte getIsMain() {
        return this.m_isMain;
    }

    public byte getIsManaged() {
        return this.m_isManaged;
    }

    /**
     * getKey/setKey serve as the cache key and alias the inherited id, so setting either one
     * changes the other.
     */
    public String getKey() {
        return this.getId();
    }

    public String getResTypeId() {
        return this.m_resTypeId;
    }

    public String getResTypeName() {
        return this.m_resTypeName;
    }

    public void setResTypeName(String resTypeName) {
        this.m_resTypeName = resTypeName;
    }

    public String getNameDisplay() {
        // Falls back from the display name to the inherited name when the display name is null,
        // empty or whitespace. Example: nameDisplay " " with name "sw01" gives "sw01"; if both are
        // blank, the original nameDisplay (possibly null or " ") is returned.
        if (!StringUtils.isBlank(this.m_nameDisplay)) {
            return this.m_nameDisplay;
        } else if (!StringUtils.isBlank(this.getName())) {
            return this.getName();
        } else {
            return this.m_nameDisplay;
        }

    }

    public String getPolicyId() {
        return this.m_policyId;
    }

    public String getTreeNodeId() {
        return this.m_treeNodeId;
    }

    public String getUUIDKeyName() {
        return S_UUID_KEY_NAME;
    }

    public String getVendorId() {
        return this.m_vendorId;
    }

    public String getVendorName() {
        return this.m_vendorName;
    }

    /**
     * True only for 1; both 0 and -1 read as false.
     */
    public boolean isCmdb() {
        return this.m_isCmdb == 1;
    }

    public boolean isManaged() {
        return this.m_isManaged == 1;
    }

    public void setAvailStatus(String availStatus) {
        this.m_availStatus = availStatus;
    }

    /**
     * Writes -1, not 0, for false, so after setCmdb(false) getIsCmdb returns -1, while an
     * untouched object returns 0.
     */
    public void setCmdb(boolean isCmdb) {
        if (isCmdb) {
            this.m_isCmdb = 1;
        } else {
            this.m_isCmdb = -1;
        }

    }

    public void setDomainId(String domainId) {
        this.m_domainId = domainId;
    }

    public void setDomainName(String domainName) {
        this.m_domainName = domainName;
    }

    public void setIpList(String ipList) {
        this.m_ipList = ipList;
    }

    public void setIsCmdb(byte isCmdb) {
        this.m_isCmdb = isCmdb;
    }

    public void setIsMain(byte isMain) {
        this.m_isMain = isMain;
    }

    public void setIsManaged(byte isManaged) {
        this.m_isManaged = isManaged;
    }

    public void setKey(String key) {
        this.setId(key);
    }

    /**
     * Uses the same 1/-1 encoding as setCmdb.
     */
    public void setManaged(boolean isManaged) {
        if (isManaged) {
            this.m_isManaged = 1;
        } else {
            this.m_isManaged = -1;
        }
    }

    public void setResTypeId(String resTypeId) {
        this.m_resTypeId = resTypeId;
    }

    public void setNameDisplay(String nameDisplay) {
        this.m_nameDisplay = nameDisplay;
    }

    public void setPolicyId(String policyId) {
        this.m_policyId = policyId;
    }

    public void setTreeNodeId(String treeNodeId) {
        this.m_treeNodeId = treeNodeId;
    }

    public void setVendorId(String vendorId) {
        this.m_vendorId = vendorId;
    }

    public void setVendorName(String vendorName) {
        this.m_vendorName = vendorName;
    }

    public String getDesc() {
        return this.m_desc;
    }

    public void setDesc(String desc) {
        this.m_desc = desc;
    }

    public String getSysInfo() {
        return m_sysInfo;
    }

    public void setSysInfo(String sysInfo) {
        this.m_sysInfo = sysInfo;
    }

    public String getPrimaryIp() {
        return m_primaryIp;
    }

    public void setPrimaryIp(String primaryIp) {
        this.m_primaryIp = primaryIp;
    }

    public String getSecondaryIp() {
        return m_secondaryIp;
    }

    public void setSecondaryIp(String secondaryIp) {
        this.m_secondaryIp = secondaryIp;
    }

    public String getPrimaryIpNumber() {
        // Computed from the current primary IP on each call, and m_primaryIpNumber is not read.
        // Any exception thrown by IpV6Utils.ipStringToBigIntegerString or by toString on its
        // result is caught and yields "0".
        try {
            return IpV6Utils.ipStringToBigIntegerString(this.getPrimaryIp()).toString();
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * Only stores the value: getPrimaryIpNumber ignores it, so it is seen only through toString.
     */
    public void setPrimaryIpNumber(String primaryIpNumber) {
        this.m_primaryIpNumber = primaryIpNumber;
    }

    public String getSecondaryIpNumber() {
        // Uses the same scheme for the secondary IP: it is recomputed on each call,
        // m_secondaryIpNumber is ignored, and any exception yields "0".
        try {
            return IpV6Utils.ipStringToBigIntegerString(this.getSecondaryIp()).toString();
        } catch (Exception e) {
            return "0";
        }
    }

    public void setSecondaryIpNumber(String secondaryIpNumber) {
        this.m_secondaryIpNumber = secondaryIpNumber;
    }

    public String getResCatalog() {
        return m_resCatalog;
    }

    public void setResCatalog(String resCatalog) {
        this.m_resCatalog = resCatalog;
    }


    public String getPolicyType() {
        return m_policyType;
    }

    public void setPolicyType(String policyType) {
        this.m_policyType = policyType;
    }

    public String getRelInstId() {
        return m_relInstId;
    }

    public void setRelInstId(String relInstId) {
        this.m_relInstId = relInstId;
    }

    public String getSnmpBit() {
        return m_snmpBit;
    }

    public void setSnmpBit(String snmpBit) {
        this.m_snmpBit = snmpBit;
    }

    @Override
    public String toString() {
        // Omits m_policyType, m_resCatalog, m_sysInfo, m_relInstId and m_snmpBit, and prints the
        // stored ip-number fields rather than the computed ones.
        return (new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE))
                .appendSuper(super.toString())
                .append("m_nameDisplay", this.m_nameDisplay)
                .append("m_primaryIp", this.m_primaryIp)
                .append("m_secondaryIp", this.m_secondaryIp)
                .append("m_primaryIpNumber", this.m_primaryIpNumber)
                .append("m_secondaryIpNumber", this.m_secondaryIpNumber)
                .append("m_ipList", this.m_ipList)
                .append("m_resTypeId", this.m_resTypeId)
                .append("m_resTypeName", this.m_resTypeName)
                .append("m_domainId", this.m_domainId)
                .append("m_domainName", this.m_domainName)
                .append("m_treeNodeId", this.m_treeNodeId)
                .append("m_vendorId", this.m_vendorId)
                .append("m_vendorName", this.m_vendorName)
                .append("m_isCmdb", this.m_isCmdb)
                .append("m_isMain", this.m_isMain)
                .append("m_isManaged", this.m_isManaged)
                .append("m_availStatus", this.m_availStatus)
                .append("m_desc", this.m_desc)
                .append("m_policyId", this.m_policyId)
                .toString();
    }
}
