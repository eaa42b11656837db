/*
 * Adds four filter values to BaseQueryParam: a list of ids, a resource type id, a model id and a
 * tree node id. Each is a plain get/set pair with no checks, and any of them may stay null.
 */
package com.melritia.base.resmodel.pojo;

import com.melritia.core.dao.BaseQueryParam;

import java.util.List;

public class ModelQueryParam extends BaseQueryParam {
    private List<String> ids;
    /**
     * 资源类型id
     */
    private String m_resTypeId;

    /**
     * 模型id
     */
    private String m_modelId;

    private String m_treeNodeId;

    public List<String> getIds() {
        return ids;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through getIds.
     */
    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public String getResTypeId() {
        return m_resTypeId;
    }

    public void setResTypeId(String resTypeId) {
        this.m_resTypeId = resTypeId;
    }

    public String getModelId() {
        return m_modelId;
    }

    public void setModelId(String modelId) {
        this.m_modelId = modelId;
    }

    public String getTreeNodeId() {
        return m_treeNodeId;
    }

    public void setTreeNodeId(String treeNodeId) {
        this.m_treeNodeId = treeNodeId;
    }
}
