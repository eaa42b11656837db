/*
 * Holds one collection-plugin dictionary row: a description, the plugin class name, plugin id,
 * name, type and protocol, each behind a plain getter and setter, with the inherited id doubling
 * as the cache key. The class is marked deprecated. The UUID key name and the text pieces in
 * toString are slices of a static string table that a static block decodes once when the class
 * loads.
 */
package com.melritia.base.pojo.dict;

import com.melritia.core.cache.ICacheObject;
import com.melritia.core.pojo.AbsPojo;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * DICT_PLUGIN
 * 采集插件
 */

@Deprecated
public class DictPluginPojo extends AbsPojo implements ICacheObject{
    /**
     * A fixed serialization id keeps previously serialized instances readable while the field
     * layout stays compatible.
     */
    private static final long serialVersionUID = 5330752510328909320L;
    
    
    /** 描述 */
    private String m_desc;

    /** 插件类名 */
    private String m_pluginClass;
    
    /** pluginId */
    private String m_pluginId;
    
    /** 插件名称 */
    private String m_pluginName;

    /** 插件类型 */
    private String m_pluginType;
    
    /** 协议 */
    private String m_protocal;

    public String getDesc() {
        return m_desc;
    }

    /**
     * The key and the inherited id are the same value, so setKey is just setId.
     */
    public String getKey() {
        return getId();
    }

    public String getPluginClass() {
        return m_pluginClass;
    }

    public String getPluginId() {
        return m_pluginId;
    }

    public String getPluginName() {
        return m_pluginName;
    }

    public String getPluginType() {
        return m_pluginType;
    }

    public String getProtocal() {
        return m_protocal;
    }

    /**
     * Returns the first four decoded characters, so the table must be at least four long for
     * substring to succeed.
     */
    public String getUUIDKeyName() {
        return STRINGS.substring(0, 4);
    }

    public void setDesc(String desc) {
        m_desc = desc;
    }

    public void setKey(String key) {
        setId(key);
    }

    public void setPluginClass(String pluginClass) {
        m_pluginClass = pluginClass;
    }

    public void setPluginId(String pluginId) {
        m_pluginId = pluginId;
    }

    public void setPluginName(String pluginName) {
        m_pluginName = pluginName;
    }

    public void setPluginType(String pluginType) {
        m_pluginType = pluginType;
    }

    public void setProtocal(String protocal) {
        m_protocal = protocal;
    }
  
    private static String STRINGS = "";
    // decodes the string table in place
    static {
      char chars[] = STRINGS.toCharArray();
      // The starting key here differs from the other dictionary classes, so this table decodes
      // correctly only with this value. The XOR loop and the (key + char) & 62 update are the
      // same.
      char key = '\u001a';
      try {
        for (int i = 0, length = chars.length; i < length; i++) {
          chars[i] ^= key;
          key = (char) (key + chars[i]
          & 62);
        }
      } finally {
        // The finally block still assigns whatever the array holds if the loop is cut short.
        STRINGS = String.copyValueOf(chars);
      }
    }
    
    public String toString() {
        ToStringBuilder builder = new ToStringBuilder(this);
        // Fields print in the order desc, pluginClass, pluginId, pluginName, pluginType, protocal.
        // Each one after the first is preceded by the shared two-character slice at offsets 5 to
        // 7, then its own name slice.
        builder.append(STRINGS.substring(64, 65)).append(STRINGS.substring(59, 64)).append(getDesc());
        builder.append(STRINGS.substring(5, 7)).append(STRINGS.substring(47, 59)).append(getPluginClass());
        builder.append(STRINGS.substring(5, 7)).append(STRINGS.substring(38, 47)).append(getPluginId());
        builder.append(STRINGS.substring(5, 7)).append(STRINGS.substring(27, 38)).append(getPluginName());
        builder.append(STRINGS.substring(5, 7)).append(STRINGS.substring(16, 27)).append(getPluginType());
        builder.append(STRINGS.substring(5, 7)).append(STRINGS.substring(7, 16)).append(getProtocal());
        // Ends with the shared slice and a closing one-character slice. Editing the table means
        // rechecking every offset pair above.
        builder.append(STRINGS.substring(5, 7)).append(STRINGS.substring(4, 5));
        return builder.toString();
    }
}
