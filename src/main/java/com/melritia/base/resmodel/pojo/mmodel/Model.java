/*
 * Model entity that stores only the ids of its metric bindings and resolves them to
 * ModelMetricBindingPojo objects on demand through CachedPojoUtils. The id list is the state
 * shared by its setter, its getter and gainListModelMetricBindingPojo. The class also holds a
 * processor, a version and a byte m_inUse, and reports a fixed UUID key name.
 */
package com.melritia.base.resmodel.pojo.mmodel;

import com.melritia.base.resmodel.pojo.base.ModelBasePojo;

import java.util.ArrayList;
import java.util.List;

/**
 * 模型：绑定指标只保存ID，指标绑定从缓存中取
 */
public class Model extends ModelBasePojo {

    private static final long serialVersionUID = -5197622046135260331L;

    /**
     * 系统组件中实体的唯一键名，禁止重复
     */
    private static final String S_UUID_KEY_NAME = "modl";

    private String m_processor;

    private String m_version;

    private byte m_inUse;

    /**
     * 模型绑定指标的ID
     */
    private List<String> m_modelMetricBindingPojoIds = new ArrayList<String>();

    public Model() {
        super();
    }

    /**
     * @return 缓存中的模型绑定指标；没有绑定时为空列表
     */
    public List<ModelMetricBindingPojo> gainListModelMetricBindingPojo() {
        // On this path the cache is never touched, and the caller gets a new mutable empty list.
        if (m_modelMetricBindingPojoIds == null || m_modelMetricBindingPojoIds.isEmpty()) {
            return new ArrayList<ModelMetricBindingPojo>();
        }
        return CachedPojoUtils.get(m_modelMetricBindingPojoIds, ModelMetricBindingPojo.class);
    }

    public byte getInUse() {
        return m_inUse;
    }

    public List<String> getModelMetricBindingPojoIds() {
        return m_modelMetricBindingPojoIds;
    }

    public String getProcessor() {
        return m_processor;
    }

    @Override
    public String getUUIDKeyName() {
        return Model.S_UUID_KEY_NAME;
    }

    public String getVersion() {
        return m_version;
    }

    public void setInUse(byte inUse) {
        m_inUse = inUse;
    }

    public void setModelMetricBindingPojoIds(List<String> modelMetricBindingPojoIds) {
        m_modelMetricBindingPojoIds = modelMetricBindingPojoIds;
    }

    public void setProcessor(String processor) {
        m_processor = processor;
    }

    public void setVersion(String version) {
        m_version = version;
    }
}
