/*
 * Represents an IP/MAC event for one MAC address, carrying the item state before and after the
 * change and an IpmacEvtType. getCharactor builds a signature string from the MAC, the type name
 * and type-specific fields of the new item. Old and new items start as empty IpmacItemPojo
 * instances, and the collect type is reported as IPMAC.
 */
package com.melritia.base.pojo.ipmac;

import com.melritia.base.pojo.enums.Enum4Gather;
import com.melritia.base.pojo.event.DataEventPojo;

public class IpmacEventPojo extends DataEventPojo {

    private static final long serialVersionUID = 6474006814409512615L;

    private String m_mac;
    private IpmacItemPojo m_oldItem = new IpmacItemPojo();
    private IpmacItemPojo m_newItem = new IpmacItemPojo();
    private IpmacEvtType m_type;

    public IpmacEventPojo() {
        super();
    }

    /**
     * Old and new items keep their empty defaults; callers fill them afterwards.
     */
    public IpmacEventPojo(String mac, IpmacEvtType type) {
        m_mac = mac;
        m_type = type;
    }

    public String getCharactor() {
        StringBuilder sb = new StringBuilder();
        // m_type must be set first, otherwise name() throws NullPointerException; a null MAC is
        // appended as the text null.
        sb.append(m_mac).append(m_type.name()).append(DECODE.substring(0, 1));
        switch (m_type) {
            case IpAdd:
            case IpChange:
                // Only the hash of the new item's IP set is appended; HashSet hashCode sums
                // element hashes, so the order of IPs doesn't change the result.
                sb.append(m_newItem.getIps().hashCode());
                break;
            // Appends the new device id and interface index, each after the one-character
            // separator; any other type adds nothing beyond the prefix.
            case MacMove:
                sb.append(DECODE.substring(0, 1)).append(m_newItem.getDevId()).append(DECODE.substring(0, 1)).append(m_newItem.getIfIdx());
        }

        return sb.toString();
    }

    public String getMac() {
        return m_mac;
    }
    public IpmacItemPojo getNewItem() {
        return m_newItem;
    }
    public IpmacItemPojo getOldItem() {
        return m_oldItem;
    }
    public IpmacEvtType getType() {
        return m_type;
    }
    public void setMac(String mac) {
        this.m_mac = mac;
    }
    public void setNewItem(IpmacItemPojo newItem) {
        m_newItem = newItem;
    }
    public void setOldItem(IpmacItemPojo oldItem) {
        m_oldItem = oldItem;
    }
    public void setType(IpmacEvtType type) {
        m_type = type;
    }

    public void setType(String type){
        // Matches the exact enum constant name; an unknown name throws IllegalArgumentException
        // and null throws NullPointerException.
        m_type = IpmacEvtType.valueOf(type);
    }

    private static final String DECODE = decode("\u007f", ' ');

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
    public String getCollectType() {
        return Enum4Gather.EventCollectType.IPMAC.name();
    }
}
