/*
 * Carries one row of the model-metric view, adding model, metric, metric group and resource type
 * ids and a list of output metric types to the fields inherited from MetricBasePojo. The cache key
 * is the inherited id: setKey writes it and getKey reads it back. A static block builds one shared
 * string at class load, and getUUIDKeyName and toString read fixed slices of it.
 */
package com.melritia.base.resmodel.pojo.base;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 指标模版中间临时表视图
 */
public class ModelMetricViewPojo extends MetricBasePojo{

    private static final long serialVersionUID = -104041167607468696L;
    /**
     * Public constant naming this pojo's cache entries; no method in this class reads it.
     */
    public static final String S_CACHE_KEY = "modelMetricView";	// 缓存机制

    /**
     * 模版id
     */
    private String m_modelId;
    
    /**
     * 指标id
     */
    private String m_metricId;

    /**
     * 指标组id
     */
    private String m_metricGroupId;

    /**
     * 模版资源类型id
     */
    private String m_resTypeId;
    
    /**
     * 模版指标输出类型
     */
    private List<String> m_metricTypes;

    /**
     * Shared by all instances and filled once by the static block; getUUIDKeyName and toString cut
     * fixed index ranges from it, so any change to the encoded text must keep those ranges in
     * step.
     */
    private static String s_strings;

    // decoded once at class load
    static {
        String encoded = "";
        // Each character is XORed with a rolling key, and the key then becomes (old key + decoded
        // character) & 0x3e, since + binds tighter than &. Each output character therefore depends
        // on every earlier one, so the text can only be decoded from its start.
        char key = ':';
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] ^= key;
            key = (char) (key + chars[i] & 0x3e);
        }
        s_strings = String.copyValueOf(chars);
    }
    
    /**
     * 获取id,作为缓存的key
     */
    @Override
    public String getKey() {
        return this.getId();
    }

    public String getModelId() {
        return m_modelId;
    }

    @Override
    public String getUUIDKeyName() {
        // Returns the first four characters of the decoded text.
        return s_strings.substring(0, 4);
    }
    
    @Override
    public void setKey(String key) {
        this.setId(key);
    }

    public void setModelId(String modelId) {
        this.m_modelId = modelId;
    }

    public String getMetricGroupId() {
        return m_metricGroupId;
    }

    public void setMetricGroupId(String metricGroupId) {
        this.m_metricGroupId = metricGroupId;
    }

    public String getMetricId() {
        return m_metricId;
    }

    public void setMetricId(String metricId) {
        this.m_metricId = metricId;
    }

    public String getResTypeId() {
        return m_resTypeId;
    }

    public void setResTypeId(String resTypeId) {
        this.m_resTypeId = resTypeId;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it show up in this pojo.
     */
    public List<String> getMetricTypes() {
        return m_metricTypes;
    }

    public void setMetricTypes(List<String> metricTypes) {
        this.m_metricTypes = metricTypes;
    }
    
    @Override
    public String toString() {
        // Uses ToStringBuilder's default style, where each append adds one comma-separated entry.
        // A label slice comes before each value and the two-character slice 5..7 after it, and two
        // single-character slices open and close the sequence.
        return new ToStringBuilder(this)
                .append(s_strings.substring(77, 78))
                .append(s_strings.substring(68, 77))
                .append(getDataType())
                .append(s_strings.substring(5, 7))
                .append(s_strings.substring(63, 68))
                .append(getDesc())
                .append(s_strings.substring(5, 7))
                .append(s_strings.substring(60, 63))
                .append(getId())
                .append(s_strings.substring(5, 7))
                .append(s_strings.substring(49, 60))
                .append(getMetricType())
                .append(s_strings.substring(5, 7))
                .append(s_strings.substring(41, 49))
                .append(getModelId())
                .append(s_strings.substring(5, 7))
                .append(s_strings.substring(27, 41))
                .append(getMetricGroupId())
                .append(s_strings.substring(5, 7))
                .append(s_strings.substring(22, 27))
                .append(getName())
                .append(s_strings.substring(5, 7))
                .append(s_strings.substring(17, 22))
                .append(getTag1())
                .append(s_strings.substring(5, 7))
                .append(s_strings.substring(12, 17))
                .append(getTag2())
                .append(s_strings.substring(5, 7))
                .append(s_strings.substring(7, 12))
                .append(getUnit())
                .append(s_strings.substring(5, 7))
                .append(s_strings.substring(4, 5))
                .toString();
    }
}
