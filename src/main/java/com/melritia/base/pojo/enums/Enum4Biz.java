/*
 * Service-related enums that share one pattern. Each constant carries a string id, parse maps an
 * id back to its constant, and getName reads the constant's EnumAnnotation through
 * DataUtils.getI18nName to give a Chinese or English label. BusyStatus is the set that
 * DataUtils.getBusyStatus chooses from by percentage, and DataUtils parses those ids back to show
 * a name.
 */
package com.melritia.base.pojo.enums;

import com.melritia.base.utils.DataUtils;

import java.util.Locale;

import org.apache.commons.lang.StringUtils;

/**
 * 服务（业务）相关枚举
 */
public class Enum4Biz {

    /**
     * 服务资源类型
     */
    public enum BizResType {

        /**
         * name and nameEn are the two labels getName chooses between; a constant without this
         * annotation would show its Java name instead.
         */
        @EnumAnnotation(name = "服务", nameEn = "Service")
        BIZ("BIZ");

        private String m_id;

        private BizResType(String id) {
            m_id = id;
        }

        /**
         * Scans values() with a case-sensitive equals on the id. Null, empty or whitespace-only
         * input returns null before the scan, and an unmatched id also returns null, so callers
         * must null-check; parse("BIZ") gives BIZ but parse("biz") gives null.
         */
        public static BizResType parse(String id) {
            if (StringUtils.isBlank(id)) {
                return null;
            }
            for (BizResType generic : values()) {
                if (generic.getId().equals(id)) {
                    return generic;
                }
            }
            return null;
        }

        public String getId() {
            return m_id;
        }

        /**
         * Reads the JVM default locale at each call, so the same constant prints 服务 on one host
         * and Service on an English one.
         */
        public String getName() {
            return getName(Locale.getDefault());
        }

        public String getName(Locale locale) {
            return DataUtils.getI18nName(this, locale);
        }
    }

    /**
     * 服务数据的时间粒度
     */
    public enum BizDataTimeType {

        @EnumAnnotation(name = "天", nameEn = "Day")
        DAY("DAY");

        private String m_id;

        private BizDataTimeType(String id) {
            m_id = id;
        }

        public static BizDataTimeType parse(String id) {
            if (StringUtils.isBlank(id)) {
                return null;
            }
            for (BizDataTimeType generic : values()) {
                if (generic.getId().equals(id)) {
                    return generic;
                }
            }
            return null;
        }

        public String getId() {
            return m_id;
        }

        public String getName() {
            return getName(Locale.getDefault());
        }

        public String getName(Locale locale) {
            return DataUtils.getI18nName(this, locale);
        }
    }

    /**
     * 繁忙程度，区间见 DataUtils.getBusyStatus
     */
    public enum BusyStatus {

        @EnumAnnotation(name = "空闲", nameEn = "Idle")
        IDLE("IDLE"),

        @EnumAnnotation(name = "繁忙", nameEn = "Busy")
        BUSY("BUSY"),

        @EnumAnnotation(name = "非常繁忙", nameEn = "Very busy")
        VERY_BUSY("VERY_BUSY");

        private String m_id;

        private BusyStatus(String id) {
            m_id = id;
        }

        /**
         * These ids are the strings DataUtils.getBusyStatus returns, so parse(getBusyStatus(70f))
         * yields BUSY.
         */
        public static BusyStatus parse(String id) {
            if (StringUtils.isBlank(id)) {
                return null;
            }
            for (BusyStatus generic : values()) {
                if (generic.getId().equals(id)) {
                    return generic;
                }
            }
            return null;
        }

        public String getId() {
            return m_id;
        }

        public String getName() {
            return getName(Locale.getDefault());
        }

        public String getName(Locale locale) {
            return DataUtils.getI18nName(this, locale);
        }
    }

    /**
     * 服务资源的指标
     */
    public enum MetricId4BizRes {

        @EnumAnnotation(name = "可用状态", nameEn = "Availability status")
        AvailStatus("AvailStatus");

        private String m_id;

        private MetricId4BizRes(String id) {
            m_id = id;
        }

        public static MetricId4BizRes parse(String id) {
            if (StringUtils.isBlank(id)) {
                return null;
            }
            for (MetricId4BizRes generic : values()) {
                if (generic.getId().equals(id)) {
                    return generic;
                }
            }
            return null;
        }

        public String getId() {
            return m_id;
        }

        public String getName() {
            return getName(Locale.getDefault());
        }

        public String getName(Locale locale) {
            return DataUtils.getI18nName(this, locale);
        }
    }
}
