/*
 * Core enums on the shared id, parse and getName pattern, for metric types, policy types,
 * condition relations, numeric operators, frequency units, data types and event types. OperatorRel
 * and Operator4Number each carry a second string next to the id, a JEXL token such as || or ==.
 * DataUtils.getMetricStatus4Display uses MetricType.AVAIL to choose availability wording over
 * generic metric-state wording. PolicyType and EventType declare no constants, so their parse
 * always returns null.
 */
package com.melritia.base.pojo.enums;

import com.melritia.base.utils.DataUtils;

import java.util.Locale;

import org.apache.commons.lang.StringUtils;

/**
 * 基础枚举
 */
public class EnumRoot {

    /**
     * 指标类型
     */
    public enum MetricType {

        @EnumAnnotation(name = "可用性", nameEn = "Availability")
        AVAIL("AVAIL"),

        @EnumAnnotation(name = "性能", nameEn = "Performance")
        PERF("PERF");

        private String m_id;

        private MetricType(String id) {
            m_id = id;
        }

        /**
         * Only the exact ids AVAIL and PERF parse. DataUtils compares against AVAIL.getId()
         * directly instead, so a null metricType there falls to the metric-state branch without
         * calling this.
         */
        public static MetricType parse(String id) {
            if (StringUtils.isBlank(id)) {
                return null;
            }
            for (MetricType generic : values()) {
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
         * The default locale is read at each call, so a later Locale.setDefault changes what this
         * returns.
         */
        public String getName() {
            return getName(Locale.getDefault());
        }

        public String getName(Locale locale) {
            return DataUtils.getI18nName(this, locale);
        }
    }

    /**
     * 策略类型
     */
    public enum PolicyType {

        ;

        private String m_id;

        private PolicyType(String id) {
            m_id = id;
        }

        /**
         * With values() empty the loop body never runs, so after the blank check every id ends at
         * the final null.
         */
        public static PolicyType parse(String id) {
            if (StringUtils.isBlank(id)) {
                return null;
            }
            for (PolicyType generic : values()) {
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
     * 条件之间的关系
     */
    public enum OperatorRel {

        @EnumAnnotation(name = "或", nameEn = "Or")
        OR("OR", "||");

        private String m_id;

        /**
         * Token placed between conditions in a JEXL expression; OR maps to ||, so conditions a and
         * b join as a || b.
         */
        private String m_javaId;

        private OperatorRel(String id, String javaId) {
            m_id = id;
            m_javaId = javaId;
        }

        /**
         * Compares only m_id, so parse("OR") gives OR but parse("||") gives null.
         */
        public static OperatorRel parse(String id) {
            if (StringUtils.isBlank(id)) {
                return null;
            }
            for (OperatorRel generic : values()) {
                if (generic.getId().equals(id)) {
                    return generic;
                }
            }
            return null;
        }

        /**
         * JEXL 表达式中的连接符
         */
        public String getJavaId() {
            return m_javaId;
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
     * 数值比较运算符
     */
    public enum Operator4Number {

        @EnumAnnotation(name = "等于", nameEn = "Equal")
        EQUAL("EQUAL", "==");

        private String m_id;

        /**
         * JEXL comparison token; EQUAL maps to ==.
         */
        private String m_javaOperator;

        private Operator4Number(String id, String javaOperator) {
            m_id = id;
            m_javaOperator = javaOperator;
        }

        /**
         * Matches the id EQUAL, never the == token.
         */
        public static Operator4Number parse(String id) {
            if (StringUtils.isBlank(id)) {
                return null;
            }
            for (Operator4Number generic : values()) {
                if (generic.getId().equals(id)) {
                    return generic;
                }
            }
            return null;
        }

        /**
         * JEXL 表达式中的运算符
         */
        public String getJavaOperator() {
            return m_javaOperator;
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
     * 频率单位
     */
    public enum FrequencyUnit {

        @EnumAnnotation(name = "秒", nameEn = "Second")
        SECOND("SECOND"),

        @EnumAnnotation(name = "分钟", nameEn = "Minute")
        MINUTE("MINUTE"),

        @EnumAnnotation(name = "小时", nameEn = "Hour")
        HOUR("HOUR"),

        @EnumAnnotation(name = "天", nameEn = "Day")
        DAY("DAY");

        private String m_id;

        private FrequencyUnit(String id) {
            m_id = id;
        }

        /**
         * Ids are the upper-case unit names, so parse("MINUTE") gives MINUTE, while "minute",
         * "MINUTES" or "min" return null.
         */
        public static FrequencyUnit parse(String id) {
            if (StringUtils.isBlank(id)) {
                return null;
            }
            for (FrequencyUnit generic : values()) {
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

        /**
         * Locale.ENGLISH or any English-language locale such as en_US gives nameEn, for example
         * Minute for MINUTE; other locales give 分钟.
         */
        public String getName(Locale locale) {
            return DataUtils.getI18nName(this, locale);
        }
    }

    /**
     * 数据类型
     */
    public enum DataType {

        @EnumAnnotation(name = "多值", nameEn = "Multiple")
        MULTIPLE("MULTIPLE");

        private String m_id;

        private DataType(String id) {
            m_id = id;
        }

        public static DataType parse(String id) {
            if (StringUtils.isBlank(id)) {
                return null;
            }
            for (DataType generic : values()) {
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
     * 事件类型
     */
    public enum EventType {

        /**
         * Declares no constants. This type is separate from
         * com.melritia.base.pojo.sysevent.EventType, whose parse does find PolicyEvent and the
         * other system event ids.
         */
        ;

        private String m_id;

        private EventType(String id) {
            m_id = id;
        }

        public static EventType parse(String id) {
            if (StringUtils.isBlank(id)) {
                return null;
            }
            for (EventType generic : values()) {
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
