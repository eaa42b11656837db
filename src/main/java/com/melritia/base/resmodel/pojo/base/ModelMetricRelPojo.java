/*
 * Links a metric id to a model id, with a resource type id and a unit, as a cache object stored
 * under S_CACHE_KEY. Its key is its id in both directions: getKey reads the id and setKey writes
 * it. A static string table supplies the UUID key name and the toString labels, and toString shows
 * only the metric and model ids, leaving out resTypeId and unit.
 */
package com.melritia.base.resmodel.pojo.base;

import com.melritia.core.cache.ICacheObject;
import com.melritia.core.pojo.AbsPojo;

import org.apache.commons.lang.builder.ToStringBuilder;

public class ModelMetricRelPojo extends AbsPojo implements ICacheObject
{

    private static final long serialVersionUID = -4228434985073849471L;

    public static final String S_CACHE_KEY = "modelMetricRel";// 缓存Key

    private String m_metricId;

    private String m_modelId;

    private String m_resTypeId;

    /** 指标单位 */
    private String m_unit;

    private static String s_strings;

    // 解码字符串表
    static
    {
        char[] chars = "".toCharArray();
        // Each char is XORed with the key, then the key becomes (key + char) & 0x3e; the slices in
        // getUUIDKeyName and toString index into this result.
        char key = '6';
        for (int i = 0; i < chars.length; i++)
        {
            chars[i] ^= key;
            key = (char) (key + chars[i] & 0x3e);
        }
        s_strings = String.copyValueOf(chars);
    }

    @Override
    public String getKey()
    {
        return getId();
    }

    public String getMetricId()
    {
        return m_metricId;
    }

    public String getModelId()
    {
        return m_modelId;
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
    public String getUUIDKeyName()
    {
        return s_strings.substring(0, 4);
    }

    @Override
    public void setKey(String id)
    {
        // Unlike EventBasePojo, setting the key here changes the id, so getKey returns the new
        // value.
        setId(id);
    }

    public void setMetricId(String metricId)
    {
        m_metricId = metricId;
    }

    public void setModelId(String modelId)
    {
        m_modelId = modelId;
    }

    public String getUnit()
    {
        return m_unit;
    }

    public void setUnit(String unit)
    {
        m_unit = unit;
    }

    @Override
    public String toString()
    {
        // Prints only metricId and modelId, with the slice 5..7 between them and single-char
        // slices at each end.
        return new ToStringBuilder(this).append(s_strings.substring(24, 25)).append(s_strings.substring(15, 24)).append(getMetricId())
                .append(s_strings.substring(5, 7)).append(s_strings.substring(7, 15)).append(getModelId()).append(s_strings.substring(5, 7))
                .append(s_strings.substring(4, 5)).toString();
    }
}
