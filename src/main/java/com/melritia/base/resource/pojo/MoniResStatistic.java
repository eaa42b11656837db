/*
 * Carries monitoring statistics as plain counters: counts of main, sub and total resources, a
 * metric count, and two maps that break counts down by a string key (resource type,
 * collection-frequency id). Every field starts non-null (0L or an empty HashMap), so a fresh
 * instance reads as zero rather than null, though the setters may replace any of them with null.
 * Nothing in the class keeps the totals consistent with the maps; whoever fills the object decides
 * how they relate.
 */
package com.melritia.base.resource.pojo;

import com.melritia.core.pojo.AbsPojo;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class MoniResStatistic extends AbsPojo {
    private static final long serialVersionUID = -5531734899770334911L;

    private Long m_mainResCount = 0L;
    private Long m_subResCount = 0L;
    /**
     * 按照资源类型统计的监控资源个数
     */
    private Map<String, Long> m_mainResCountByType = new HashMap<String, Long>();

    private Long m_resCount = 0L;
    /**
     * <采集频率id, 采集频率的指标个数>
     */
    private Map<String, Long> m_metricCountByFrequencyId = new HashMap<String, Long>();
    private Long m_metricCount = 0L;

    /**
     * Returns null, so this type supplies no key prefix, unlike the other pojos here, which each
     * return a short fixed string.
     */
    public String getUUIDKeyName() {
        return null;
    }

    public Long getResCount() {
        return m_resCount;
    }

    public void setResCount(Long resCount) {
        this.m_resCount = resCount;
    }

    public Long getMetricCount() {
        return m_metricCount;
    }

    public void setMetricCount(Long metricCount) {
        this.m_metricCount = metricCount;
    }

    /**
     * Returns the live map, not a copy, so callers that put counts into it change this object
     * directly; the same holds for getMainResCountByType.
     */
    public Map<String, Long> getMetricCountByFrequencyId() {
        return m_metricCountByFrequencyId;
    }

    public void setMetricCountByFrequencyId(Map<String, Long> metricCountByFrequencyId) {
        this.m_metricCountByFrequencyId = metricCountByFrequencyId;
    }

    public Long getMainResCount() {
        return m_mainResCount;
    }

    public void setMainResCount(Long mainResCount) {
        this.m_mainResCount = mainResCount;
    }

    public Long getSubResCount() {
        return m_subResCount;
    }

    public void setSubResCount(Long subResCount) {
        this.m_subResCount = subResCount;
    }

    public Map<String, Long> getMainResCountByType() {
        return m_mainResCountByType;
    }

    public void setMainResCountByType(Map<String, Long> mainResCountByType) {
        this.m_mainResCountByType = mainResCountByType;
    }

    /**
     * Prints in multi-line style, starting with the superclass's toString and then each field
     * under its member name.
     */
    @Override
    public String toString() {
        return (new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE))
                .appendSuper(super.toString())
                .append("m_mainResCount", this.m_mainResCount)
                .append("m_subResCount", this.m_subResCount)
                .append("m_mainResCountByType", this.m_mainResCountByType)
                .append("m_resCount", this.m_resCount)
                .append("m_metricCountByFrequencyId", this.m_metricCountByFrequencyId)
                .append("m_metricCount", this.m_metricCount)
                .toString();
    }
}
