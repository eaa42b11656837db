/*
 * Holds one monitored resource instance together with its child records. Sub-resources, IP
 * addresses, interfaces, offline windows and collected properties each sit in an insertion-ordered
 * map; business connection entries, connection info and a link object are held alongside them.
 * Records are added one at a time through PojoFunc.add, replaced wholesale from a list through
 * PojoFunc.setList, and read back as lists through PojoFunc.getList. Identity rests on the id
 * alone, since getKey, setKey, equals and hashCode all go through getId. isOnline folds every
 * stored offline window into one yes-or-no answer for a given time, and the clear methods empty
 * chosen groups of maps while keeping the instance itself.
 */
package com.melritia.base.resource.pojo;

import com.melritia.base.pojo.data.DataResPropPojo;
import com.melritia.base.pojo.plugin.ConnectionInfoPojo;
import com.melritia.base.pojo.topo.LinkPojo;
import com.melritia.base.utils.PojoFunc;
import com.melritia.base.utils.ResOfflineUtils;

import java.text.ParseException;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * ResInstance实体类
 */
public class ResInstancePojo extends ResInstBasePojo implements Cloneable {
    private static final long serialVersionUID = -3334372837989008024L;
    /**
     * Key names exposed for other code; nothing in this class reads them.
     */
    public static final String S_PLUGIN_PARAMETERS_TYPE = "pluginParamType";
    public static final String S_PLUGIN_PARAMETERS_URL = "pluginParamUrl";
    public static final String S_PLUGIN_PARAMETERS_PORT_PROTOCOL = "pluginParamPortProtocol";
    public static final String S_PLUGIN_PARAMETERS_IP = "pluginParamIp";
    public static final String S_PLUGIN_PARAMETERS_PORT = "pluginParamPort";
    
    public static final String S_PLUGIN_PARAMETERS_URL_TYPE = "pluginParamUrlType";

    /**
     * 系统组件中实体的唯一键名，禁止重复
     */
    private static final String S_UUID_KEY_NAME = "rinp";

    /**
     * 添加监控时的插件复杂参数
     */
    public enum PluginParametersType {
        URL, // URL对应的类型
        PORT, // 端口号
        COMPLEX
    }

    /**
     * 资源下的业务关联资源信息
     */
    public List<ResBizConnectInfoPojo> getResBizConnectInfoPojos() {
        return m_resBizConnectInfoPojos;
    }

    public void setResBizConnectInfoPojos(List<ResBizConnectInfoPojo> resBizConnectInfoPojos) {
        this.m_resBizConnectInfoPojos = resBizConnectInfoPojos;
    }

    /**
     * 子资源集合
     */
    private Map<String, ResInstanceSubPojo> m_mapResInstanceSubPojo = new LinkedHashMap<String, ResInstanceSubPojo>();

    /**
     * 实例ip地址集合
     */
    private Map<String, ResIpPojo> m_mapResIp = new LinkedHashMap<String, ResIpPojo>();

    /**
     * 实例接口集合
     */
    private Map<String, ResIfPojo> m_mapResIf = new LinkedHashMap<String, ResIfPojo>();

    /**
     * 实例离线集合
     */
    private Map<String, ResOfflinePojo> m_mapResOffline = new LinkedHashMap<String, ResOfflinePojo>();

    /**
     * 实例本身获取的属性
     */
    private Map<String, DataResPropPojo> m_dataResPropMap = new LinkedHashMap<String, DataResPropPojo>();

    /**
     * 资源下的业务关联资源信息
     */
    private List<ResBizConnectInfoPojo> m_resBizConnectInfoPojos;

    /**
     * 添加管理的连接信息
     */
    private ConnectionInfoPojo m_connectionInfo;

    private LinkPojo m_linkPojo;

    /**
     * All five maps are already empty LinkedHashMaps when construction ends, so add and get calls
     * work on a fresh instance. The setters below can replace a map with whatever PojoFunc.setList
     * returns, which is why several methods still check for null.
     */
    public ResInstancePojo() {

    }

    /**
     * The field is reassigned from PojoFunc.add's return value, so keep the assignment, and the
     * value's metric id is handed over as the key. A null value throws before the call, because
     * getMetricId is invoked on it.
     */
    public void addDataResProp(DataResPropPojo value) {
        m_dataResPropMap = PojoFunc.add(m_dataResPropMap, value, value.getMetricId());
    }

