/*
 * Holds one metric group's description, group type and sort position on top of AbsPojo's id, name
 * and tags. Unlike the event and metric classes it is not a cache object, and its UUID key name is
 * the constant null. toString joins labels from a string table built in a static block with the
 * field values.
 */
package com.melritia.base.resmodel.pojo.base;

import com.melritia.core.pojo.AbsPojo;

import org.apache.commons.lang.builder.ToStringBuilder;

public class MetricGroupPojo extends AbsPojo
{
    private static final long serialVersionUID = 518277487495773074L;

    /**
     * getUUIDKeyName hands back this null unchanged.
     */
    private static final String UUID_KEY_NAME = null;

    private String m_desc;

    private String m_groupType;

    /**
     * Only stored and returned; nothing in this class orders by it.
     */
    private int m_sortId; // 排序

    private static String s_strings;

    // 解码字符串表
    static
    {
        char[] chars = "".toCharArray();
        char key = '"';
        // XOR with a running key that becomes (key + char) & 0x3e after each step; the toString
        // slice ranges rely on the resulting table.
        for (int i = 0; i < chars.length; i++)
        {
            chars[i] ^= key;
            key = (char) (key + chars[i] & 0x3e);
        }
        s_strings = String.copyValueOf(chars);
    }

    @Override
    public String getUUIDKeyName()
    {
        return UUID_KEY_NAME;
    }

    public String getDesc()
    {
        return m_desc;
    }

    public void setDesc(String desc)
    {
        m_desc = desc;
    }

    public String getGroupType()
    {
        return m_groupType;
    }

    public void setGroupType(String groupType)
    {
        this.m_groupType = groupType;
    }

    public int getSortId()
    {
        return m_sortId;
    }

    public void setSortId(int sortId)
    {
        this.m_sortId = sortId;
    }

    @Override
    public String toString()
    {
        // Slice 1..3 separates fields, and slice 0..1 both opens and closes the output.
        return new ToStringBuilder(this).append(s_strings.substring(53, 54)).append(s_strings.substring(48, 53)).append(getDesc())
                .append(s_strings.substring(1, 3)).append(s_strings.substring(38, 48)).append(getGroupType())
                .append(s_strings.substring(1, 3)).append(s_strings.substring(35, 38)).append(getId()).append(s_strings.substring(1, 3))
                .append(s_strings.substring(30, 35)).append(getName()).append(s_strings.substring(1, 3)).append(s_strings.substring(23, 30))
                .append(getSortId()).append(s_strings.substring(1, 3)).append(s_strings.substring(18, 23)).append(getTag1())
                .append(s_strings.substring(1, 3)).append(s_strings.substring(13, 18)).append(getTag2()).append(s_strings.substring(1, 3))
                .append(s_strings.substring(8, 13)).append(getTag3()).append(s_strings.substring(1, 3)).append(s_strings.substring(3, 8))
                .append(getTag4()).append(s_strings.substring(1, 3)).append(s_strings.substring(0, 1)).toString();
    }
}
