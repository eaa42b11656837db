/*
 * Resource-type enums on the shared id, parse and getName pattern, covering tree nodes, resource
 * catalogs, device types and IP versions. DevType declares no constants, so its parse returns null
 * for every input and no instance exists for its getters to run on.
 */
package com.melritia.base.pojo.enums;

import com.melritia.base.utils.DataUtils;

import java.util.Locale;

import org.apache.commons.lang.StringUtils;

/**
 * 资源类型相关枚举
 */
public class Enum4ResType {

    /**
     * 资源类型树节点；WLAN 为其下各节点的前缀
     */
    public enum TreeNodeId {

        @EnumAnnotation(name = "业务应用", nameEn = "Business application")
        BIZAPP("BIZAPP"),

        @EnumAnnotation(name = "无线网络", nameEn = "Wireless network")
        WLAN("WLAN");

        private String m_id;

        private TreeNodeId(String id) {
            m_id = id;
        }

        /**
         * Compares whole ids only: "WLAN" parses, but a longer id that starts with WLAN returns
         * null.
         */
        public static TreeNodeId parse(String id) {
            if (StringUtils.isBlank(id)) {
                return null;
            }
            for (TreeNodeId generic : values()) {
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
     * 资源类别
     */
    public enum ResCatalog {

        @EnumAnnotation(name = "脚本", nameEn = "Script")
        SCRIPT("SCRIPT");

        private String m_id;

        private ResCatalog(String id) {
            m_id = id;
        }

        public static ResCatalog parse(String id) {
            if (StringUtils.isBlank(id)) {
                return null;
            }
            for (ResCatalog generic : values()) {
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
         * Accepts a null locale; getI18nName then returns the Chinese name.
         */
        public String getName(Locale locale) {
            return DataUtils.getI18nName(this, locale);
        }
    }

    /**
     * 设备类型
     */
    public enum DevType {

        /**
         * This lone semicolon ends an empty constant list, which Java requires before the fields
         * and methods below can follow.
         */
        ;

        private String m_id;

        private DevType(String id) {
            m_id = id;
        }

        public static DevType parse(String id) {
            if (StringUtils.isBlank(id)) {
                return null;
            }
            for (DevType generic : values()) {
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
     * IP 类型
     */
    public enum IpType {

        /**
         * Both labels are identical, so getName returns IPv4 under any locale.
         */
        @EnumAnnotation(name = "IPv4", nameEn = "IPv4")
        IPv4("IPv4"),

        @EnumAnnotation(name = "IPv6", nameEn = "IPv6")
        IPv6("IPv6");

        private String m_id;

        private IpType(String id) {
            m_id = id;
        }

        /**
         * Case matters: "IPv6" parses, but "ipv6" or "IPV6" returns null.
         */
        public static IpType parse(String id) {
            if (StringUtils.isBlank(id)) {
                return null;
            }
            for (IpType generic : values()) {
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
