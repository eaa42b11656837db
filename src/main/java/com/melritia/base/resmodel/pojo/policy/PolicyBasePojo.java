/*
 * Abstract cacheable policy base that adds only a resource-type tree node id on top of AbsPojo.
 */
package com.melritia.base.resmodel.pojo.policy;

import com.melritia.core.cache.ICacheObject;
import com.melritia.core.pojo.AbsPojo;

/**
 * 策略基类
 */
public abstract class PolicyBasePojo extends AbsPojo implements ICacheObject {

    private static final long serialVersionUID = 4309915786411276410L;

    /**
     * 资源类型树节点
     */
    private String m_treeNodeId;

    public String getTreeNodeId() {
        return m_treeNodeId;
    }

    /**
     * Stores the string as given, null included, with no check against Enum4ResType.TreeNodeId.
     */
    public void setTreeNodeId(String treeNodeId) {
        m_treeNodeId = treeNodeId;
    }
}
