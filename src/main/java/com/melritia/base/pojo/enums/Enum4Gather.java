/*
 * Gathering-related enums built on the same id, parse and getName pattern as the other enum
 * holders. EventCollectType has the single constant IPMAC, and TaskType separates RES from
 * SUB_RES.
 */
package com.melritia.base.pojo.enums;

import com.melritia.base.utils.DataUtils;

import java.util.Locale;

import org.apache.commons.lang.StringUtils;

/**
 * 采集相关枚举
 */
public class Enum4Gather {

    /**
     * 事件采集类型
     */
    public enum EventCollectType {

        @EnumAnnotation(name = "IP/MAC变更", nameEn = "IP/MAC change")
        IPMAC("IPMAC");

        private String m_id;

        private EventCollectType(String id) {
            m_id = id;
        }

        public static EventCollectType parse(String id) {
            if (StringUtils.isBlank(id)) {
                return null;
            }
            for (EventCollectType generic : values()) {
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
     * 采集任务类型
     */
    public enum TaskType {

        @EnumAnnotation(name = "资源", nameEn = "Resource")
        RES("RES"),

        @EnumAnnotation(name = "子资源", nameEn = "Sub-resource")
        SUB_RES("SUB_RES");

        private String m_id;

        private TaskType(String id) {
            m_id = id;
        }

        /**
         * Matching is exact on the id, so "SUB_RES" maps to SUB_RES while "SUB-RES" or "sub_res"
         * returns null; blank input stops early with null.
         */
        public static TaskType parse(String id) {
            if (StringUtils.isBlank(id)) {
                return null;
            }
            for (TaskType generic : values()) {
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
         * A locale whose language is English selects nameEn, for example Sub-resource. Any other
         * locale, or null, yields the Chinese name.
         */
        public String getName(Locale locale) {
            return DataUtils.getI18nName(this, locale);
        }
    }
}
