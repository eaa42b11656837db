package com.melritia.base.pojo.plugin;

import com.melritia.base.resource.pojo.ResConnectInfoPojo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.collections.CollectionUtils;

/**
 * 任务连接信息 Pojo.<br>
 */
public class ConnectionInfoPojo implements Serializable {
    /** 序列化 ID. */
    private static final long   serialVersionUID = -7291361991559996882L;

    /** 连接参数 MAP. */
    private Map<String, String> m_connInfoMap     = new HashMap<String, String>();

    /**
     * 获得连接参数 MAP.<br>
     * 
     * @return 返回 Map
     */
    public Map<String, String> getConnInfoMap() {
        // Callers get a shallow copy, so changes to the returned map never reach this object.
        return copyConnInfoMap();
    }

    /**
     * 获得 ID.
     * 
     * @return 返回 id 值.
     */
    public String getId() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : m_connInfoMap.entrySet()) {
            sb.append(entry.getKey()).append(entry.getValue());
        }

        // Same entries give the same ID only if the map iterates them in the same order. Key and
        // value are joined with no separator, so "ab"+"c" and "a"+"bc" hash alike. The bytes use
        // the platform default charset, and nameUUIDFromBytes yields a name-based (MD5) UUID. An
        // empty map still yields a fixed ID.
        return UUID.nameUUIDFromBytes(sb.toString().getBytes()).toString();
    }

    /**
     * 设置连接参数 MAP.<br>
     * 
     * @param connInfoMap 设置 Map
     */
    public void setConnInfoMap(Map<String, String> connInfoMap) {
        // The map is stored by reference, not copied, so later setConnInfo calls also change the
        // caller's map.
        this.m_connInfoMap = connInfoMap;
    }

    /**
     * 获得协议.<br>
     * 
     * @return 返回 String
     */
    public String getProtocol() {
        String protocol = m_connInfoMap.get(m_strTable.substring(0, 8));
        // A missing protocol gives an empty string rather than null. Present values always come
        // back upper-cased.
        return protocol == null ? m_strTable.substring(0, 0) : protocol.toUpperCase();
    }

    /**
     * 获得 IP.<br>
     * 
     * @return 返回 String
     */
    public String getIp() {
        return m_connInfoMap.get(m_strTable.substring(8, 10));
    }

    /**
     * 根据参数 KEY 获得参数值.<br>
     * 
     * @param key 键
     * @return 返回 String
     */
    public String getConnInfo(String key) {
        return m_connInfoMap.get(key);
    }

    /**
     * 根据参数 KEY 获得参数值并转为 int 类型.<br>
     * 
     * @param key 键
     * @return 返回 int
     */
    public int getConnInfoInteger(String key) {
        String connInfo = getConnInfo(key);
        // A missing key passes null here, which makes parseInt throw NumberFormatException. A
        // non-numeric value does the same.
        return Integer.parseInt(connInfo);
    }

    /**
     * 设置参数.<br>
     * 
     * @param key 键
     * @param value 值
     */
    public void setConnInfo(String key, String value) {
        m_connInfoMap.put(key, value);
    }

    /**
     * 将连接参数转为 List.<br>
     * 
     * @param connInfo 连接参数
     * @param instId 内部 ID
     * @return 返回 List
     */
    public static List<ResConnectInfoPojo> toList(ConnectionInfoPojo connInfo, String instId) {
        List<ResConnectInfoPojo> list = new ArrayList<ResConnectInfoPojo>();
        // Iterates a copy, so list order follows HashMap order and is not stable.
        for (Map.Entry<String, String> ent : connInfo.getConnInfoMap().entrySet()) {
            ResConnectInfoPojo cinfo = new ResConnectInfoPojo();
            cinfo.setInstId(instId);
            cinfo.setPropId(ent.getKey());
            cinfo.setPropValue(ent.getValue());
            list.add(cinfo);
        }

        return list;
    }

    /**
     * 将连接参数转为 List.<br>
     * 
     * @param instId 内部 ID
     * @return 返回 List
     */
    public List<ResConnectInfoPojo> toList(String instId) {
        return toList(this, instId);
    }

    /**
     * 列表转为连接参数.<br>
     * 
     * @param list 列表
     * @return 返回 ConnectionInfoPojo
     */
    public final static ConnectionInfoPojo fromList(List<ResConnectInfoPojo> list) {
        ConnectionInfoPojo ci = null;

        // A null or empty list returns null, not an empty pojo.
        if (CollectionUtils.isNotEmpty(list)) {
            ci = new ConnectionInfoPojo();
            Map<String, String> attrMap = new HashMap<String, String>();
            for (ResConnectInfoPojo pojo : list) {
                // When propIds repeat, the later entry in the list wins.
                attrMap.put(pojo.getPropId(), pojo.getPropValue());
            }
            ci.setConnInfoMap(attrMap);
        }

        return ci;
    }

    /**
     * 复制 Map.<br>
     * 
     * @return 返回 Map
     */
    private Map<String, String> copyConnInfoMap() {
        Map<String, String> connMap = new HashMap<String, String>();
        for (Map.Entry<String, String> entry : m_connInfoMap.entrySet()) {
            connMap.put(entry.getKey(), entry.getValue());
        }

        return connMap;
    }

    /**
     * 还原名称表.
     */
    private static String decode(String encoded, char seed) {
        char key = seed;
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] ^= key;
            key = (char) (key + chars[i] & 0x3e);
        }
        return String.copyValueOf(chars);
    }

    /** 名称表. */
    private static String m_strTable = decode("dvYPweGzkZ", '\24');
}
