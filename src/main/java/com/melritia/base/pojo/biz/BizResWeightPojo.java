/*
 * Holds one resource's weight within a business, along with its resource instance, sub-instance,
 * type, tree node and IP fields, and can be cached under S_CACHE_KEY through ICacheObject. The key
 * separator, the UUID key name and the toString labels are slices of a static string that is built
 * once when the class loads, so getUniqueKey, getUUIDKeyName and toString all depend on that
 * initializer.
 */
package com.melritia.base.pojo.biz;

import com.melritia.core.cache.ICacheObject;
import com.melritia.core.pojo.AbsPojo;

import org.apache.commons.lang.builder.ToStringBuilder;

public class BizResWeightPojo extends AbsPojo implements ICacheObject{
	
	private static final long serialVersionUID = 351809719230658950L;
	
	public static final String S_CACHE_KEY="bizResWeight";
	
	private String m_bizId;
	private String m_resInstanceId;
	private String m_resName;
	private String m_resTypeId;
	private String m_resTypeName;
	private String m_treeNodeId;
	private String m_subInstId;
	private int m_weight;
	private String  m_ip;//ip地址
	
	private static String decoded;
	
	static{
		String from="" ;
		StringBuilder dest = new StringBuilder(from);
		char passwd='2';
		// Each character is XORed with a rolling key that starts at '2'. After each step the key
		// becomes the old key plus the just-decoded character, masked with 62, which keeps it even
		// and between 0 and 62.
		for (int i=0; i < dest.length(); i++) {
			dest.setCharAt(i, (char)(dest.charAt(i) ^ passwd));
			passwd = (char) ((passwd + dest.charAt(i))&62);        
		}
		decoded=dest.toString();
	}
	
	public String getBizId() {
		return m_bizId;
	}
	public String getUniqueKey() {
		// substring(0, 0) is always empty, so a null or empty sub-instance id yields only the
		// resource instance id. Otherwise the key is the instance id, then one separator character
		// from decoded, then the sub-instance id, for example r1, separator, s2.
		if(m_subInstId == null || m_subInstId.equals(decoded.substring(0, 0))){
			return m_resInstanceId;
		}else
			return m_resInstanceId+decoded.substring(0, 1)+m_subInstId;	 
	}
	
	/**
	 * The unique key is derived in getUniqueKey, so the value passed here is not stored.
	 */
	public void setUniqueKey(String uniqueKey){
	}
	
	/**
	 * The key is the id inherited from AbsPojo; setKey writes it through setId.
	 */
	public String getKey() {
		return this.getId();
	}
	public String getResTypeId() {
		return m_resTypeId;
	}
	public String getResTypeName() {
		return m_resTypeName;
	}
	public String getResInstanceId() {
		return m_resInstanceId;
	}
	/**
	 * Returns the same field as getResInstanceId.
	 */
	public String getResId() {
		return m_resInstanceId;
	}
	public String getSubInstId() {
		return m_subInstId;
	}
	public String getTreeNodeId() {
		return m_treeNodeId;
	}
	/**
	 * Returns a fixed four-character slice of decoded.
	 */
	public String getUUIDKeyName() {
		return decoded.substring(1, 5);
	}
	public int getWeight() {
		return m_weight;
	}
	public void setBizId(String bizId) {
		this.m_bizId = bizId;
	}
	public void setKey(String key) {
		this.setId(key);
	}
	public void setResTypeId(String resTypeId) {
		this.m_resTypeId = resTypeId;
	}
	public void setResTypeName(String resTypeName) {
		this.m_resTypeName = resTypeName;
	}
	public void setResInstanceId(String resInstanceId) {
		this.m_resInstanceId = resInstanceId;
	}

	public void setSubInstId(String subInstId) {
		this.m_subInstId = subInstId;
	}
	public void setTreeNodeId(String treeNodeId) {
		this.m_treeNodeId = treeNodeId;
	}

	
	public void setWeight(int weight) {
		this.m_weight = weight;
	}
	@Override
	public String toString(){
		// Each value is preceded by a label slice of decoded and followed by a two-character
		// separator slice, with one-character slices at the start and end. The resource name,
		// type, tree node and IP fields are not printed.
		return new ToStringBuilder(this)
					.append(decoded.substring(78, 79))
					.append(decoded.substring(72, 78)).append(getBizId()).append(decoded.substring(6, 8))
					.append(decoded.substring(62, 72)).append(getCompanyId()).append(decoded.substring(6, 8))
					.append(decoded.substring(59, 62)).append(getId()).append(decoded.substring(6, 8))
					.append(decoded.substring(45, 59)).append(getResInstanceId()).append(decoded.substring(6, 8))
					.append(decoded.substring(35, 45)).append(getSubInstId()).append(decoded.substring(6, 8))
					.append(decoded.substring(30, 35)).append(getTag1()).append(decoded.substring(6, 8))
					.append(decoded.substring(25, 30)).append(getTag2()).append(decoded.substring(6, 8))
					.append(decoded.substring(20, 25)).append(getTag3()).append(decoded.substring(6, 8))
					.append(decoded.substring(15, 20)).append(getTag4()).append(decoded.substring(6, 8))
					.append(decoded.substring(8, 15)).append(getWeight()).append(decoded.substring(6, 8))
					.append(decoded.substring(5, 6))
					.toString();
	}


	public String getResName() {
		return m_resName;
	}
	public void setResName(String resName) {
		this.m_resName = resName;
	}
	public String getIp() {
		return m_ip;
	}
	public void setIp(String ip) {
		this.m_ip = ip;
	}
}
