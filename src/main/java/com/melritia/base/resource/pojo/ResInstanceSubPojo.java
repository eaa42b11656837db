/*
 * Describes one sub-resource of an instance, linked to its parent by instId. It carries
 * descriptive fields such as model, policy, location, bandwidth and last gather time, plus a map
 * of collected properties keyed by metric id. As a cache object its key is simply its id, so
 * getKey and setKey read and write the id. getName prefers the inherited name and falls back to
 * the sub-instance name when that is blank. The remaining members are plain accessors with no
 * checks.
 */
package com.melritia.base.resource.pojo;

import com.melritia.base.pojo.data.DataResPropPojo;
import com.melritia.base.utils.PojoFunc;
import com.melritia.core.cache.ICacheObject;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 子资源
 */
public class ResInstanceSubPojo extends ResBasePojo implements ICacheObject {

    private static final long serialVersionUID = 2500394914885596881L;

    /**
     * 缓存键
     */
    public static final String S_CACHE_KEY = "resInstanceSub";

    /**
     * 系统组件中实体的唯一键名，禁止重复
     */
    private static final String S_UUID_KEY_NAME = "risp";

    /**
     * 属性INDEX
     */
    private String m_index;

    /**
     * 实例ID
     */
    private String m_instId;

    /**
     * 模型ID
     */
    private String m_modelId;

    /**
     * 策略ID
     */
    private String m_policyId;

    /**
     * 名称
     */
    private String m_subInsName;

    // 带宽类型
    private String m_bandwidthType;

    /**
     * 机房名称
     */
    private String m_location;

    /**
     * 机房位置名称
     */
    private String m_locationName;

    /**
     * 型号
     */
    private String m_modelNumber;

    // 最后采集时间
    private Date m_lastGatherTime;

    /**
     * Extra string fields with no logic here; they are only stored and printed.
     */
    private String m_instIds;
    private String m_treeNodeIdLike;
    /**
     * Boxed, but defaults to true, and its setter accepts only a primitive. So the unboxing in
     * isAddMonitor cannot meet null as long as values come through the setter.
     */
    private Boolean m_isAddMonitor = true;
    
    /** 带宽 */
    private String m_bandwidth;
    
    /**
     * Keyed by the property's metric id, the same way as ResInstancePojo.addDataResProp; the field
     * is replaced by PojoFunc.add's return value.
     */
    public void addDataResProp(DataResPropPojo value) {
        m_dataResPropMap = PojoFunc.add(m_dataResPropMap, value,
                value.getMetricId());
    }

    public String getIndex() {
        return m_index;
    }

    public String getInstId() {
        return m_instId;
    }

    /**
     * The cache key is the id itself, so changing one changes the other.
     */
    @Override
    public String getKey() {
        return getId();
    }

    public Date getLastGatherTime() {
        return m_lastGatherTime;
    }

    public List<DataResPropPojo> getLisDataResProp() {
        return PojoFunc.getList(m_dataResPropMap);
    }

    public String getModelId() {
        return m_modelId;
    }

    @Override
    public String getPolicyId() {
        return m_policyId;
    }

    public String getSubInsName() {
        return m_subInsName;
    }

    /**
     * StringUtils.isBlank treats null, empty and whitespace-only strings alike. So an m_name of "
     * " with subInsName "eth0" yields "eth0", and if both are unset the result is null.
     */
    @Override
    public String getName() {
        if (StringUtils.isBlank(m_name)) {
            return m_subInsName;
        }
        return m_name;
    }

    /**
     * 实例本身获取的属性
     */
    private Map<String, DataResPropPojo> m_dataResPropMap = new LinkedHashMap<String, DataResPropPojo>();

    @Override
    public String getUUIDKeyName() {
        return ResInstanceSubPojo.S_UUID_KEY_NAME;
    }

    public void setIndex(String index) {
        m_index = index;
    }

    public void setInstId(String instId) {
        m_instId = instId;
    }

    @Override
    public void setKey(String key) {
        setId(key);
    }

    public void setLastGatherTime(Date lastGatherTime) {
        m_lastGatherTime = lastGatherTime;
    }

    public void setModelId(String modelId) {
        m_modelId = modelId;
    }

    @Override
    public void setPolicyId(String policyId) {
        m_policyId = policyId;
    }

    public void setSubInsName(String subInsName) {
        m_subInsName = subInsName;
    }

    /**
     * Location, location name, model number and bandwidth type are not included in the output.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                .appendSuper(super.toString())
                .append("m_index", m_index)
                .append("m_instId", m_instId)
                .append("m_modelId", m_modelId)
                .append("m_policyId", m_policyId)
                .append("m_subInsName", m_subInsName)
                .append("m_lastGatherTime", m_lastGatherTime)
                .append("m_instIds", m_instIds)
                .append("m_treeNodeIdLike", m_treeNodeIdLike)
                .append("m_isAddMonitor", m_isAddMonitor)
                .append("m_dataResPropMap", m_dataResPropMap)
                .append("m_bandwidth", m_bandwidth).toString();
    }

    public String getInstIds() {
        return m_instIds;
    }

    public void setInstIds(String instIds) {
        this.m_instIds = instIds;
    }

    public String getTreeNodeIdLike() {
        return m_treeNodeIdLike;
    }

    public void setTreeNodeIdLike(String treeNodeIdLike) {
        this.m_treeNodeIdLike = treeNodeIdLike;
    }

    public boolean isAddMonitor() {
        return m_isAddMonitor;
    }

    public void setIsAddMonitor(boolean isAddMonitor) {
        this.m_isAddMonitor = isAddMonitor;
    }

    public String getBandwidthType() {
        return m_bandwidthType;
    }

    public void setBandwidthType(String bandwidthType) {
        m_bandwidthType = bandwidthType;
    }

    public String getLocation() {
        return m_location;
    }

    public void setLocation(String location) {
        m_location = location;
    }

    public String getLocationName() {
        return m_locationName;
    }

    public void setLocationName(String locationName) {
        m_locationName = locationName;
    }

    public String getModelNumber() {
        return m_modelNumber;
    }

    public void setModelNumber(String modelNumber) {
        m_modelNumber = modelNumber;
    }

    /**
     * Returns the field itself; the setter stores the caller's map without copying it.
     */
    public Map<String, DataResPropPojo> getDataResPropMap() {
        return m_dataResPropMap;
    }

    public void setDataResPropMap(Map<String, DataResPropPojo> dataResPropMap) {
        this.m_dataResPropMap = dataResPropMap;
    }

    public String getBandwidth() {
        return m_bandwidth;
    }

    public void setBandwidth(String bandwidth) {
        m_bandwidth = bandwidth;
    }
}
