/*
 * Carries one collection command for a model: the model's sysoid, its version (rel), the command
 * text and a collection type, on top of AbsPojo's common fields. toString prints these together
 * with the inherited paging, sorting, tag, company and order fields in Apache Commons
 * MULTI_LINE_STYLE. Every field label, and the UUID key name, is a substring of one static string
 * assigned once in the class's static initializer.
 */
package com.melritia.base.resmodel.pojo.mmodel;

import com.melritia.core.pojo.AbsPojo;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ModelCmd extends AbsPojo {

    private static final long serialVersionUID = -576672744251592741L;
    /**
     * 模型的sysoid
     */
    private String m_sysoid;

    /**
     * 模型的版本
     */
    private String m_rel;

    /**
     * 命令
     */
    private String m_cmd;

    /**
     * 采集类型
     */
    private String m_collectType;

    /**
     * Returns the same fixed four-char slice for every instance, independent of field values.
     */
    @Override
    public String getUUIDKeyName() {
        return encodedText.substring(0, 4);
    }

    public String getSysoid() {
        return m_sysoid;
    }

    public void setSysoid(String m_sysoid) {
        this.m_sysoid = m_sysoid;
    }

    public String getRel() {
        return m_rel;
    }

    public void setRel(String m_rel) {
        this.m_rel = m_rel;
    }


    public String getCmd() {
        return m_cmd;
    }

    public void setCmd(String m_cmd) {
        this.m_cmd = m_cmd;
    }

    @Override
    public String toString() {
        // Each label is a fixed offset range into encodedText; the ranges assume the string's
        // current layout, so the offsets and the string must change together. The first entry
        // prints getUUIDKeyName() itself.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                .append(encodedText.substring(127, 138), this.getUUIDKeyName())
                .append(encodedText.substring(123, 127), this.getTag1())
                .append(encodedText.substring(1, 4), this.getCmd())
                .append(encodedText.substring(119, 123), this.getTag2())
                .append(encodedText.substring(115, 119), this.getTag3())
                .append(encodedText.substring(109, 115), this.getSysoid())
                .append(encodedText.substring(106, 109), this.getRel())
                .append(encodedText.substring(97, 106), this.getPageSqlId())
                .append(encodedText.substring(89, 97), this.getSortType())
                .append(encodedText.substring(80, 89), this.getCompanyId())
                .append(encodedText.substring(71, 80), this.getPageIndex())
                .append(encodedText.substring(61, 71), this.getSortColumn())
                .append(encodedText.substring(51, 61), this.getStartIndex())
                .append(encodedText.substring(47, 51), this.getName())
                .append(encodedText.substring(39, 47), this.getPageSize())
                .append(encodedText.substring(25, 39), this.getPageCountSqlId())
                .append(encodedText.substring(18, 25), this.getOrderBy())
                .append(encodedText.substring(14, 18), this.getTag4())
                .append(encodedText.substring(6, 14), this.getEndIndex())
                .append(encodedText.substring(4, 6), this.getId()).toString();
    }

    /**
     * collectType is not included in toString, so it never shows up in this object's printed form.
     */
    public String getCollectType() {
        return m_collectType;
    }

    public void setCollectType(String m_collectType) {
        this.m_collectType = m_collectType;
    }
    /**
     * Shared by all instances; assigned once by the static block below.
     */
    private static String encodedText;
    static {
        try {
            String text = "";
            char[] array = text.toCharArray();
            char key = '\f';
            // Running-key loop: each char is XORed with the key, and the next key is the old key
            // plus the new char, masked with 0x3e.
            for (int j = 0; j < array.length; j++) {
                array[j] = (char) (array[j] ^ key);
                int k = key + array[j];
                k &= 0x3e;
                key = (char) k;
            }
            encodedText = String.copyValueOf(array);
        } catch (Throwable e) {
            throw e;
        }

    }
}
