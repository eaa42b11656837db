/*
 * Holds one metric definition that is cached under S_CACHE_KEY and keyed by its inherited id;
 * setKey does nothing, so the key always follows getId. Instances sort by name through compareTo,
 * while m_sortId is stored separately and plays no part in that ordering. The data type drives
 * isMultiple and the custom byte drives isCustom. A static block builds a string table that
 * getUUIDKeyName and toString slice by fixed ranges.
 */
package com.melritia.base.resmodel.pojo.base;

import com.melritia.base.pojo.enums.EnumRoot;
import com.melritia.core.cache.ICacheObject;
import com.melritia.core.pojo.AbsPojo;

import org.apache.commons.lang.builder.ToStringBuilder;

public class MetricBasePojo extends AbsPojo implements ICacheObject, Comparable<MetricBasePojo>
{
    private static final long serialVersionUID = 8426010420324473123L;
    public static final String S_CACHE_KEY = "metricBase";// 全局缓存key

    private String m_dataType;

    private String m_desc;

    private String m_metricType;

    private String m_unit;

    private int m_sortId;

    /** 是否为自定义指标 */
    private byte m_isCustom;

    private static String s_strings;

    // 解码字符串表
    static
    {
        char[] chars = "".toCharArray();
        char key = ' ';
        // Same running-key scheme as the event class: XOR each char, then key = (key + char) &
        // 0x3e, so the slice positions used below depend on the whole sequence.
        for (int i = 0; i < chars.length; i++)
        {
            chars[i] ^= key;
            key = (char) (key + chars[i] & 0x3e);
        }
        s_strings = String.copyValueOf(chars);
    }

    public String getDataType()
    {
        return m_dataType;
    }

    public String getDesc()
    {
        return m_desc;
    }

    @Override
    public String getKey()
    {
        return getId();
    }

    public String getMetricType()
    {
        return m_metricType;
    }

    public String getUnit()
    {
        return m_unit;
    }

    @Override
    public String getUUIDKeyName()
    {
        return s_strings.substring(0, 4);
    }

    public void setDataType(String dataType)
    {
        m_dataType = dataType;
    }

    public void setDesc(String desc)
    {
        m_desc = desc;
    }

    // 键取自id，此处不做设置
    @Override
    public void setKey(String key)
    {
    }

    public void setMetricType(String metricType)
    {
        m_metricType = metricType;
    }

    public void setUnit(String unit)
    {
        m_unit = unit;
    }

    @Override
    public int compareTo(MetricBasePojo o)
    {
        // Orders by getName alone, so two metrics with the same name compare as 0 even with
        // different ids; a null name on either side throws NullPointerException.
        return this.getName().compareTo(o.getName());
    }

    public int getSortId()
    {
        return m_sortId;
    }

    public void setSortId(int sortId)
    {
        m_sortId = sortId;
    }

    public byte getIsCustom()
    {
        return m_isCustom;
    }

    public void setIsCustom(byte isCustom)
    {
        m_isCustom = isCustom;
    }

    /**
     * 模型指标是否为复合指标
     * 
     * @return true 是
     */
    public boolean isMultiple()
    {
        // Compares the enum constant's name() with m_dataType using case-sensitive equals, so a
        // null or lower-case data type gives false.
        return EnumRoot.DataType.MULTIPLE.name().equals(m_dataType);
    }

    public boolean isCustom()
    {
        return m_isCustom == 1;
    }

    @Override
    public String toString()
    {
        // Labels and values alternate with the slice 5..7 between fields; values are added through
        // unnamed append calls, so the labels come only from the table.
        return new ToStringBuilder(this).append(s_strings.substring(81, 82)).append(s_strings.substring(72, 81)).append(getDataType())
                .append(s_strings.substring(5, 7)).append(s_strings.substring(67, 72)).append(getDesc()).append(s_strings.substring(5, 7))
                .append(s_strings.substring(64, 67)).append(getId()).append(s_strings.substring(5, 7)).append(s_strings.substring(53, 64))
                .append(getMetricType()).append(s_strings.substring(5, 7)).append(s_strings.substring(48, 53)).append(getName())
                .append(s_strings.substring(5, 7)).append(s_strings.substring(41, 48)).append(getSortId()).append(s_strings.substring(5, 7))
                .append(s_strings.substring(36, 41)).append(getTag1()).append(s_strings.substring(5, 7)).append(s_strings.substring(31, 36))
                .append(getTag2()).append(s_strings.substring(5, 7)).append(s_strings.substring(26, 31)).append(getUnit())
                .append(s_strings.substring(5, 7)).append(s_strings.substring(17, 26)).append(getIsCustom())
                .append(s_strings.substring(5, 7)).append(s_strings.substring(7, 17)).append(s_strings.substring(5, 7))
                .append(s_strings.substring(4, 5)).toString();
    }
}
