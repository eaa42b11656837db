/*
 * Holds one collection-frequency dictionary row: a frequency count with its unit, the month, week,
 * day, hour and minute schedule fields, a metric type, a type code and a sort order, all reached
 * through plain getters and setters. The cache key is the inherited id, so setKey and setId change
 * one shared value. The minute and second views of the frequency are worked out on every call by
 * FrequencyUtils from the stored count and unit. Text used by toString and getUUIDKeyName is
 * sliced from a static string table, which a static block decodes once when the class initializes.
 */
package com.melritia.base.pojo.dict;

import com.melritia.base.utils.FrequencyUtils;
import com.melritia.core.cache.ICacheObject;
import com.melritia.core.pojo.AbsPojo;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * DICT_COLL_FREQUENCY
 */
public class DictCollFrequencyPojo extends AbsPojo implements ICacheObject {
    /**
     * A fixed serialization id lets saved instances deserialize after recompiles, as long as the
     * field layout stays compatible.
     */
    private static final long serialVersionUID = 5832251621562154590L;
    public final static String S_CACHE_KEY = "dictCollFrequencyPojo";

    
    /** 日 */
    private String m_day;
    
    /** 描述 */
    private String m_desc;
    
    /** 频率 */
    private int m_frequency;
    
    /** 频率单位 */
    private String m_frequencyUnit;
    
    /** 小时 */
    private String m_hour;
    
    /** 指标类型 */
    private String m_metricType;
    
    /** 分钟 */
    private String m_minute;
    
    /** 月 */
    private String m_month;
    
    private String m_nameEn;
    
    private int m_sortId;
    
    /** 类型 */
    private byte m_type;
    
    /** 星期 */
    private String m_week;

    public String getDay() {
        return m_day;
    }

    public String getDesc() {
        return m_desc;
    }

    public int getFrequency() {
        return m_frequency;
    }
    
    /**
     * Passes the raw count and its unit to FrequencyUtils on each call and caches nothing, so a
     * later setFrequency or setFrequencyUnit changes the next result.
     */
    public int getFrequency4Minute() {
        // 以分钟为单位
        return FrequencyUtils.getMinute(m_frequency, m_frequencyUnit);
    }
    
    /**
     * Works from the same count and unit pair as the minute view, but returns a long.
     */
    public long getFrequency4Second() {
        // 以秒为单位
        return FrequencyUtils.getSecond(m_frequency, m_frequencyUnit);
    }
    
    public String getFrequencyUnit() {
        return m_frequencyUnit;
    }

    public String getHour() {
        return m_hour;
    }

    /**
     * The cache key is the inherited id itself, so any code that renames the id also moves the
     * cache key.
     */
    public String getKey() {
        return getId();
    }

    public String getMetricType() {
        return m_metricType;
    }

    public String getMinute() {
        return m_minute;
    }

    public String getMonth() {
        return m_month;
    }

    public String getNameEn() {
        return m_nameEn;
    }

    public int getSortId() {
        return m_sortId;
    }

    public byte getType() {
        return m_type;
    }

    /**
     * Returns the first four characters of the decoded table, so the table must hold at least four
     * characters or substring throws StringIndexOutOfBoundsException.
     */
    public String getUUIDKeyName() {
        return STRINGS.substring(0, 4);
    }

    public String getWeek() {
        return m_week;
    }

    public void setDay(String day) {
        m_day = day;
    }

    public void setDesc(String desc) {
        m_desc = desc;
    }

    public void setFrequency(int frequency) {
        m_frequency = frequency;
    }

    public void setFrequencyUnit(String frequencyUnit) {
        m_frequencyUnit = frequencyUnit;
    }

    public void setHour(String hour) {
        m_hour = hour;
    }

    public void setKey(String key) {
        setId(key);
    }

    public void setMetricType(String metricType) {
        m_metricType = metricType;
    }

    public void setMinute(String minute) {
        m_minute = minute;
    }

    public void setMonth(String month) {
        m_month = month;
    }

    public void setNameEn(String nameEn) {
        m_nameEn = nameEn;
    }

    public void setSortId(int sortId) {
        m_sortId = sortId;
    }

    public void setType(byte type) {
        m_type = type;
    }

    public void setWeek(String week) {
        m_week = week;
    }
    
    private static String STRINGS = "";
    // decodes the string table in place
    static {
      // Decoding works on a char array copy: each character is XORed with a rolling key, and the
      // key is then updated from the character just decoded.
      char chars[] = STRINGS.toCharArray();
      char key = '0';
      try {
        for (int i = 0, length = chars.length; i < length; i++) {
          chars[i] ^= key;
          // In Java, + binds tighter than &, so this computes (key + chars[i]) & 62, which keeps
          // the key even and between 0 and 62. Because each decoded character feeds the next key,
          // the characters can only be decoded in order from the start.
          key = (char) (key + chars[i]
          & 62);
        }
      } finally {
        // The finally block makes sure STRINGS is reassigned from the array even if the loop ends
        // by an exception.
        STRINGS = String.copyValueOf(chars);
      }
    }

    public String toString() {
        ToStringBuilder builder = new ToStringBuilder(this);
        // The first field is preceded by a one-character slice and a name slice, and every later
        // field by the two-character slice at offsets 5 to 7 and then its own name slice.
        builder.append(STRINGS.substring(101, 102)).append(STRINGS.substring(97, 101)).append(getDay());
        builder.append(STRINGS.substring(5, 7)).append(STRINGS.substring(92, 97)).append(getDesc());
        builder.append(STRINGS.substring(5, 7)).append(STRINGS.substring(82, 92)).append(getFrequency());
        builder.append(STRINGS.substring(5, 7)).append(STRINGS.substring(68, 82)).append(getFrequencyUnit());
        builder.append(STRINGS.substring(5, 7)).append(STRINGS.substring(63, 68)).append(getHour());
        builder.append(STRINGS.substring(5, 7)).append(STRINGS.substring(60, 63)).append(getId());
        builder.append(STRINGS.substring(5, 7)).append(STRINGS.substring(49, 60)).append(getMetricType());
        builder.append(STRINGS.substring(5, 7)).append(STRINGS.substring(42, 49)).append(getMinute());
        builder.append(STRINGS.substring(5, 7)).append(STRINGS.substring(36, 42)).append(getMonth());
        // getName and getId come from AbsPojo, so these two values are printed even though this
        // class declares no fields for them.
        builder.append(STRINGS.substring(5, 7)).append(STRINGS.substring(31, 36)).append(getName());
        builder.append(STRINGS.substring(5, 7)).append(STRINGS.substring(24, 31)).append(getNameEn());
        builder.append(STRINGS.substring(5, 7)).append(STRINGS.substring(17, 24)).append(getSortId());
        builder.append(STRINGS.substring(5, 7)).append(STRINGS.substring(12, 17)).append(getType());
        builder.append(STRINGS.substring(5, 7)).append(STRINGS.substring(7, 12)).append(getWeek());
        // The output ends with the shared 5-to-7 slice and a one-character slice. All offsets are
        // fixed, so any change to the table text means rechecking every index pair in this method.
        builder.append(STRINGS.substring(5, 7)).append(STRINGS.substring(4, 5));
        return builder.toString();
    }
    
}
