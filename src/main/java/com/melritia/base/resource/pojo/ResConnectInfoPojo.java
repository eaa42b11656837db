/*
 * Holds one connection property of a resource instance as an instId/propId/propValue triple,
 * cacheable through getKey/setKey, which alias the inherited id. The value sits in m_propValue as
 * given to setPropValue or as returned by decrypt. getPropValueEncrypt passes it through
 * DataUtils.encrypt on the way out, and setPropValueEncrypt passes input through DataUtils.decrypt
 * on the way in. The Encrypt accessor pair therefore exchanges the encrypted form, while the plain
 * pair exchanges the stored text.
 */
package com.melritia.base.resource.pojo;

import com.melritia.base.utils.DataUtils;
import com.melritia.core.cache.ICacheObject;
import com.melritia.core.pojo.AbsPojo;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * UUISkey :rcin<br>
 */
public class ResConnectInfoPojo extends AbsPojo implements ICacheObject {

    private static final long serialVersionUID = -5830077466745449143L;

    public static final String S_CACHE_KEY = "resConnectInfo";

    private static final String S_UUID_KEY_NAME = "rcin";

    /**
     * 文件名与唯一key的分隔符
     */
    public static final String S_FILE_NAME_KEY_PREFIX = "fileNKey_";

    private String m_instId;
    private String m_propId;
    private String m_propValue;

    public String getInstId() {
        return this.m_instId;
    }

    public String getKey() {
        return this.getId();
    }

    public String getPropId() {
        return this.m_propId;
    }

    public String getPropValue() {
        return this.m_propValue;
    }

    public String getPropValueEncrypt() {
        // Null, empty or whitespace values are returned unchanged without encryption; any
        // exception from encrypt gives "".
        try {
            if (StringUtils.isNotBlank(this.m_propValue)) {
                return DataUtils.encrypt(this.m_propValue);
            } else {
                return this.m_propValue;
            }
        } catch (Exception e) {
            return "";
        }
    }

    public String getUUIDKeyName() {
        return S_UUID_KEY_NAME;
    }

    public void setInstId(String instId) {
        this.m_instId = instId;
    }

    public void setKey(String key) {
        this.setId(key);
    }

    public void setPropId(String propId) {
        this.m_propId = propId;
    }

    public void setPropValue(String propValue) {
        this.m_propValue = propValue;
    }

    public void setPropValueEncrypt(String propValue) {
        // Blank input stores "", not null. If decrypt throws, the exception is swallowed and
        // m_propValue keeps its previous value, so a failed call is silent.
        try {
            if (StringUtils.isNotBlank(propValue)) {
                this.m_propValue = DataUtils.decrypt(propValue);
            } else {
                this.m_propValue = "";
            }
        } catch (Exception e) {
        }
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {

        // Uses ToStringBuilder's default style with unnamed appends, and prints propValue as
        // stored text along with the inherited companyId and tag1 to tag4.
        return new ToStringBuilder(this).append("[").append("companyId=").append(this.getCompanyId()).append(";\n")
                .append("id=").append(this.getId()).append(";\n").append("instId=").append(this.getInstId())
                .append(";\n").append("propId=").append(this.getPropId()).append(";\n").append("propValue=")
                .append(this.getPropValue()).append(";\n").append("tag1=").append(this.getTag1()).append(";\n")
                .append("tag2=").append(this.getTag2()).append(";\n").append("tag3=").append(this.getTag3())
                .append(";\n").append("tag4=").append(this.getTag4()).append(";\n").append("]").toString();
    }

}
