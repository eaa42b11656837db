/*
 * Holds one event definition that is cached under S_CACHE_KEY and keyed by the id inherited from
 * AbsPojo, so setKey leaves the key unchanged. The recovery flag is a byte where 1 means true: the
 * boolean setter writes 1 or -1, and isRecoveryEvent tests for exactly 1. getNameDisplay(String)
 * puts a metric display name into the stored display template by regex replacement, and
 * getTypeName maps the type code to a name through EnumRoot.EventType. A static block builds a
 * string table once per class load, and getUUIDKeyName, the placeholder pattern and toString take
 * slices of it by fixed index ranges.
 */
package com.melritia.base.resmodel.pojo.base;

import com.melritia.base.pojo.enums.Enum4Biz;
import com.melritia.base.pojo.enums.EnumRoot;
import com.melritia.core.cache.ICacheObject;
import com.melritia.core.pojo.AbsPojo;

import org.apache.commons.lang.builder.ToStringBuilder;

public class EventBasePojo extends AbsPojo implements ICacheObject
{

    private static final long serialVersionUID = -8290947750824144062L;

    public static final String S_CACHE_KEY = "eventBase";// 全局缓存key

    private String m_desc;

    private byte m_expId;

    /**
     * Stores 1 for true; any other value, including 0 and -1, reads as false in isRecoveryEvent.
     */
    private byte m_isRecoveryEvent;// 是否存在恢复事件

    /**
     * Kept as one string; nothing in this class splits or parses it.
     */
    private String m_recoveryEventIds;// 恢复事件ID

    private String m_type;

    private String m_nameDisplay;

    /**
     * Filled once by the static block. getUUIDKeyName, getNameDisplay(String) and toString all
     * take fixed index ranges from it, so any change to the table means updating every substring
     * range.
     */
    private static String s_strings;

    // 解码字符串表
    static
    {
        char[] chars = "".toCharArray();
        char key = '\u001a';
        // Each char is XORed with the current key, and the key then becomes (key + resulting char)
        // & 0x3e, so every output char depends on all the chars before it; by precedence the mask
        // applies to the sum.
        for (int i = 0; i < chars.length; i++)
        {
            chars[i] ^= key;
            key = (char) (key + chars[i] & 0x3e);
        }
        s_strings = String.copyValueOf(chars);
    }

    public String getDesc()
    {
        return m_desc;
    }

    public byte getExpId()
    {
        return m_expId;
    }

    public byte getIsRecoveryEvent()
    {
        return m_isRecoveryEvent;
    }

    public void setRecoveryEvent(boolean recoveryEvent)
    {
        // Writes -1 rather than 0 for false; both read as false through isRecoveryEvent, but
        // getIsRecoveryEvent still shows the difference.
        m_isRecoveryEvent = recoveryEvent ? (byte) 1 : -1;
    }

    public void setIsRecoveryEvent(byte isRecoveryEvent)
    {
        m_isRecoveryEvent = isRecoveryEvent;
    }

    public boolean isRecoveryEvent()
    {
        return m_isRecoveryEvent == 1;
    }

    public String getRecoveryEventIds()
    {
        return m_recoveryEventIds;
    }

    public void setRecoveryEventIds(String recoveryEventIds)
    {
        m_recoveryEventIds = recoveryEventIds;
    }

    /**
     * @return 事件id
     */
    @Override
    public String getKey()
    {
        return this.getId();
    }

    public String getNameDisplay()
    {
        return m_nameDisplay;
    }

    public String getNameDisplay(String metricDisplayName)
    {
        // A null name becomes "", so the placeholder is removed instead of the call failing; an
        // AvailStatus id, matched case-insensitively, is swapped for that metric's display name
        // before the replacement.
        if(metricDisplayName == null){
            metricDisplayName = "";
        }
        if (Enum4Biz.MetricId4BizRes.AvailStatus.getId().equalsIgnoreCase(metricDisplayName)) {
            metricDisplayName = Enum4Biz.MetricId4BizRes.AvailStatus.getName();
        }
        // replaceAll reads the table slice as a regex and metricDisplayName as a replacement
        // string, so "$" or "\" in the name has special meaning; m_nameDisplay must be non-null or
        // this throws NullPointerException.
        return m_nameDisplay.replaceAll(s_strings.substring(0, 15), metricDisplayName);
    }

    public String getType()
    {
        return m_type;
    }

    @Override
    public String getUUIDKeyName()
    {
        return s_strings.substring(15, 19);
    }

    public void setDesc(String desc)
    {
        m_desc = desc;
    }

    public void setExpId(byte expId)
    {
        m_expId = expId;
    }

    // 键取自id，此处不做设置
    @Override
    public void setKey(String id)
    {
    }

    public void setNameDisplay(String nameDisplay)
    {
        m_nameDisplay = nameDisplay;
    }

    public void setType(String type)
    {
        m_type = type;
    }

    /**
     * Scans EventType values linearly with case-sensitive equals on the id; returns null for a
     * null type or for a type with no matching constant.
     */
    public String getTypeName()
    {
        if (null == getType())
        {
            return null;
        }

        for (EnumRoot.EventType eventType : EnumRoot.EventType.values())
        {
            if (eventType.getId().equals(getType()))
            {
                return eventType.getName();
            }
        }
        return null;
    }

    @Override
    public String toString()
    {
        // Alternates label slices and field values through ToStringBuilder's unnamed append, with
        // the slice 20..22 placed between consecutive fields.
        return new ToStringBuilder(this).append(s_strings.substring(111, 112)).append(s_strings.substring(106, 111)).append(getDesc())
                .append(s_strings.substring(20, 22)).append(s_strings.substring(100, 106)).append(getExpId())
                .append(s_strings.substring(20, 22)).append(s_strings.substring(97, 100)).append(getId()).append(s_strings.substring(20, 22))
                .append(s_strings.substring(81, 97)).append(getIsRecoveryEvent()).append(s_strings.substring(20, 22))
                .append(s_strings.substring(76, 81)).append(getName()).append(s_strings.substring(20, 22))
                .append(s_strings.substring(64, 76)).append(getNameDisplay()).append(s_strings.substring(20, 22))
                .append(s_strings.substring(47, 64)).append(getRecoveryEventIds()).append(s_strings.substring(20, 22))
                .append(s_strings.substring(42, 47)).append(getTag1()).append(s_strings.substring(20, 22))
                .append(s_strings.substring(37, 42)).append(getTag2()).append(s_strings.substring(20, 22))
                .append(s_strings.substring(32, 37)).append(getTag3()).append(s_strings.substring(20, 22))
                .append(s_strings.substring(27, 32)).append(getTag4()).append(s_strings.substring(20, 22))
                .append(s_strings.substring(22, 27)).append(getType()).append(s_strings.substring(20, 22))
                .append(s_strings.substring(19, 20)).toString();
    }
}
