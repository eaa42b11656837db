/*
 * Describes one ip range that a collection server covers: server id, range type, start and end
 * address, and netmask. A static block builds a decoded string in the same way as SysServerPojo,
 * but starts from a different char.
 */
package com.melritia.base.pojo.sys;

import com.melritia.core.cache.ICacheObject;
import com.melritia.core.pojo.AbsPojo;

/**
 * 系统各采集服务负责的IP段. <br>
 * 
 */
public class SysServerRangePojo extends AbsPojo implements ICacheObject {

	private static final long serialVersionUID = -4633179812170737443L;
	private String m_serverId;
	private String m_rangeType;
	private String m_ipAddr;
	private String m_ipAddrEnd;
	private String m_netMask;
	
	private static String decoded;

	// 解码键名字符串
	static {
		String encoded = "";
		char c = '\u0012';
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			chars[i] = (char) (chars[i] ^ c);
			c = (char) ((c + chars[i]) & 0x3E);
		}
		decoded = String.copyValueOf(chars);
	}

	public String getIpAddr() {
		return m_ipAddr;
	}

	public String getIpAddrEnd() {
		return m_ipAddrEnd;
	}

	/**
	 * Returns the same fixed slice as getUUIDKeyName, whatever id setKey has written.
	 */
	public String getKey() {
		return decoded.substring(0,4);
	}
	public String getNetMask() {
		return m_netMask;
	}
	public String getRangeType() {
		return m_rangeType;
	}
	public String getServerId() {
		return m_serverId;
	}

	public String getUUIDKeyName() {
		return decoded.substring(0,4);
	}

	public void setIpAddr(String ipAddr) {
		m_ipAddr = ipAddr;
	}
	public void setIpAddrEnd(String ipAddrEnd) {
		m_ipAddrEnd = ipAddrEnd;
	}

	/**
	 * Writes the inherited m_id field directly rather than through a setter.
	 */
	public void setKey(String key) {
		m_id = key;
	}
	public void setNetMask(String netMask) {
		m_netMask = netMask;
	}
	public void setRangeType(String rangeType) {
		m_rangeType = rangeType;
	}
	public void setServerId(String serverId) {
		m_serverId = serverId;
	}
}
