/*
 * Describes a resource group: its domain id, its description, a stored resource count and an order
 * value, with id and name inherited and getKey/setKey aliasing id for caching. The count is only
 * what the constructor or setResNum put there; nothing here recalculates it.
 */
package com.melritia.base.resource.pojo;

import com.melritia.core.cache.ICacheObject;
import com.melritia.core.pojo.AbsPojo;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * UUID :resG<br>
 */
public class ResGroupPojo extends AbsPojo implements ICacheObject {
    private static final long serialVersionUID = 297382773580279303L;
    /**
     * 主键生成 key
     */
    private static final String S_UUID_KEY_NAME = "resG";

    private String m_domainId;
    private String m_desc;
    /**
     * 资源个数
     */
    private int m_resNum;

    /**
     * Defaults to 0 and is not set by either constructor.
     */
    private int m_order;
    // ###################### Constructors ######################

    public ResGroupPojo() {
        super();
    }

    /**
     * Writes the inherited id and name fields directly; desc stays null and order stays 0.
     */
    public ResGroupPojo(String id, String name, String domainId, int resnum) {
        super();
        super.m_id = id;
        super.m_name = name;
        this.m_domainId = domainId;
        this.m_resNum = resnum;
    }

    // ###################### Getters and Setters ######################

    public String getDesc() {
        return this.m_desc;
    }

    public String getDomainId() {
        return this.m_domainId;
    }

    public String getKey() {
        return this.getId();
    }

    public String getUUIDKeyName() {
        return S_UUID_KEY_NAME;
    }

    public void setDesc(String desc) {
        this.m_desc = desc;
    }

    public void setDomainId(String domainId) {
        this.m_domainId = domainId;
    }

    public void setKey(String key) {
        this.setId(key);
    }

    public int getResNum() {
        return m_resNum;
    }

    public void setResNum(int resNum) {
        this.m_resNum = resNum;
    }

    /**
     * Overridden only to mark tag1 deprecated for this type; it still returns the inherited field.
     */
    @Override
    @Deprecated
    public String getTag1() {
        return m_tag1;
    }

    public int getOrder() {
        return m_order;
    }

    public void setOrder(int order) {
        this.m_order = order;
    }

    @Override
    public String toString() {
        // Builds the text from getters without super.toString and leaves out order and the tag
        // fields.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                .append("resNum", this.getResNum())
                .append("domainId", this.getDomainId())
                .append("name", this.getName())
                .append("desc", this.getDesc())
                .append("id", this.getId())
                .toString();
    }


}
