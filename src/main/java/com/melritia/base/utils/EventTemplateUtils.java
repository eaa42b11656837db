/*
 * Scans the event name for ${name} placeholders and swaps each one for the event's property of
 * that name, read through commons-beanutils.
 */
package com.melritia.base.utils;

import com.melritia.base.pojo.event.DataEventBasePojo;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 事件名称模板：以事件自身的属性值替换名称中的 ${属性名}
 */
public abstract class EventTemplateUtils {

    /**
     * Because \w+ allows only letters, digits and underscore, ${res-ip} is not a placeholder and
     * stays as text.
     */
    private static final Pattern S_PLACEHOLDER = Pattern.compile("\\$\\{(\\w+)\\}");

    /**
     * @return 填入属性值的事件名称；没有该属性的占位符保持原样，空值填为空串
     */
    public static String getEventNameDisplay(DataEventBasePojo event) {
        if (event == null || event.getEventName() == null) {
            return null;
        }
        Matcher matcher = S_PLACEHOLDER.matcher(event.getEventName());
        StringBuffer display = new StringBuffer();
        while (matcher.find()) {
            String value;
            try {
                Object property = PropertyUtils.getProperty(event, matcher.group(1));
                value = property == null ? "" : property.toString();
            } catch (Exception e) {
                value = matcher.group();
            }
            // quoteReplacement keeps $ and \ in property values literal instead of reading them as
            // group references.
            matcher.appendReplacement(display, Matcher.quoteReplacement(value));
        }
        matcher.appendTail(display);
        return display.toString();
    }
}