    public void removeDataResProp(String metricId) {
        m_dataResPropMap.remove(metricId);
    }

    /**
     * Unlike addDataResProp, no key is passed here, so the key is left to PojoFunc.add itself; the
     * field takes the returned map.
     */
    public void addResIfPojo(ResIfPojo value) {
        m_mapResIf = PojoFunc.add(m_mapResIf, value);
    }

    public void addResInstanceSubPojo(ResInstanceSubPojo value) {
        m_mapResInstanceSubPojo = PojoFunc.add(m_mapResInstanceSubPojo,
                value);
    }

    /**
     * Copies entries straight into the current map under the caller's keys, bypassing
     * PojoFunc.add; an entry with an existing key overwrites the old one. The map is changed in
     * place rather than replaced.
     */
    public void addAllResInstanceSubPojo(
            Map<String, ResInstanceSubPojo> subResMap) {
        m_mapResInstanceSubPojo.putAll(subResMap);
    }

    public void addResIpPojo(ResIpPojo value) {
        m_mapResIp = PojoFunc.add(m_mapResIp, value);
    }

    public void addResOfflinePojo(ResOfflinePojo value) {
        m_mapResOffline = PojoFunc.add(m_mapResOffline, value);
    }

    /**
     * 清理无用的数据与对象
     */
    public void clear() {

        // Empties the offline, IP, interface and sub-resource maps in place and skips any that are
        // null. The property map, business connection list, connection info and link are kept.
        if (m_mapResOffline != null) {
            m_mapResOffline.clear();
        }

        if (m_mapResIp != null) {
            m_mapResIp.clear();
        }

        if (m_mapResIf != null) {
            m_mapResIf.clear();
        }

        if (m_mapResInstanceSubPojo != null) {
            m_mapResInstanceSubPojo.clear();
        }

    }

    /**
     * 清除子资源
     */
    public void clearSubRes() {
        if (m_mapResInstanceSubPojo != null) {
            m_mapResInstanceSubPojo.clear();
        }
    }

    /**
     * Empties only the IP and interface maps; sub-resources, offline windows and properties stay.
     */
    public void clearObject4NoGather() {
        if (m_mapResIp != null) {
            m_mapResIp.clear();
        }

        if (m_mapResIf != null) {
            m_mapResIf.clear();
        }

    }

    /**
     * Two instances are equal only when they are of exactly the same class and the other's id is
     * non-null and equal to this one's. Because of the getClass check, a subclass instance never
     * equals a plain one, and two distinct objects that both lack an id are never equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (null == obj) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        ResInstancePojo other = (ResInstancePojo) obj;
        if (other.getId() == null || !other.getId().equals(getId())) {
            return false;
        }
        return true;
    }

    /**
     * Key and id are the same value; setKey below writes through setId.
     */
    @Override
    public String getKey() {
        return getId();
    }

    /**
     * Read-side counterparts of the add methods: each converts its map into a list through
     * PojoFunc.getList.
     */
    public List<DataResPropPojo> getLisDataResProp() {
        return PojoFunc.getList(m_dataResPropMap);
    }

    public List<ResIfPojo> getListResIf() {
        return PojoFunc.getList(m_mapResIf);
    }

    public List<ResInstanceSubPojo> getListResInstanceSubPojo() {
        return PojoFunc.getList(m_mapResInstanceSubPojo);
    }

    /**
     * Same lookup as getResInstanceSubPojoById below, which also tolerates a null map.
     */
    public ResInstanceSubPojo getResInstanceSubPojo(String subInstId) {
        return m_mapResInstanceSubPojo.get(subInstId);
    }

    public List<ResIpPojo> getListResIp() {
        return PojoFunc.getList(m_mapResIp);
    }

    public List<ResOfflinePojo> getListResOffline() {
        return PojoFunc.getList(m_mapResOffline);
    }

    /**
     * 获取指定子ID下的子资源对象
     *
     * @param id 子资源ID
     * @return 子资源对象，集合为空时返回null
     */
    public ResInstanceSubPojo getResInstanceSubPojoById(String id) {
        if (null == m_mapResInstanceSubPojo) {
            return null;
        }
        return m_mapResInstanceSubPojo.get(id);
    }

    @Override
    public String getUUIDKeyName() {
        return ResInstancePojo.S_UUID_KEY_NAME;
    }

