package com.melritia.base.resmodel.pojo.vendor;

import com.melritia.core.cache.ICacheObject;
import com.melritia.core.pojo.AbsPojo;

import org.apache.commons.lang.builder.ToStringBuilder;

public class ModelSysoidPojo extends AbsPojo implements ICacheObject {
	private static final long serialVersionUID = 4888822710461376698L;
	public final static String S_CACHE_KEY = "modelSysoid";
	private String m_modelId;
	private String m_series;
	private String m_modelNumber;
	private String m_resTypeId;
	private String m_devType;
	private String m_osType;
	private String m_sysOid;
	private String m_vendorId;
	private String m_vendorModelId;
	
	/**
	 * Constructor
	 */
	public ModelSysoidPojo() {
		super();
	}

	@Override
	public String getKey() {
		return this.getId();
	}

	/**
	 * @return the m_modelId
	 */
	public String getModelId() {
		return m_modelId;
	}

	/**
	 * @return the m_modelNumber
	 */
	public String getModelNumber() {
		return m_modelNumber;
	}

	/**
	 * @return the m_resTypeId
	 */
	public String getResTypeId() {
		return m_resTypeId;
	}

	/**
	 * @return the m_osType
	 */
	public String getOsType() {
		return m_osType;
	}

	/**
	 * @return the m_sysOid
	 */
	public String getSysOid() {
		return m_sysOid;
	}

	/**
	 * @return the uuid_key_name
	 */
	public String getUUIDKeyName() {
		return decoded.substring(0, 4);
	}

	/**
	 * @return the m_vendorId
	 */
	public String getVendorId() {
		return m_vendorId;
	}

	/**
	 * @param m_key ID
	 */
	public void setKey(String m_key) {
		this.setId(m_key);
	}

	/**
	 * @param m_modelId the m_modelId to set
	 */
	public void setModelId(String m_modelId) {
		this.m_modelId = m_modelId;
	}

	/**
	 * @param m_modelNumber the m_modelNumber to set
	 */
	public void setModelNumber(String m_modelNumber) {
		this.m_modelNumber = m_modelNumber;
	}

	/**
	 * @param m_resTypeId the m_resTypeId to set
	 */
	public void setResTypeId(String m_resTypeId) {
		this.m_resTypeId = m_resTypeId;
	}

	/**
	 * @param m_osType the m_osType to set
	 */
	public void setOsType(String m_osType) {
		this.m_osType = m_osType;
	}

	/**
	 * @param m_sysOid the m_sysOid to set
	 */
	public void setSysOid(String m_sysOid) {
		this.m_sysOid = m_sysOid;
	}

	/**
	 * @param m_vendorId the m_vendorId to set
	 */
	public void setVendorId(String m_vendorId) {
		this.m_vendorId = m_vendorId;
	}

	/**
	 * @return the m_series
	 */
	public String getSeries() {
		return m_series;
	}

	/**
	 * @param m_series the m_series to set
	 */
	public void setSeries(String m_series) {
		this.m_series = m_series;
	}

	/**
	 * @return the m_devType
	 */
	public String getDevType() {
		return m_devType;
	}

	/**
	 * @param m_devType the m_devType to set
	 */
	public void setDevType(String m_devType) {
		this.m_devType = m_devType;
	}

	/**
	 * @return the m_vendorModelId
	 */
	public String getVendorModelId() {
		return m_vendorModelId;
	}

	/**
	 * @param m_vendorModelId the m_vendorModelId to set
	 */
	public void setVendorModelId(String m_vendorModelId) {
		this.m_vendorModelId = m_vendorModelId;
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
				b[i] ^= nn;
				nn = (b[i] + nn) & 62;	
			}
		} catch (Throwable t) {
			throw t;
		}
		decoded = String.copyValueOf(b);
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this)
				.append(decoded.substring(61, 62)).append(decoded.substring(53, 61))
				.append(this.getModelId()).append(decoded.substring(5, 7))
				.append(decoded.substring(41, 53)).append(this.getModelNumber()).append(decoded.substring(5, 7))
				.append(decoded.substring(30, 41)).append(this.getResTypeId()).append(decoded.substring(5, 7))
				.append(decoded.substring(23, 30)).append(this.getOsType()).append(decoded.substring(5, 7))
				.append(decoded.substring(16, 23)).append(this.getSysOid()).append(decoded.substring(5, 7))
				.append(decoded.substring(7, 16)).append(this.getVendorId()).append(decoded.substring(5, 7))
				.append(decoded.substring(4, 5))
				.toString();
	}

}
