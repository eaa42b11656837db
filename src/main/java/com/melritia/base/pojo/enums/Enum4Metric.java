/*
 * Metric enums on the shared id, parse and getName pattern. Status4Avail stands apart because its
 * ids are numeric strings, so it also converts to and from int. DataUtils treats its UNKNOWN value
 * -2 as "no value" both when showing availability states and when formatting BigDecimal metric
 * values.
 */
package com.melritia.base.pojo.enums;

import com.melritia.base.utils.DataUtils;

import java.util.Locale;

import org.apache.commons.lang.StringUtils;

/**
 * 指标相关枚举
 */
public class Enum4Metric {

    /**
     * 可用状态
     */
    public enum Status4Avail {

        @EnumAnnotation(name = "可用", nameEn = "Available")
        Avail("1"),

        @EnumAnnotation(name = "不可用", nameEn = "Unavailable")
        Unavail("2"),

        @EnumAnnotation(name = "未知", nameEn = "Unknown")
        UNKNOWN("-2");

        private String m_id;

        private Status4Avail(String id) {
            m_id = id;
        }

        public static Status4Avail parse(String id) {
            if (StringUtils.isBlank(id)) {
                return null;
            }
            for (Status4Avail generic : values()) {
                if (generic.getId().equals(id)) {
                    return generic;
                }
            }
            return null;
        }

        /**
         * Parses the string id on each call; "1", "2" and "-2" all parse, so no declared constant
         * makes this throw.
         */
        public int getId4Int() {
            return Integer.parseInt(m_id);
        }

        /**
         * 数据值：与 getId4Int 相同
         */
        public int getValue() {
            return getId4Int();
        }

        /**
         * Converts through String.valueOf so the string matcher is reused. parse(-2) finds
         * UNKNOWN, while parse(0) matches no id and returns null.
         */
        public static Status4Avail parse(int id) {
            return parse(String.valueOf(id));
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
     * 指标状态
     */
    public enum Status4Metric {

        /**
         * DataUtils.getMetricStatus4Display shows UNKNOWN as the placeholder, the same as an
         * unparseable status, not as its name.
         */
        @EnumAnnotation(name = "未知", nameEn = "Unknown")
        UNKNOWN("UNKNOWN");

        private String m_id;

        private Status4Metric(String id) {
            m_id = id;
        }

        public static Status4Metric parse(String id) {
            if (StringUtils.isBlank(id)) {
                return null;
            }
            for (Status4Metric generic : values()) {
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
     * 通用指标
     */
    public enum MetricId4Common {

        /**
         * Has the same id as Enum4Biz.MetricId4BizRes.AvailStatus but is a separate type, so the
         * two constants never compare equal.
         */
        @EnumAnnotation(name = "可用状态", nameEn = "Availability status")
        AvailStatus("AvailStatus");

        private String m_id;

        private MetricId4Common(String id) {
            m_id = id;
        }

        public static MetricId4Common parse(String id) {
            if (StringUtils.isBlank(id)) {
                return null;
            }
            for (MetricId4Common generic : values()) {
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
