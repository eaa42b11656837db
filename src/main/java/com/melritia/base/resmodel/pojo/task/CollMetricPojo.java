/*
 * Holds the settings for collecting one metric as a plain bean. These cover its identity (id,
 * name, type, plugin, role), how it is gathered (commands, collect type, parameters, counter and
 * data type), and its timeout and retry count. Each field is read and written only through its
 * getter and setter, with no checks, so any value, null included, is kept as given. toString
 * prints every field in multi-line style through ToStringBuilder, taking each field's label from a
 * slice of a string table built once when the class loads.
 */
package com.melritia.base.resmodel.pojo.task;

import com.melritia.base.pojo.enums.EnumRoot;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class CollMetricPojo
{
	/**
	 * Label table filled once by the static block below and read only by toString, through fixed
	 * index ranges.
	 */
	private static String strings;
	static
	{
		// decode the string table used by toString
		String s = "";
		char key = '<';
		char[] c = s.toCharArray();
		try {
			// Each character is XORed with a running key, and the key then becomes the sum of the
			// old key and the character just produced, masked with 0x3E, so the characters must be
			// processed in order from the first.
			for (int i = 0; i < c.length; i++) {
				c[i] = (char)(c[(i % c.length)] ^ key);
				key = (char)(key + c[i] & 0x3E);
			}
		} catch (Exception localException) {
			throw localException;
		}
		strings = String.copyValueOf(c);
	}

	private String m_metricId;
	private String m_metricName;
	private String collectCmds;
	private String collectType;
	private EnumRoot.MetricType metricType;
	private String m_pluginId;
	private String role;

	private String counterType;
	private String m_dataType;
	private String parameters;
	private int timeout;
	/**
	 * Kept as a byte, so a retry count can only lie between -128 and 127.
	 */
	private byte retryTimes;

	public String getCollectCmds()
	{
		return this.collectCmds;
	}

	public String getCollectType()
	{
		return this.collectType;
	}

	public String getCounterType()
	{
		return this.counterType;
	}

	public String getDataType()
	{
		return this.m_dataType;
	}

	public String getMetricId()
	{
		return this.m_metricId;
	}

	public String getMetricName()
	{
		return this.m_metricName;
	}

	public EnumRoot.MetricType getMetricType()
	{
		return this.metricType;
	}

	public String getParameters()
	{
		return this.parameters;
	}

	public String getPluginId()
	{
		return this.m_pluginId;
	}

	public byte getRetryTimes()
	{
		return this.retryTimes;
	}

	public String getRole()
	{
		return this.role;
	}

	public int getTimeout()
	{
		return this.timeout;
	}

	public void setCollectCmds(String collectCmds)
	{
		this.collectCmds = collectCmds;
	}

	public void setCollectType(String collectType)
	{
		this.collectType = collectType;
	}

	public void setCounterType(String counterType)
	{
		this.counterType = counterType;
	}

	public void setDataType(String dataType)
	{
		this.m_dataType = dataType;
	}

	public void setMetricId(String metricId)
	{
		this.m_metricId = metricId;
	}

	public void setMetricName(String metricName)
	{
		this.m_metricName = metricName;
	}

	public void setMetricType(EnumRoot.MetricType metricType)
	{
		this.metricType = metricType;
	}

	public void setParameters(String parameters)
	{
		this.parameters = parameters;
	}

	public void setPluginId(String pluginId)
	{
		this.m_pluginId = pluginId;
	}

	public void setRetryTimes(byte retryTimes)
	{
		this.retryTimes = retryTimes;
	}

	public void setRole(String role)
	{
		this.role = role;
	}

	public void setTimeout(int timeout)
	{
		this.timeout = timeout;
	}

	public String toString()
	{
		// The label slices together cover the table from 0 to 108, taken here from the highest
		// range down, so the printed order of fields is set by this chain and not by field
		// declaration; any change to the table means shifting these bounds with it.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append(strings.substring(100, 108), getDataType())
				.append(strings.substring(90, 100), getMetricName())
				.append(strings.substring(82, 90), getPluginId())
				.append(strings.substring(74, 82), getMetricId())
				.append(strings.substring(64, 74), this.metricType)
				.append(strings.substring(54, 64), getRetryTimes())
				.append(strings.substring(44, 54), getParameters())
				.append(strings.substring(40, 44), getRole())
				.append(strings.substring(33, 40), getTimeout())
				.append(strings.substring(22, 33), getCollectCmds())
				.append(strings.substring(11, 22), getCollectType())
				.append(strings.substring(0, 11), getCounterType()).toString();
	}
}
