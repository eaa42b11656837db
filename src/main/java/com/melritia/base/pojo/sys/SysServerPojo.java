/*
 * Describes one collection server for caching: in-use flag, ip, server type, domain, manager id,
 * protocol and manager-server flag. The cache key maps onto the inherited id. A static block
 * builds the shared decoded string once, when the class loads. getUUIDKeyName and toString both
 * read fixed index ranges of that string, up to index 45.
 */
package com.melritia.base.pojo.sys;

import com.melritia.core.cache.ICacheObject;
import com.melritia.core.pojo.AbsPojo;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 采集服务的信息. <br>
 * 
 */
public class SysServerPojo extends AbsPojo implements ICacheObject {

	private static final long serialVersionUID = 5182997117367442600L;
	private byte m_inUse;
	private String m_ipAddr;
	private String m_serverType;
	private String m_domainId;
	private String m_managerId;
	private String protocol;
	/**
	 * Stays false until setManagerServer is called.
	 */
	private boolean isManagerServer = false;
	private static String decoded;

	// 解码键名及toString用到的字符串
	static {
		// XORs each character with a running char that starts at '8'. After each step the running
		// char becomes its old value plus the new output char, masked with 0x3E, so each output
		// char depends on every char before it.
		String encoded = "";
		char c = '8';
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			chars[i] = (char) (chars[i] ^ c);
			c = (char) ((c + chars[i]) & 0x3E);
		}
		decoded = String.copyValueOf(chars);
	}

	public String getDomainId() {
		return m_domainId;
	}

	public byte getInUse() {
		return m_inUse;
	}

	public String getIpAddr() {
		return m_ipAddr;
	}

	/**
	 * The cache key is the inherited id, so setKey and setId change the same value.
	 */
	public String getKey() {
		return getId();
	}

	public String getServerType() {
		return m_serverType;
	}

	public String getUUIDKeyName() {
		return decoded.substring(0, 4);
	}

	public void setDomainId(String domainId) {
		m_domainId = domainId;
	}

	public void setInUse(byte inUse) {
		m_inUse = inUse;
	}

	public void setIpAddr(String ipAddr) {
		m_ipAddr = ipAddr;
	}

	public void setKey(String key) {
		this.setId(key);
	}

	public void setServerType(String serverType) {
		m_serverType = serverType;
	}

	@Override
	public String toString() {
		// Appends, in order, the ip address, manager id, id and server type. Fixed slices of
		// decoded come between them, and the slice at 5..7 follows each of the four values.
		ToStringBuilder sb = new ToStringBuilder(this);
		sb.append(decoded.substring(44, 45)).append(decoded.substring(35, 44)).append(getIpAddr()).append(decoded.substring(5, 7))
				.append(decoded.substring(23, 35)).append(getManagerId())
				.append(decoded.substring(5, 7))
				.append(decoded.substring(20, 23)).append(getId()).append(decoded.substring(5, 7))
				.append(decoded.substring(7, 20)).append(this.getServerType()).append(decoded.substring(5, 7))
				.append(decoded.substring(4, 5));
		return sb.toString();
	}
	
	public String getManagerId() {
		return m_managerId;
	}

	public void setManagerId(String managerId) {
		m_managerId = managerId;
	}

	public String getProtocol() {
		return protocol;
	}

	public void setProtocol(String protocol) {
		this.protocol = protocol;
	}

	public boolean isManagerServer() {
		return isManagerServer;
	}

	public void setManagerServer(boolean isManagerServer) {
		this.isManagerServer = isManagerServer;
	}

}
