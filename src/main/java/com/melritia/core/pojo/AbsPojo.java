/*
 * Abstract base for entities, holding an id, a name, the owning company id and four free tag
 * strings on top of the paging and sorting fields inherited from BaseQueryParam. Subclasses must
 * supply getUUIDKeyName and can read the protected fields directly without the getters. toString
 * prints only these seven fields, not the inherited query fields.
 */
package com.melritia.core.pojo;

import com.melritia.core.dao.BaseQueryParam;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 实体基类：ID、名称、所属公司与四个备用标签
 */
public abstract class AbsPojo extends BaseQueryParam {

    private static final long serialVersionUID = 1L;

    protected String m_id;

    protected String m_name;

    /**
     * Exposed through getCompanyId and setCompanyId.
     */
    protected String m_company_id;

    protected String m_tag1;

    protected String m_tag2;

    protected String m_tag3;

    protected String m_tag4;

    /**
     * 系统组件中实体的唯一键名，禁止重复
     */
    public abstract String getUUIDKeyName();

    public String getId() {
        return m_id;
    }

    public void setId(String id) {
        m_id = id;
    }

    public String getName() {
        return m_name;
    }

    public void setName(String name) {
        m_name = name;
    }

    public String getCompanyId() {
        return m_company_id;
    }

    public void setCompanyId(String companyId) {
        m_company_id = companyId;
    }

    public String getTag1() {
        return m_tag1;
    }

    public void setTag1(String tag1) {
        m_tag1 = tag1;
    }

    public String getTag2() {
        return m_tag2;
    }

    public void setTag2(String tag2) {
        m_tag2 = tag2;
    }

    public String getTag3() {
        return m_tag3;
    }

    public void setTag3(String tag3) {
        m_tag3 = tag3;
    }

    public String getTag4() {
        return m_tag4;
    }

    public void setTag4(String tag4) {
        m_tag4 = tag4;
    }

    @Override
    public String toString() {
        // MULTI_LINE_STYLE puts the class name and each field on its own line, and commons-lang
        // renders null fields as <null>.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("id", m_id)
            .append("name", m_name)
            .append("companyId", m_company_id)
            .append("tag1", m_tag1)
            .append("tag2", m_tag2)
            .append("tag3", m_tag3)
            .append("tag4", m_tag4)
            .toString();
    }
}
