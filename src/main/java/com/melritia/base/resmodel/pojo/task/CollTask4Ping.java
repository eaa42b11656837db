/*
 * Describes a ping collection task over a set of addresses, and through Delayed it can wait in a
 * java.util.concurrent delay queue. getIpsICMP splits m_ipsAll by removing every address keyed in
 * the UDP map and returning the rest. deleyTime is an absolute time in milliseconds: getDelay
 * measures the wait left from it, and compareTo orders tasks by it. equals and hashCode add the
 * address and metric id to what the base class compares. The plugin id and UUID key name are fixed
 * slices of a string table built at class load.
 */
package com.melritia.base.resmodel.pojo.task;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

public class CollTask4Ping extends CollTaskBasePojo implements Delayed
{
	private static String strings;

	static
	{
		// decode the string table used by toString and the id getters
		String s = "";
		char key = '\n';
		char[] c = s.toCharArray();
		try {
			// Same running-key pass as in the other task classes, with its own starting key: each
			// result character feeds the key used for the next one, so the order of the loop
			// matters.
			for (int i = 0; i < c.length; i++) {
				c[i] = (char)(c[(i % c.length)] ^ key);
				key = (char)(key + c[i] & 0x3E);
			}
		} catch (Exception localException) {
			throw localException;
		}
		strings = String.copyValueOf(c);
	}

	private static final long serialVersionUID = 4818516145473489164L;
	private String m_ip;
	private String m_instId;
	private String m_policyId;
	private String m_metricId;
	private String m_metricName;
	private String m_metricType;
	private String m_freq;
	/**
	 * Starts as an empty set, so getIpsICMP returns null only after setIpsAll has been given null.
	 */
	private Set<String> m_ipsAll = new HashSet<>();

	/**
	 * Starts null, and only its keys are read in this class; the Integer values are never used
	 * here.
	 */
	private Map<String, Integer> m_ipsUseUDP;
	private Map<String, String> instanceMap = new HashMap<>();

	/**
	 * Compared against System.currentTimeMillis(), so it must hold an absolute time in
	 * milliseconds; the default 0 makes a new task due at once.
	 */
	public long deleyTime = 0L;

	public String getPluginId()
	{
		return strings.substring(0, 6);
	}

	/**
	 * The difference is taken on a copy, so m_ipsAll itself is never changed. Without a UDP map,
	 * though, the held set is returned as it is, and a caller that changes the result changes the
	 * task. Example: all {a, b, c} with UDP keys {b} gives {a, c}.
	 */
	public Set<String> getIpsICMP()
	{
		if (this.m_ipsAll == null)
			return null;
		if (this.m_ipsUseUDP == null) {
			return this.m_ipsAll;
		}
		Set<String> udpIps = this.m_ipsUseUDP.keySet();
		Set<String> icmpIps = new HashSet<>(this.m_ipsAll);
		icmpIps.removeAll(udpIps);
		return icmpIps;
	}

	public void setIpsAll(Set<String> m_ipsAll)
	{
		this.m_ipsAll = m_ipsAll;
	}

	public Map<String, Integer> getIpsUseUDP() {
		return this.m_ipsUseUDP;
	}

	public void setIpsUseUDP(Map<String, Integer> m_ipsUseUDP) {
		this.m_ipsUseUDP = m_ipsUseUDP;
	}

	public String getUUIDKeyName()
	{
		return strings.substring(6, 10);
	}

	public String getFreq() {
		return this.m_freq;
	}

	public void setFreq(String m_freq) {
		this.m_freq = m_freq;
	}

	public Map<String, String> getInstanceMap() {
		return this.instanceMap;
	}

	public void setInstanceMap(Map<String, String> instanceMap) {
		this.instanceMap = instanceMap;
	}

	public String getMetricId()
	{
		return this.m_metricId;
	}

	public void setMetricId(String m_metricId) {
		this.m_metricId = m_metricId;
	}

	public String getMetricName()
	{
		return this.m_metricName;
	}

	public void setMetricName(String m_metricName)
	{
		this.m_metricName = m_metricName;
	}

	public String getMetricType()
	{
		return this.m_metricType;
	}

	public void setMetricType(String m_metricType)
	{
		this.m_metricType = m_metricType;
	}

	public String getIp()
	{
		return this.m_ip;
	}

	public void setIp(String m_ip)
	{
		this.m_ip = m_ip;
	}

	public String getInstId()
	{
		return this.m_instId;
	}

	public void setInstId(String m_instId)
	{
		this.m_instId = m_instId;
	}

	public String getPolicyId() {
		return this.m_policyId;
	}

	public void setPolicyId(String m_policyId)
	{
		this.m_policyId = m_policyId;
	}

	public Set<String> getIpsAll() {
		return this.m_ipsAll;
	}

	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append(strings.substring(72, 92))
				.append(this.m_ip)
				.append(strings.substring(61, 72))
				.append(this.m_instId)
				.append(strings.substring(48, 61))
				.append(this.m_policyId)
				.append(strings.substring(35, 48))
				.append(this.m_metricId)
				.append(strings.substring(20, 35))
				.append(this.m_metricName)
				.append(strings.substring(11, 20))
				.append(this.m_freq)
				.append(strings.substring(10, 11));

		return sb.toString();
	}

	/**
	 * Uses the same two fields as equals, on top of the base hash, so tasks that are equal also
	 * get equal hashes.
	 */
	public int hashCode()
	{
		int prime = 31;
		int result = super.hashCode();
		result = prime * result + (this.m_ip == null ? 0 : this.m_ip.hashCode());
		result = prime * result + (this.m_metricId == null ? 0 : this.m_metricId.hashCode());

		return result;
	}

	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;

		if (!(super.equals(obj))) {
			return false;
		}
		// Exact class match, so an instance of a subclass is never equal even when its fields
		// match.
		if (getClass() != obj.getClass()) {
			return false;
		}
		CollTask4Ping other = (CollTask4Ping)obj;

		if (this.m_ip == null)
		{
			if (other.m_ip != null)
				return false;
		}
		else if (!(this.m_ip.equals(other.m_ip))) {
			return false;
		}
		if (this.m_metricId == null)
		{
			if (other.m_metricId != null)
				return false;
		}
		else if (!(this.m_metricId.equals(other.m_metricId))) {
			return false;
		}
		return true;
	}

	/**
	 * The argument is cast to CollTask4Ping, so comparing with any other Delayed type throws
	 * ClassCastException. An earlier deleyTime sorts first, which puts the task due soonest at the
	 * head.
	 */
	public int compareTo(Delayed delayed)
	{
		if (this.deleyTime < ((CollTask4Ping)delayed).deleyTime)
			return -1;
		if (this.deleyTime > ((CollTask4Ping)delayed).deleyTime) {
			return 1;
		}

		return 0;
	}

	public long getDelay(TimeUnit unit)
	{
		// Example: with deleyTime 5000 ms ahead and unit SECONDS the result is 5; once the time
		// has passed the result is zero or negative, which marks the task as due.
		return unit.convert(this.deleyTime - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
	}
}
