package com.melritia.base.pojo.data;

import com.melritia.core.cache.ICacheObject;
import com.melritia.core.pojo.AbsPojo;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 保存指标采集数据指标计算中间值的对象
 */
@Deprecated
public class DataCalTempPojo extends AbsPojo implements ICacheObject {

	private static final long serialVersionUID = 6242116728716202787L;

	private Date m_dataTime;
	private double m_dataValue;
	private String m_instId;
	private String m_metricId;
	private String m_metricItem;
	private String m_subInstId;

	private static String decoded;
	static {

		String str = "";
		int len = str.toCharArray().length;
		char initKey = 54;//解密的初始密钥
		char[] cs = new char[len];
		try {
			int i = 0;
			while (i < cs.length) {
				cs[i] = (char)(str.toCharArray()[i] ^ initKey);
				initKey = (char) ((cs[i] + initKey) & (char)62);
				i++;
			}
		} catch (Throwable e) {
			throw e;
		}
		decoded = String.copyValueOf(cs);
	}
	
	/**
	 * @return the m_dataTime
	 */
	public Date getDataTime() {
		return m_dataTime;
	}

	/**
	 * @return the m_dataValue
	 */
	public double getDataValue() {
		return m_dataValue;
	}

	/**
	 * @return the m_instId
	 */
	public String getInstId() {
		return m_instId;
	}

	/**
	 * 获得关键字
	 * 
	 */
	public String getKey() {
		return getId();
	}

	/**
	 * @return the m_metricId
	 */
	public String getMetricId() {
		return m_metricId;
	}

	/**
	 * @return the m_metricItem
	 */
	public String getMetricItem() {
		return m_metricItem;
	}

	/**
	 * @return the m_subInstId
	 */
	public String getSubInstId() {
		return m_subInstId;
	}

	/**
	 * 获得分布式缓存唯一主键名称
	 * 
	 */
	public String getUUIDKeyName() {
		return decoded.substring(0,3);
	}

	/**
	 * @param dataTime the m_dataTime to set
	 */
	public void setDataTime(Date dataTime) {
		m_dataTime = dataTime;
	}

	/**
	 * @param dataValue the m_dataValue to set
	 */
	public void setDataValue(double dataValue) {
		m_dataValue = dataValue;
	}

	/**
	 * @param instId the m_instId to set
	 */
	public void setInstId(String instId) {
		m_instId = instId;
	}

	/**
	 * 设置关键字
	 * 
	 */
	public void setKey(String key) {
		setId(key);
	}

	/**
	 * @param metricId the m_metricId to set
	 */
	public void setMetricId(String metricId) {
		m_metricId = metricId;
	}

	/**
	 * @param metricItem the m_metricItem to set
	 */
	public void setMetricItem(String metricItem) {
		m_metricItem = metricItem;
	}

	/**
	 * @param subInstId the m_subInstId to set
	 */
	public void setSubInstId(String subInstId) {
		m_subInstId = subInstId;
	}

	/**
	 * @see Object#toString()
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this)
				.append(decoded.substring(65,66)).append(decoded.substring(56,65)).append(getDataTime())
				.append(decoded.substring(4,6)).append(decoded.substring(46,56)).append(getDataValue())
				.append(decoded.substring(4,6)).append(decoded.substring(43,46)).append(getId())
				.append(decoded.substring(4,6)).append(decoded.substring(36,43)).append(getInstId())
				.append(decoded.substring(4,6)).append(decoded.substring(27,36)).append(getMetricId())
				.append(decoded.substring(4,6)).append(decoded.substring(16,27)).append(getMetricItem())
				.append(decoded.substring(4,6)).append(decoded.substring(6,16)).append(getSubInstId())
				.append(decoded.substring(4,6)).append(decoded.substring(3,4))
				.toString();
	}
}
