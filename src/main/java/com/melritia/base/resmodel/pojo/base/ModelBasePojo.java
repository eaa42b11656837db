package com.melritia.base.resmodel.pojo.base;

import com.melritia.core.cache.ICacheObject;
import com.melritia.core.pojo.AbsPojo;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ModelBasePojo extends AbsPojo implements ICacheObject
{
    private static final long serialVersionUID = 1955497613654063178L;

    public static final String S_CACHE_KEY = "modelBase";// 全局缓存key

    private String m_connectInfoDesc;

    private String m_desc;

    private String m_descEn;

    private String m_resTypeId;

    private String m_pluginId;

    private byte m_isCustom;

    private byte m_isMain;

    private byte m_isSnmp;

    private String m_mainModelId;

    private String m_treeNodeId;

    private String m_vendorId;

    private String m_vendorName;

    private String m_precondition;

    private static String s_strings;

    // 解码字符串表
    static
    {
        char[] chars = "".toCharArray();
        char key = '\u0002';
        for (int i = 0; i < chars.length; i++)
        {
            chars[i] ^= key;
            key = (char) (key + chars[i] & 0x3e);
        }
        s_strings = String.copyValueOf(chars);
    }

    public String getConnectInfoDesc()
    {
        return m_connectInfoDesc;
    }

    public String getDesc()
    {
        return m_desc;
    }

    public String getDescEn()
    {
        return m_descEn;
    }

    public byte getIsCustom()
    {
        return m_isCustom;
    }

    public byte getIsMain()
    {
        return m_isMain;
    }

    public byte getIsSnmp()
    {
        return m_isSnmp;
    }

    @Override
    public String getKey()
    {
        return getId();
    }

    public String getPrecondition()
    {
        return m_precondition;
    }

    public String getTreeNodeId()
    {
        return m_treeNodeId;
    }

    @Override
    public String getUUIDKeyName()
    {
        return s_strings.substring(0, 4);
    }

    public String getVendorId()
    {
        return m_vendorId;
    }

    public String getVendorName() {
        return m_vendorName;
    }

    public boolean isCustom()
    {
        return m_isCustom == 1;
    }

    public boolean isMain()
    {
        return m_isMain == 1;
    }

    public boolean isSnmp()
    {
        return m_isSnmp == 1;
    }

    public void setConnectInfoDesc(String connectInfoDesc)
    {
        m_connectInfoDesc = connectInfoDesc;
    }

    public void setCustom(boolean custom)
    {
        m_isCustom = custom ? (byte) 1 : -1;
    }

    public void setDesc(String desc)
    {
        m_desc = desc;
    }

    public void setDescEn(String descEn)
    {
        m_descEn = descEn;
    }

    public void setIsCustom(byte isCustom)
    {
        m_isCustom = isCustom;
    }

    public void setIsMain(byte isMain)
    {
        m_isMain = isMain;
    }

    public void setIsSnmp(byte isSnmp)
    {
        m_isSnmp = isSnmp;
    }

    @Override
    public void setKey(String key)
    {
        setId(key);
    }

    public void setMain(boolean main)
    {
        m_isMain = main ? (byte) 1 : -1;
    }

    public void setPrecondition(String precondition)
    {
        m_precondition = precondition;
    }

    public void setSnmp(boolean snmp)
    {
        m_isSnmp = snmp ? (byte) 1 : -1;
    }

    public String getMainModelId()
    {
        return m_mainModelId;
    }

    public void setMainModelId(String mainModelId)
    {
        m_mainModelId = mainModelId;
    }

    public void setTreeNodeId(String treeNodeId)
    {
        m_treeNodeId = treeNodeId;
    }

    public void setVendorId(String vendorId)
    {
        m_vendorId = vendorId;
    }

    public void setVendorName(String vendorName)
    {
        m_vendorName = vendorName;
    }

    public String getPluginId()
    {
        return m_pluginId;
    }

    public void setPluginId(String pluginId)
    {
        m_pluginId = pluginId;
    }

    public String getResTypeId()
    {
        return m_resTypeId;
    }

    public void setResTypeId(String resTypeId)
    {
        m_resTypeId = resTypeId;
    }

    @Override
    public String toString()
    {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE).appendSuper(super.toString())
                .append(s_strings.substring(105, 122), m_connectInfoDesc).append(s_strings.substring(99, 105), m_desc)
                .append(s_strings.substring(91, 99), m_isMain).append(s_strings.substring(83, 91), m_isSnmp)
                .append(s_strings.substring(72, 83), m_resTypeId).append(s_strings.substring(62, 72), m_pluginId)
                .append(s_strings.substring(48, 62), m_precondition).append(s_strings.substring(36, 48), m_treeNodeId)
                .append(s_strings.substring(26, 36), m_vendorId).append(s_strings.substring(14, 26), m_vendorName)
                .append(s_strings.substring(4, 14), m_isCustom).toString();
    }
}
