/*
 * Stores one offline window for an instance as strings: a type, start and end dates, start and end
 * times, and a weeks value. The nested OfflineTimeType enum lists the three window kinds and
 * converts between them and their string ids. Deciding whether a time falls inside a window, and
 * building its display name, are both left to ResOfflineUtils. ResInstancePojo.isOnline hands each
 * stored window to that check.
 */
package com.melritia.base.resource.pojo;

import com.melritia.base.pojo.enums.EnumAnnotation;
import com.melritia.base.utils.DataUtils;
import com.melritia.base.utils.ResOfflineUtils;
import com.melritia.core.cache.ICacheObject;
import com.melritia.core.pojo.AbsPojo;

import java.util.Locale;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 离线
 */
public class ResOfflinePojo extends AbsPojo implements ICacheObject {

    /**
     * Each constant's id equals its own name. Chinese and English labels are attached through
     * EnumAnnotation, and getName picks one by locale through DataUtils.
     */
    public enum OfflineTimeType {

        @EnumAnnotation(name = "每天", nameEn = "Everyday")
        DAY("DAY"),

        @EnumAnnotation(name = "每周", nameEn = "Every week")
        WEEK("WEEK"),

        @EnumAnnotation(name = "特定日期", nameEn = "Specific date")
        DATE("DATE");

        private String m_id;

        /**
         * Exact, case-sensitive match on the id: "WEEK" gives WEEK, while "week", an unknown id or
         * a blank string gives null, so callers must handle null.
         */
        public static OfflineTimeType parse(String id) {
            if (StringUtils.isBlank(id)) {
                return null;
            }

            for (OfflineTimeType generic : values()) {
                if (generic.getId().equals(id)) {
                    return generic;
                }
            }
            return null;
        }

        private OfflineTimeType(String id) {
            m_id = id;
        }

        public String getId() {
            return m_id;
        }

        /**
         * Uses the JVM default locale; pass a locale instead to choose the label explicitly.
         */
        public String getName() {
            return getName(Locale.getDefault());
        }

        public String getName(Locale locale) {
            return DataUtils.getI18nName(this, locale);
        }

    }

    private static final long serialVersionUID = -3546878258702262757L;

    /**
     * 缓存键
     */
    public static final String S_CACHE_KEY = "resOffline";

    /**
     * 系统组件中实体的唯一键名，禁止重复
     */
    private static final String S_UUID_KEY_NAME = "reof";

    /**
     * 实例ID
     */
    private String m_instId;

    /**
     * 类型
     */
    private String m_type;

    /**
     * 开始日期
     */
    private String m_startDate;

    /**
     * 结束日期
     */
    private String m_endDate;

    /**
     * 开始时间
     */
    private String m_startTime;

    /**
     * 结束时间
     */
    private String m_endTime;

    /**
     * 星期
     */
    private String m_weeks;

    /**
     * Computed from the current fields on every call; nothing is stored.
     */
    public String getDisplayName() {
        return ResOfflineUtils.getDisplayName(this);
    }

    public String getEndDate() {
        return m_endDate;
    }

    public String getEndTime() {
        return m_endTime;
    }

    public String getInstId() {
        return m_instId;
    }

    /**
     * The cache key is the id itself.
     */
    public String getKey() {
        return getId();
    }

    public String getStartDate() {
        return m_startDate;
    }

    public String getStartTime() {
        return m_startTime;
    }

    public String getType() {
        return m_type;
    }

    public String getUUIDKeyName() {
        return ResOfflinePojo.S_UUID_KEY_NAME;
    }

    public String getWeeks() {
        return m_weeks;
    }

    public void setDisplayName(String displayName) {
    }

    public void setEndDate(String endDate) {
        m_endDate = endDate;
    }

    public void setEndTime(String endTime) {
        m_endTime = endTime;
    }

    public void setInstId(String instId) {
        m_instId = instId;
    }

    public void setKey(String key) {
        setId(key);
    }

    public void setStartDate(String startDate) {
        m_startDate = startDate;
    }

    public void setStartTime(String startTime) {
        m_startTime = startTime;
    }

    public void setType(String type) {
        m_type = type;
    }

    public void setWeeks(String weeks) {
        m_weeks = weeks;
    }

    /**
     * Calls getDisplayName, so printing runs ResOfflineUtils and reflects the current field
     * values.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("endTime", getEndTime())
            .append("type", getType())
            .append("endDate", getEndDate())
            .append("startDate", getStartDate())
            .append("id", getId())
            .append("instId", getInstId())
            .append("weeks", getWeeks())
            .append("startTime", getStartTime())
            .append("displayName", getDisplayName())
            .append("name", getName())
            .toString();
    }
}
