package com.melritia.base.resmodel.pojo.vendor;

import com.melritia.core.cache.ICacheObject;
import com.melritia.core.pojo.AbsPojo;

import org.apache.commons.lang.builder.ToStringBuilder;

@Deprecated 
public class ModelVendorPojo extends AbsPojo implements ICacheObject {
	private static final long serialVersionUID = -4875785219911400895L;
	public final static String S_CACHE_KEY = "modelVendor";
	private String m_modelId;
	private String m_series;
	private String m_modelNumber;
	private String m_resTypeId;
	private String m_vendorId;
	
	/**
	 * Constructor
	 */
	public ModelVendorPojo() {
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
	 * @param m_vendorId the m_vendorId to set
	 */
	public void setVendorId(String m_vendorId) {
		this.m_vendorId = m_vendorId;
	}

	/**
	 * Decoded string table holding the key name and the toString labels.
	 */
	private static String decoded;
	static{
		char[]b = "".toCharArray();
		int nn = 0;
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
				.append(decoded.substring(47, 48)).append(decoded.substring(39, 47))
				.append(this.getModelId()).append(decoded.substring(5, 7))
				.append(decoded.substring(27, 39)).append(this.getModelNumber()).append(decoded.substring(5, 7))
				.append(decoded.substring(16, 27)).append(this.getResTypeId()).append(decoded.substring(5, 7))
				.append(decoded.substring(7, 16)).append(this.getVendorId()).append(decoded.substring(5, 7))
				.append(decoded.substring(4, 5))
				.toString();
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

}