    /**
     * Matches equals for instances that have an id. Without one it falls back to the superclass
     * hash, which fits because such an instance only equals itself.
     */
    @Override
    public int hashCode() {
        if (getId() == null) {
            return super.hashCode();
        }
        return getId().hashCode();
    }

    /**
     * 根据离线时间信息来判断指定时间是否为在线状态
     *
     * @param date 判断的时间，为null时视为在线
     * @throws ParseException
     */
    public boolean isOnline(Date date) throws ParseException {
        // Returns true when there are no offline windows or no date to check. Otherwise the
        // instance is online only if every window reports online for the date through
        // ResOfflineUtils.isOnline. Example: with one daily window and one date-specific window, a
        // time inside either of them makes the result false. A ParseException from that check is
        // passed on to the caller.
        if (m_mapResOffline == null || m_mapResOffline.size() == 0) {
            return true;
        } else {
            if (date == null) {
                return true;
            } else {
                for (ResOfflinePojo resOffline : m_mapResOffline.values()) {
                    if (!ResOfflineUtils.isOnline(resOffline, date)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    @Override
    public void setKey(String key) {
        setId(key);
    }

    /**
     * Each list setter swaps the whole map for the one PojoFunc.setList builds from the list,
     * dropping earlier entries rather than merging with them.
     */
    public void setListResIf(List<ResIfPojo> value) {
        m_mapResIf = PojoFunc.setList(value);
    }

    public void setListResInstanceSubPojo(
            List<ResInstanceSubPojo> listResInstanceSubPojo) {
        m_mapResInstanceSubPojo = PojoFunc.setList(listResInstanceSubPojo);
    }

    public void setListResIp(List<ResIpPojo> value) {
        m_mapResIp = PojoFunc.setList(value);
    }

    public void setListResOffline(List<ResOfflinePojo> value) {
        m_mapResOffline = PojoFunc.setList(value);
    }

    public ConnectionInfoPojo getConnectionInfo() {
        return m_connectionInfo;
    }

    public void setConnectionInfo(ConnectionInfoPojo connectionInfo) {
        this.m_connectionInfo = connectionInfo;
    }

    public void setLinkPojo(LinkPojo linkPojo) {
        this.m_linkPojo = linkPojo;
    }

    public LinkPojo getLinkPojo() {
        return m_linkPojo;
    }

    /**
     * Sub-resources are rendered through PojoFunc.toString with this instance passed in, while the
     * other maps are appended as they are. The business connection list is not printed.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                .appendSuper(super.toString())
                .append("m_connectionInfo", m_connectionInfo)
                .append("m_mapResInstanceSubPojo",
                        PojoFunc.toString(this, m_mapResInstanceSubPojo.values()))
                .append("m_mapResIp", m_mapResIp)
                .append("m_mapResIf", m_mapResIf)
                .append("m_mapResOffline", m_mapResOffline)
                .append("m_dataResPropMap", m_dataResPropMap)
                .append("m_linkPojo", m_linkPojo)
                .toString();
    }

    /**
     * 按ID查找业务关联资源信息
     *
     * @param id 业务关联资源信息ID
     * @return 找到的对象，未找到时返回null
     */
    public ResBizConnectInfoPojo getResBizConnectInfoPojoById(String id) {
        // Linear search in list order: the first entry whose id equals the argument wins, so a
        // later entry with the same id is never returned.
        if (m_resBizConnectInfoPojos == null) {
            return null;
        }
        for (ResBizConnectInfoPojo resBizConnectInfoPojo : m_resBizConnectInfoPojos) {
            if (resBizConnectInfoPojo.getId().equals(id)) {
                return resBizConnectInfoPojo;
            }
        }
        return null;
    }

    /**
     * Returns the field itself rather than a copy, so a caller's changes show up here; the setter
     * likewise keeps the given map without copying it.
     */
    public Map<String, DataResPropPojo> getDataResPropMap() {
        return m_dataResPropMap;
    }

    public void setDataResPropMap(Map<String, DataResPropPojo> dataResPropMap) {
        this.m_dataResPropMap = dataResPropMap;
    }

    /**
     * Relies on super.clone() and only narrows the return type. No map or list is reassigned here,
     * so the clone's fields are whatever the superclass copy gives them.
     */
    @Override
    public ResInstancePojo clone() throws CloneNotSupportedException {
        ResInstancePojo resClone = (ResInstancePojo) super.clone();

        return resClone;
    }
}
