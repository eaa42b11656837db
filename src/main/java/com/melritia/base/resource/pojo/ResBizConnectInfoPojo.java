/*
 * Holds the connection settings of one business instance, keyed by instance id: a type, a URL with
 * its URL type, an IP, a port with its protocol, and a parameter string, all kept as plain strings
 * with no parsing or validation.
 */
package com.melritia.base.resource.pojo;

import com.melritia.core.pojo.AbsPojo;

public class ResBizConnectInfoPojo extends AbsPojo {
    private static final long serialVersionUID = 1344120505316754772L;
    private static final String S_UUID_KEY_NAME = "rbcin";

    private String m_instId;
    private String m_type;
    private String m_url;
    private String m_urlType;
    private String m_ip;
    /**
     * The port is stored as text, so any range or numeric check is left to whoever reads it.
     */
    private String m_port;
    private String m_portProtocol;    //协议：http，https
    private String m_param;         //参数

    public String getInstId() {
        return m_instId;
    }

    public void setInstId(String instId) {
        m_instId = instId;
    }

    public String getType() {
        return m_type;
    }

    public void setType(String type) {
        m_type = type;
    }

    public String getUrl() {
        return m_url;
    }

    public void setUrl(String url) {
        m_url = url;
    }

    public String getUrlType() {
        return m_urlType;
    }

    public void setUrlType(String urlType) {
        m_urlType = urlType;
    }

    public String getIp() {
        return m_ip;
    }

    public void setIp(String ip) {
        m_ip = ip;
    }

    public String getPort() {
        return m_port;
    }

    public void setPort(String port) {
        m_port = port;
    }

    public String getPortProtocol() {
        return m_portProtocol;
    }

    public void setPortProtocol(String portProtocol) {
        m_portProtocol = portProtocol;
    }

    public String getParam() {
        return m_param;
    }

    public void setParam(String param) {
        m_param = param;
    }

    /**
     * Supplies the fixed prefix "rbcin"; this class does not implement ICacheObject, unlike
     * ResConnectInfoPojo and ResBasePojo.
     */
    @Override
    public String getUUIDKeyName() {
        return S_UUID_KEY_NAME;
    }
}
