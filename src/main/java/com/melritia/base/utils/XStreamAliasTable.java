/*
 * Static configuration that XStreamXMLSerializer applies to its XStream: class aliases, field
 * aliases and fields to omit, for the rule-group and rule pojos and two base classes. All names
 * are slices of texts. They are filled in a static block placed after the block that rewrites
 * texts, because static initializers run in textual order. The getters hand out the live mutable
 * collections, so changes made through them reach serializers built later.
 */
package com.melritia.base.utils;

import com.melritia.base.resmodel.pojo.policy.ResAvailRule;
import com.melritia.base.resmodel.pojo.policy.ResAvailRuleGroup;
import com.melritia.core.dao.BaseQueryParam;
import com.melritia.core.pojo.AbsPojo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * XStream别名配置表
 */
public class XStreamAliasTable {

    /**
     * Element name to class, passed to XStream alias.
     */
    private static final Map<String, Class<?>> ALIASES = new HashMap<>();
    /**
     * Alias name to declaring class and real field name; a key put twice keeps only the later
     * entry.
     */
    private static final Map<String, AliasAttr> ALIAS_ATTRS = new HashMap<>();
    /**
     * A list rather than a map, so entries are applied in order and a pair may appear twice.
     */
    private static final List<AliasAttr> OMIT_ATTRS = new ArrayList<>();

    private static String texts = "";

    static {
        // Same running-key rewrite as the other utilities, here starting from '0'.
        char key = '0';
        char[] chars = texts.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] ^= key;
            key = (char) (key + chars[i] & 0x3e);
        }
        texts = String.copyValueOf(chars);
    }

    /**
     * Pairs a declaring class with a field name; the fields are package-private, so the serializer
     * in this package reads them directly.
     */
    public static class AliasAttr {
        Class<?> clazz;
        String attrName;

        public AliasAttr(Class<?> clazz, String attrName) {
            this.clazz = clazz;
            this.attrName = attrName;
        }
    }

    static {
        //////////////////////////////OMITS///////////////////////////////////////////
        OMIT_ATTRS.add(new AliasAttr(BaseQueryParam.class, texts.substring(185, 196)));
        OMIT_ATTRS.add(new AliasAttr(BaseQueryParam.class, texts.substring(175, 185)));
        OMIT_ATTRS.add(new AliasAttr(BaseQueryParam.class, texts.substring(165, 175)));
        OMIT_ATTRS.add(new AliasAttr(BaseQueryParam.class, texts.substring(153, 165)));
        OMIT_ATTRS.add(new AliasAttr(BaseQueryParam.class, texts.substring(143, 153)));
        OMIT_ATTRS.add(new AliasAttr(AbsPojo.class, texts.substring(139, 143)));
        OMIT_ATTRS.add(new AliasAttr(ResAvailRuleGroup.class, texts.substring(129, 139)));
        OMIT_ATTRS.add(new AliasAttr(ResAvailRuleGroup.class, texts.substring(116, 129)));
        OMIT_ATTRS.add(new AliasAttr(ResAvailRuleGroup.class, texts.substring(106, 116)));
        OMIT_ATTRS.add(new AliasAttr(ResAvailRuleGroup.class, texts.substring(101, 106)));
        // Slices may overlap: this entry and the one at index 83 three lines below start at the
        // same index, with lengths 5 and 6.
        OMIT_ATTRS.add(new AliasAttr(ResAvailRuleGroup.class, texts.substring(83, 88)));
        OMIT_ATTRS.add(new AliasAttr(ResAvailRuleGroup.class, texts.substring(95, 101)));
        OMIT_ATTRS.add(new AliasAttr(ResAvailRuleGroup.class, texts.substring(89, 95)));
        OMIT_ATTRS.add(new AliasAttr(ResAvailRuleGroup.class, texts.substring(83, 89)));
        OMIT_ATTRS.add(new AliasAttr(ResAvailRule.class, texts.substring(72, 83)));

        //////////////////////////////ALIASES///////////////////////////////////////////
        ALIASES.put(texts.substring(70, 71), ResAvailRuleGroup.class);
        // Both class aliases are one-char slices.
        ALIASES.put(texts.substring(10, 11), ResAvailRule.class);
        //////////////////////////////ALIAS_ATTRS///////////////////////////////////////////
        ALIAS_ATTRS.put(texts.substring(70, 72), new AliasAttr(ResAvailRuleGroup.class, texts.substring(62, 70)));
        // This entry and the ResAvailRule entry further down both use slice 0 to 13, so the same
        // field name is aliased on both classes under different alias keys.
        ALIAS_ATTRS.put(texts.substring(60, 62), new AliasAttr(ResAvailRuleGroup.class, texts.substring(0, 13)));
        ALIAS_ATTRS.put(texts.substring(58, 60), new AliasAttr(ResAvailRuleGroup.class, texts.substring(51, 58)));
        ALIAS_ATTRS.put(texts.substring(4, 5), new AliasAttr(ResAvailRuleGroup.class, texts.substring(43, 51)));

        ALIAS_ATTRS.put(texts.substring(26, 27), new AliasAttr(ResAvailRule.class, texts.substring(33, 43)));
        ALIAS_ATTRS.put(texts.substring(32, 33), new AliasAttr(ResAvailRule.class, texts.substring(20, 32)));
        ALIAS_ATTRS.put(texts.substring(2, 3), new AliasAttr(ResAvailRule.class, texts.substring(0, 10)));
        ALIAS_ATTRS.put(texts.substring(15, 16), new AliasAttr(ResAvailRule.class, texts.substring(13, 20)));
        ALIAS_ATTRS.put(texts.substring(5, 6), new AliasAttr(ResAvailRule.class, texts.substring(0, 13)));
    }

    /**
     * Returns the backing map itself, not a copy.
     */
    public static Map<String, Class<?>> getAliases() {
        return ALIASES;
    }

    public static Map<String, AliasAttr> getAliasAttr() {
        return ALIAS_ATTRS;
    }

    public static List<AliasAttr> getOmitAttr() {
        return OMIT_ATTRS;
    }


}
