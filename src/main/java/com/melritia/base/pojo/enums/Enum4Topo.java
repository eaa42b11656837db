/*
 * Topology enums on the shared id, parse and getName pattern. LinkSubType declares no constants,
 * so its parse returns null for any id, and GatherIfType has the single constant SRC.
 */
package com.melritia.base.pojo.enums;

import com.melritia.base.utils.DataUtils;

import java.util.Locale;

import org.apache.commons.lang.StringUtils;

/**
 * 拓扑相关枚举
 */
public class Enum4Topo {

    /**
     * 链路子类型
     */
    public enum LinkSubType {

        /**
         * This lone semicolon closes an empty constant list so the fields and methods below can
         * follow.
         */
        ;

        private String m_id;

        private LinkSubType(String id) {
            m_id = id;
        }

        public static LinkSubType parse(String id) {
            if (StringUtils.isBlank(id)) {
                return null;
            }
            for (LinkSubType generic : values()) {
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
     * 链路的采集端
     */
    public enum GatherIfType {

        @EnumAnnotation(name = "源端", nameEn = "Source")
        SRC("SRC");

        private String m_id;

        private GatherIfType(String id) {
            m_id = id;
        }

        /**
         * Returns SRC only for the exact id "SRC". Blank input, lower-case "src" or any other text
         * yields null.
         */
        public static GatherIfType parse(String id) {
            if (StringUtils.isBlank(id)) {
                return null;
            }
            for (GatherIfType generic : values()) {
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
