/*
 * Describes a vendor with a sort order and an icon, added to AbsPojo's id, name and tag fields. It
 * supplies no UUID key name and returns null. A static block decodes one shared string at class
 * load, and toString builds its text from fixed slices of that string placed around the field
 * values.
 */
package com.melritia.base.resmodel.pojo.base;

import com.melritia.core.pojo.AbsPojo;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 厂商
 */
public class VendorPojo extends AbsPojo {

    private static final long serialVersionUID = 4386803091593607423L;
    /**
     * Null constant, so getUUIDKeyName returns null for every vendor.
     */
    private static final String uuidKeyName = null;

    private static String s_strings;

    // decoded once at class load
    static {
        // Each character is XORed with a rolling key, which then becomes (key + decoded character)
        // & 0x3e. The slice indices in toString fit only the text this start key produces.
        String encoded = "";
        char key = '\n';
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] ^= key;
            key = (char) (key + chars[i] & 0x3e);
        }
        s_strings = String.copyValueOf(chars);
    }

    @Override
    public String getUUIDKeyName()		{	return uuidKeyName;	}

    public int getSortId() {		return m_sortId;	}

    public void setSortId(int sortId) { this.m_sortId = sortId; }

    private int m_sortId;

    public String getVendorIcon() {		return m_vendorIcon;	}

    public void setVendorIcon(String vendorIcon) { this.m_vendorIcon = vendorIcon; }

    private String m_vendorIcon;



    @Override
    public String toString() {
        // Each append adds one entry in ToStringBuilder's default style. A label slice precedes
        // each value and slice 1..3 follows it, while slices 49..50 and 0..1 open and close the
        // sequence.
        return new ToStringBuilder(this)
                .append(s_strings.substring(49, 50))
                .append(s_strings.substring(46, 49))
                .append(getId())
                .append(s_strings.substring(1, 3))
                .append(s_strings.substring(41, 46))
                .append(getName())
                .append(s_strings.substring(1, 3))
                .append(s_strings.substring(34, 41))
                .append(getSortId())
                .append(s_strings.substring(1, 3))
                .append(s_strings.substring(29, 34))
                .append(getTag1())
                .append(s_strings.substring(1, 3))
                .append(s_strings.substring(24, 29))
                .append(getTag2())
                .append(s_strings.substring(1, 3))
                .append(s_strings.substring(19, 24))
                .append(getTag3())
                .append(s_strings.substring(1, 3))
                .append(s_strings.substring(14, 19))
                .append(getTag4())
                .append(s_strings.substring(1, 3))
                .append(s_strings.substring(3, 14))
                .append(getVendorIcon())
                .append(s_strings.substring(1, 3))
                .append(s_strings.substring(0, 1))
                .toString();
    }
}
