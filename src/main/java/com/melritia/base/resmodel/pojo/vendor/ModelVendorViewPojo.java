/*
 * Adds model id, resource type id, tree node id, OS type and sysOid to the vendor and model fields
 * inherited from VendorModelPojo, and exposes the inherited id as its cache key. A static
 * initializer builds the class's decoded string table once, when the class loads. getUUIDKeyName
 * and toString read fixed slices of that table, so their output depends on its exact length and
 * layout.
 */
package com.melritia.base.resmodel.pojo.vendor;

import com.melritia.core.cache.ICacheObject;

import org.apache.commons.lang.builder.ToStringBuilder;

@Deprecated 
public class ModelVendorViewPojo extends VendorModelPojo implements ICacheObject {
	private static final long serialVersionUID = -7802179623323506916L;
	public final static String S_CACHE_KEY = "modelVendorView";
	/**
	 * Separate from the inherited id that getKey and setKey use.
	 */
	private String m_modelId;
	private String m_resTypeId;
	private String m_treeNodeId;
	private String m_osType;
	private String m_sysOid;
	
	/**
	 * Constructor
	 */
	public ModelVendorViewPojo() {
		super();
	}

	@Override
	public String getUUIDKeyName() {
		// Overrides the parent method so that the name comes from this class's own decoded table
		// rather than the parent's.
		return decoded.substring(0, 4);
	}

	/**
	 * @return the m_modelId
	 */
	public String getModelId() {
		return m_modelId;
	}

	/**
	 * @param m_modelId the m_modelId to set
	 */
	public void setModelId(String m_modelId) {
		this.m_modelId = m_modelId;
	}

	/**
	 * @return the m_resTypeId
	 */
	public String getResTypeId() {
		return m_resTypeId;
	}

	/**
	 * @param m_resTypeId the m_resTypeId to set
	 */
	public void setResTypeId(String m_resTypeId) {
		this.m_resTypeId = m_resTypeId;
	}

	/**
	 * @return the m_osType
	 */
	public String getOsType() {
		return m_osType;
	}

	/**
	 * @param m_osType the m_osType to set
	 */
	public void setOsType(String m_osType) {
		this.m_osType = m_osType;
	}

	/**
	 * @return the m_sysOid
	 */
	public String getSysOid() {
		return m_sysOid;
	}

	/**
	 * @param m_sysOid the m_sysOid to set
	 */
	public void setSysOid(String m_sysOid) {
		this.m_sysOid = m_sysOid;
	}

	@Override
	public String getKey() {
		// getKey and setKey both go through the inherited id, so the key and the id are always the
		// same value.
		return this.getId();
	}

	@Override
	public void setKey(String key) {
		this.setId(key);

	}

	/**
	 * Decoded string table holding the key name and the toString labels.
	 */
	private static String decoded;
	static{
		char[]b = "".toCharArray();
		int nn = 24;
		try {
			for (int i = 0; i < b.length; i++) {
				// Each character is XORed with the running value nn, so every character depends on
				// the ones before it.
				b[i] ^= nn;
				// The mask with 62 keeps nn even and between 0 and 62; nn starts at 24.
				nn = (b[i] + nn) & 62;	
			}
		} catch (Throwable t) {
			throw t;
		}
		decoded = String.copyValueOf(b);
	}

	@Override
	public String toString() {
		// Every label and separator is a fixed slice of decoded. Slice 90–91 opens the text, slice
		// 5–7 follows each value and slice 4–5 closes it, while the label slices run downward from
		// 82 to 7. Resizing the table shifts every label. Inherited getters supply the model
		// number, series, vendor icon, vendor id and vendor name; treeNodeId is left out.
		return new ToStringBuilder(this)
				.append(decoded.substring(90, 91)).append(decoded.substring(82, 90))
				.append(this.getModelId()).append(decoded.substring(5, 7))
				.append(decoded.substring(70, 82)).append(this.getModelNumber()).append(decoded.substring(5, 7))
				.append(decoded.substring(59, 70)).append(this.getResTypeId()).append(decoded.substring(5, 7))
				.append(decoded.substring(52, 59)).append(this.getOsType()).append(decoded.substring(5, 7))
				.append(decoded.substring(45, 52)).append(this.getSeries()).append(decoded.substring(5, 7))
				.append(decoded.substring(38, 45)).append(this.getSysOid()).append(decoded.substring(5, 7))
				.append(decoded.substring(27, 38)).append(this.getVendorIcon()).append(decoded.substring(5, 7))
				.append(decoded.substring(18, 27)).append(this.getVendorId()).append(decoded.substring(5, 7))
				.append(decoded.substring(7, 18)).append(this.getVendorName()).append(decoded.substring(5, 7))
				.append(decoded.substring(4, 5))
				.toString();
	}

	/**
	 * @return the m_treeNodeId
	 */
	public String getTreeNodeId() {
		return m_treeNodeId;
	}

	/**
	 * @param m_treeNodeId the m_treeNodeId to set
	 */
	public void setTreeNodeId(String m_treeNodeId) {
		this.m_treeNodeId = m_treeNodeId;
	}

	

}
