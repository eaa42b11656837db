/*
 * Serializes objects to compact XML and reads them back with one XStream instance that is
 * configured in the constructor. The constructor first limits deserialization to XStream's default
 * allowed types plus classes under com.melritia. It then applies every alias, field alias and
 * omitted field from XStreamAliasTable. marshal and unmarshal log a warning and return null for
 * null or empty input instead of throwing.
 */
package com.melritia.base.utils;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.XStreamException;
import com.thoughtworks.xstream.io.xml.CompactWriter;

import java.io.StringWriter;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <pre>
 * 功能说明：XStream XML序列化/反序列化实现
 * </pre>
 */
public class XStreamXMLSerializer implements IXMLSerializer {

    private static Log log = LogFactory.getLog(XStreamXMLSerializer.class);

    /**
     * One instance per serializer, configured only by the constructor.
     */
    private XStream xstream = new XStream();

    /**
     * 初始化XStream
     */
    public XStreamXMLSerializer() {
        // 只允许读取XStream的基本类型和平台自己的类
        XStream.setupDefaultSecurity(xstream);
        // The double star matches the package and all its subpackages.
        xstream.allowTypesByWildcard(new String[] {"com.melritia.**"});

        for (Map.Entry<String, Class<?>> entry : XStreamAliasTable.getAliases().entrySet()) {
            Class<?> clazz = entry.getValue();
            // The guard skips building the message string when debug logging is off.
            if (log.isDebugEnabled()) {
                log.debug(texts.substring(0, 32) + clazz.getCanonicalName());
            }
            xstream.alias(entry.getKey(), clazz);
        }

        for (Map.Entry<String, XStreamAliasTable.AliasAttr> entry : XStreamAliasTable.getAliasAttr().entrySet()) {
            XStreamAliasTable.AliasAttr aliasAttr = entry.getValue();
            // Maps the alias key to the field attrName declared on aliasAttr.clazz.
            xstream.aliasField(entry.getKey(), aliasAttr.clazz, aliasAttr.attrName);
        }

        for (XStreamAliasTable.AliasAttr omitAttr : XStreamAliasTable.getOmitAttr()) {
            xstream.omitField(omitAttr.clazz, omitAttr.attrName);
        }
    }

    @Override
    public String marshal(Object object) {
        if (object == null) {
            log.warn(texts.substring(32, 79));
            return null;
        }
        StringWriter stringWriter = new StringWriter();
        // CompactWriter writes without indentation or line breaks.
        xstream.marshal(object, new CompactWriter(stringWriter));
        return stringWriter.toString();
    }

    @Override
    public Object unmarshal(String xml) {
        if (StringUtils.isEmpty(xml)) {
            log.warn(texts.substring(94, 133));
            return null;
        }
        try {
            // XStream failures, including types outside the allowed set, are logged and give null;
            // other exceptions propagate.
            return xstream.fromXML(xml);
        } catch (XStreamException e) {
            log.error(texts.substring(79, 94), e);
            return null;
        }
    }

    private static String texts = "";

    static {
        // Static fields are set up before any constructor runs, so texts is ready even though it
        // is declared below its users; the running key starts at the zero char.
        char key = '\0';
        char[] chars = texts.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] ^= key;
            key = (char) (key + chars[i] & 0x3e);
        }
        texts = String.copyValueOf(chars);
    }
}
