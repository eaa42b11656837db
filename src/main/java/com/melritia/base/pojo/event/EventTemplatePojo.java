/*
 * Holds an event template for one resource type and metric, with an integer status and the
 * template text. It takes part in a cache through ICacheObject, where the cache key is the
 * inherited id, and getUUIDKeyName supplies a name taken from the DECODE constant.
 */
package com.melritia.base.pojo.event;

import com.melritia.core.cache.ICacheObject;
import com.melritia.core.pojo.AbsPojo;

public class EventTemplatePojo extends AbsPojo implements ICacheObject{

    private static final long serialVersionUID = -3255413480004770139L;

    private String m_resTypeId;//资源类型id

    private String m_metricId;// 指标id

    private String m_metricType;// 指标值

    private int m_eventStatus;//事件模板状态

    private String m_eventTemplate;//事件模版

    public String getResTypeId() {
        return m_resTypeId;
    }

    public void setResTypeId(String m_resTypeId) {
        this.m_resTypeId = m_resTypeId;
    }

    public String getMetricId() {
        return m_metricId;
    }

    public void setMetricId(String m_metricId) {
        this.m_metricId = m_metricId;
    }

    public String getMetricType() {
        return m_metricType;
    }

    public void setMetricType(String m_metricType) {
        this.m_metricType = m_metricType;
    }

    public int getEventStatus() {
        return m_eventStatus;
    }

    public void setEventStatus(int m_eventStatus) {
        this.m_eventStatus = m_eventStatus;
    }

    public String getEventTemplate() {
        return m_eventTemplate;
    }

    public void setEventTemplate(String m_eventTemplate) {
        this.m_eventTemplate = m_eventTemplate;
    }

    @Override
    public String getUUIDKeyName() {
        // Returns the first two characters of DECODE.
        return DECODE.substring(0, 2);
    }

    @Override
    public String getKey() {
        // Key and id are the same value, so setKey and setId overwrite each other.
        return getId();
    }

    @Override
    public void setKey(String key) {
        setId(key);
    }

    /**
     * Declared after the methods that read it, but as a static field it is set during class
     * initialisation, before any instance method can run.
     */
    private static final String DECODE = decode("\u007fJ", '\u001a');

    // XOR-decodes an obfuscated string constant with a rolling key
    private static String decode(String text, char key) {
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] ^= key;
            // Because + binds tighter than &, this is (key + chars[i]) & 0x3e, which keeps the
            // next key even and within 0..62; each output character feeds the next key, so
            // characters depend on those before them.
            key = (char) (key + chars[i] & 0x3e);
        }
        return String.copyValueOf(chars);
    }
}
