/*
 * Describes where one MAC address was seen: device, interface, VLAN, time, a set of IP addresses
 * and location text fields. The IP set is owned by the item: constructors create it, setters copy
 * into it, getIps returns a copy, and getIpSetStr and setIpSetStr convert it to and from a
 * comma-joined string. equals and hashCode use only the device id and interface index, while
 * getCharId gives a longer identity string that also includes the MAC and IPs.
 */
package com.melritia.base.pojo.ipmac;

import com.melritia.core.pojo.AbsPojo;

import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.collections.SetUtils;
import org.apache.commons.lang.StringUtils;

public class IpmacItemPojo extends AbsPojo {

    private static final long serialVersionUID = 3374479723467113502L;

    private String m_mac;
    private String m_devId;
    private String m_devIp;  //设备ip
    private String m_devName; //设备Dns
    /**
     * Stored by the setter but never read, because getDevNameIp rebuilds its value from name and
     * IP.
     */
    private String m_devNameIp;//设备名 IP
    /**
     * Defaults to -1 rather than 0, and takes part in equals and hashCode.
     */
    private int m_ifIdx = -1;
    private String m_ifName;
    private int m_vlanId;
    private String m_vlanName;
    private Date m_time;
    private Set<String> m_ips;
    private String m_segment;
    private String m_isBenchmark;
    private String m_department;
    private String m_room;
    private String m_point;

    public IpmacItemPojo() {
        super();
        m_ips = new HashSet<String>();
    }

    public IpmacItemPojo(String devId, String devName) {
        super();
        m_devId = devId;
        m_devName = devName;
        m_ips = new HashSet<String>();
    }

    public IpmacItemPojo(String mac) {
        m_mac = mac;
        m_ips = new HashSet<String>();
    }

    public IpmacItemPojo(String mac, Set<String> ips) {
        this(mac);
        // Copies the given IPs, so later changes to the caller's set don't reach this item; null
        // leaves the set empty.
        if (null != ips) m_ips.addAll(ips);
    }

    public void addIp(String ip) {
        m_ips.add(ip);
    }

    public int getVlanId() {
        return m_vlanId;
    }


    public void setVlanId(int vlanId) {
        m_vlanId = vlanId;
    }

    public String getVlanName() {
        return m_vlanName;
    }

    public void setVlanName(String vlanName) {
        m_vlanName = vlanName;
    }


    public String getDevId() {
        return m_devId;
    }
    public String getDevIp() {
        return m_devIp;
    }
    public String getDevName() {
        return m_devName;
    }
    public int getIfIdx() {
        return m_ifIdx;
    }
    public String getIfName() {
        return m_ifName;
    }
    public Set<String> getIps() {
        // Returns a copy, so adding to it doesn't change this item; use addIp or setIps instead.
        return new HashSet<String>(m_ips);
    }
    public String getIpSetStr(){
        if(m_ips.isEmpty()){
            // An empty set yields an empty string without calling join.
            return DECODE.substring(0, 0);
        } else
            return StringUtils.join(m_ips, ',');
    }
    public String getMac() {
        return m_mac;
    }
    public Date getTime() {
        return m_time;
    }
    public void setDevId(String devId) {
        m_devId = devId;
    }
    public void setDevIp(String devIp) {
        m_devIp = devIp;
    }
    public void setDevName(String devName) {
        m_devName = devName;
    }

    public void setIfIdx(int ifIdx) {
        m_ifIdx = ifIdx;
    }
    public void setIfName(String ifName) {
        m_ifName = ifName;
    }
    public void setIps(Set<String> ips) {
        // Clearing first makes this a replace rather than a merge; null leaves the set empty.
        m_ips.clear();
        if(ips!=null)
            m_ips.addAll(ips);
    }

    public void setIpSetStr(String ipset){
        m_ips.clear();
        // Blank or null input just empties the set. split treats adjacent commas as one and
        // doesn't trim, so "a,,b" gives two IPs and "a, b" keeps " b" with its space.
        if(StringUtils.isNotBlank(ipset)){
            String[] ips = StringUtils.split(ipset, ',');
            m_ips.addAll(Arrays.asList(ips));
        }

    }
    public void setMac(String mac) {
        m_mac = mac;
    }
    public void setTime(Date time) {
        m_time = time;
    }

    public String getSegment() {
        return m_segment;
    }

    public String getIsBenchmark() {
        return m_isBenchmark;
    }

    public void setIsBenchmark(String isBenchmark) {
        m_isBenchmark = isBenchmark;
    }

    public void setSegment(String segment) {
        m_segment = segment;
    }

    public String getDevNameIp() {
        // Rebuilt on each call from name and IP, with parts of DECODE placed around the IP; a null
        // name or IP appears as the text null.
        return m_devName + DECODE.substring(1, 3) + m_devIp + DECODE.substring(0, 1);
    }

    public void setDevNameIp(String devNameIp) {
        m_devNameIp = devNameIp;
    }

    public String getDepartment() {
        return m_department;
    }

    public void setDepartment(String m_department) {
        this.m_department = m_department;
    }

    public String getRoom() {
        return m_room;
    }

    public void setRoom(String m_room) {
        this.m_room = m_room;
    }

    public String getPoint() {
        return m_point;
    }

    public void setPoint(String m_point) {
        this.m_point = m_point;
    }

    public String getCharId() {
        StringBuilder sb = new StringBuilder();
        // MAC, device id and interface index are concatenated without separators, then the IPs are
        // joined with commas in the set's iteration order.
        sb.append(m_mac).append(m_devId).append(m_ifIdx).append(StringUtils.join(SetUtils.orderedSet(m_ips), ','));
        return sb.toString();
    }

    private static final String DECODE = decode("\t(\0yHEw", ' ');

    // XOR-decodes an obfuscated string constant with a rolling key
    private static String decode(String text, char key) {
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] ^= key;
            key = (char) (key + chars[i] & 0x3e);
        }
        return String.copyValueOf(chars);
    }

    @Override
    public String getUUIDKeyName() {
        // Returns four characters of DECODE, starting at index 3.
        return DECODE.substring(3, 7);
    }

    @Override
    public int hashCode() {
        // With devId null and ifIdx -1 the result is 31 * (31 * 1 + 0) - 1 = 960.
        final int prime = 31;
        int result = 1;
        result = prime * result
                + ((m_devId == null) ? 0 : m_devId.hashCode());
        result = prime * result + m_ifIdx;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        IpmacItemPojo other = (IpmacItemPojo) obj;
        // Two null device ids count as equal; MAC, IPs and time are never compared, which keeps
        // equals consistent with hashCode.
        if (m_devId == null) {
            if (other.m_devId != null)
                return false;
        } else if (!m_devId.equals(other.m_devId))
            return false;
        if (m_ifIdx != other.m_ifIdx)
            return false;
        return true;
    }

}
