package com.melritia.base.resmodel.pojo.vendor;

import com.melritia.core.cache.ICacheObject;
import com.melritia.core.pojo.AbsPojo;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * @Title: VendorModelPojo.java
 * @Description: 厂商
 */
public class VendorModelPojo extends AbsPojo implements ICacheObject {
	private static final long serialVersionUID = -4999979403850457022L;
	public final static String S_CACHE_KEY = "vendorModel";
	private String m_series;
	private String m_modelNumber;
	private String m_vendorId;
	private String m_vendorName;
	private String m_vendorNameEn;
	private String m_vendorIcon;
	private String m_modelIcon;
	private int m_sortId;
	private int m_resNumMonitor;
	private int m_resNumUnMonitor;
	
	/**
	 * Constructor
	 */
	public VendorModelPojo() {
		super();
	}

	@Override
	public String getKey() {
		return this.getId();
	}

	/**
	 * @return the m_modelIcon
	 */
	public String getModelIcon() {
		return m_modelIcon;
	}

	/**
	 * @return the m_modelNumber
	 */
	public String getModelNumber() {
		return m_modelNumber;
	}

	/**
	 * @return the m_resNumMonitor
	 */
	public int getResNumMonitor() {
		return m_resNumMonitor;
	}

	/**
	 * @return the m_resNumUnMonitor
	 */
	public int getResNumUnMonitor() {
		return m_resNumUnMonitor;
	}

	/**
	 * @return the m_sortId
	 */
	public int getSortId() {
		return m_sortId;
	}

	/**
	 * @return the uuid_key_name
	 */
	public String getUUIDKeyName() {
		return decoded.substring(0, 4);
	}

	/**
	 * @return the m_vendorIcon
	 */
	public String getVendorIcon() {
		return m_vendorIcon;
	}

	/**
	 * @return the m_vendorId
	 */
	public String getVendorId() {
		return m_vendorId;
	}

	/**
	 * @return the m_vendorName
	 */
	public String getVendorName() {
		return m_vendorName;
	}

	/**
	 * @param m_key ID
	 */
	public void setKey(String m_key) {
		this.setId(m_key);
	}

	/**
	 * @param m_modelIcon the m_modelIcon to set
	 */
	public void setModelIcon(String m_modelIcon) {
		this.m_modelIcon = m_modelIcon;
	}

	/**
	 * @param m_modelNumber the m_modelNumber to set
	 */
	public void setModelNumber(String m_modelNumber) {
		this.m_modelNumber = m_modelNumber;
	}

	/**
	 * @param m_resNumMonitor the m_resNumMonitor to set
	 */
	public void setResNumMonitor(int m_resNumMonitor) {
		this.m_resNumMonitor = m_resNumMonitor;
	}

	/**
	 * @param m_resNumUnMonitor the m_resNumUnMonitor to set
	 */
	public void setResNumUnMonitor(int m_resNumUnMonitor) {
		this.m_resNumUnMonitor = m_resNumUnMonitor;
	}

	/**
	 * @param m_sortId the m_sortId to set
	 */
	public void setSortId(int m_sortId) {
		this.m_sortId = m_sortId;
	}

	/**
	 * @param m_vendorIcon the m_vendorIcon to set
	 */
	public void setVendorIcon(String m_vendorIcon) {
		this.m_vendorIcon = m_vendorIcon;
	}

	/**
	 * @param m_vendorId the m_vendorId to set
	 */
	public void setVendorId(String m_vendorId) {
		this.m_vendorId = m_vendorId;
	}

	/**
	 * @param m_vendorName the m_vendorName to set
	 */
	public void setVendorName(String m_vendorName) {
		this.m_vendorName= m_vendorName;
	}

	/**
	 * Decoded string table holding the key name and the toString labels.
	 */
	private static String decoded;
	static{
		char[]b = "".toCharArray();
		int nn = 46;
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
				.append(decoded.substring(73, 74)).append(decoded.substring(70, 73))
				.append(this.getId()).append(decoded.substring(5, 7))
				.append(decoded.substring(58, 70)).append(this.getModelNumber()).append(decoded.substring(5, 7))
				.append(decoded.substring(53, 58)).append(this.getTag1()).append(decoded.substring(5, 7))
				.append(decoded.substring(48, 53)).append(this.getTag2()).append(decoded.substring(5, 7))
				.append(decoded.substring(43, 48)).append(this.getTag3()).append(decoded.substring(5, 7))
				.append(decoded.substring(27, 43)).append(this.getResNumMonitor()).append(decoded.substring(5, 7))
				.append(decoded.substring(18, 27)).append(this.getVendorId()).append(decoded.substring(5, 7))
				.append(decoded.substring(7, 18)).append(this.getVendorName()).append(decoded.substring(5, 7))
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

	/**
	 * @return the m_vendorNameEn
	 */
	public String getVendorNameEn() {
		return m_vendorNameEn;
	}

	/**
	 * @param m_vendorNameEn the m_vendorNameEn to set
	 */
	public void setVendorNameEn(String m_vendorNameEn) {
		this.m_vendorNameEn = m_vendorNameEn;
	}

}
