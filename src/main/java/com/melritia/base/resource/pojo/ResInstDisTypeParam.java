/*
 * Query parameter that carries a resource-instance filter, a list of tree node ids, and a
 * discovery type that may only be set to Protocol.SNMP. The type is stored as the protocol's
 * string form and stays null until it is set.
 */
package com.melritia.base.resource.pojo;

import com.melritia.core.dao.BaseQueryParam;
import com.melritia.util.protocol.Protocol;

import java.util.List;

public class ResInstDisTypeParam extends BaseQueryParam{
	private ResInstBasePojo m_resInstBase;
	private List<String> m_treeNodeIds;
	private String m_discoveryType = null;
	public ResInstBasePojo getResInstBase() {
		return m_resInstBase;
	}
	public void setResInstBase(ResInstBasePojo m_resInstBase) {
		this.m_resInstBase = m_resInstBase;
	}
	public List<String> getTreeNodeIds() {
		return m_treeNodeIds;
	}
	public void setTreeNodeIds(List<String> m_treeNodeIds) {
		this.m_treeNodeIds = m_treeNodeIds;
	}
	public String getDiscoveryType() {
		return m_discoveryType;
	}
	/**
	 * Any protocol other than SNMP throws a RuntimeException, and a null argument fails on the
	 * equals call. The value is stored as discoveryType.toString().
	 */
	public void setDiscoveryType(Protocol discoveryType) {
		if(!discoveryType.equals(Protocol.SNMP)){
			throw new RuntimeException("no impl, type: " + discoveryType.toString());
		}
		this.m_discoveryType = discoveryType.toString();
	}
	
}
