/*
 * Builds two texts from a tree of availability rules: an executable condition expression and a
 * readable event message describing the condition and the measured value. A group with child
 * groups is rendered from those children, recursively, and its own rules are then ignored; a group
 * without children is rendered from its rules. Each entry is wrapped in separators from TEXT_TABLE
 * and followed by a relation token, and the token after the last entry is cut off at the end.
 * generateExp stores its result in m_exp, which getExp returns until the next call or setExp.
 */
package com.melritia.base.resmodel.pojo.policy;

import com.melritia.base.pojo.data.DataBasePojo;
import com.melritia.base.pojo.data.DataMetricPojo;
import com.melritia.base.pojo.data.DataResPropPojo;
import com.melritia.base.pojo.enums.Enum4Metric;
import com.melritia.base.pojo.enums.EnumRoot;
import com.melritia.core.container.ServiceContainer;
import com.melritia.core.pojo.AbsPojo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ResAvailRuleGroup extends AbsPojo {

    public static final long serialVersionUID = 6520804922938846047L;

    private String m_policyId;

    /**
     * Starts false, so a child group is skipped by its parent's expression and message builders,
     * and by ResAvailRuleMetric, until it is enabled explicitly.
     */
    private Boolean m_enable = false;

    private String m_frequencyId;

    /**
     * Copied as-is into the ResAvailRuleMetric built from this group.
     */
    private int m_flapping = 1;

    /**
     * Used by the parent group, not by this group, to join this group's entry to the next
     * sibling's.
     */
    private EnumRoot.OperatorRel m_operatorRel = EnumRoot.OperatorRel.OR;

    /**
     * Held as a private copy: setGroups copies the list passed in, getGroups returns a copy, and
     * addGroup ignores null.
     */
    private List<ResAvailRuleGroup> m_groups = new ArrayList<>();

    private List<ResAvailRule> m_rules = new ArrayList<>();

    /**
     * 组合表达式
     */
    private String m_exp;
    private String m_xml;

    private String m_xml2;

    private String m_xml3;

    private static String TEXT_TABLE;

    // Decodes the text table; the texts used below are slices of it.
    static {
        char[] chars = "".toCharArray();
        char key = '\u0014';
        for (int i = 0; i < chars.length; i++) {
            chars[i] ^= key;
            key = (char) (key + chars[i] & 0x3e);
        }
        TEXT_TABLE = String.copyValueOf(chars);
    }

    /**
     * Falls back to the rule-level message when there are no child groups; with children, the
     * group's own rules contribute nothing.
     */
    public String generateAvailEventMsg(Map<String, DataBasePojo> metricData) {
        if (m_groups.isEmpty()) {
            return buildRuleEventMsg(metricData);
        } else {
            return buildGroupEventMsg(metricData);
        }
    }

    /**
     * Passing null makes each rule appear under its metric name rather than a value from a data
     * map.
     */
    public String generateExp() {
        generateExp(null);
        return m_exp;
    }

    /**
     * Overwrites m_exp on every call, including in each enabled child group while a parent builds
     * its expression.
     */
    public String generateExp(Map<String, Object> data) {
        if (m_groups.isEmpty()) {
            m_exp = buildRuleExp(data);
        } else {
            m_exp = buildGroupExp(data);
        }
        return m_exp;
    }

    /**
     * Skips disabled children and children whose expression is null or empty, so a tree with
     * nothing enabled yields an empty string.
     */
    private String buildGroupExp(Map<String, Object> data) {
        StringBuilder buff = new StringBuilder();
        for (ResAvailRuleGroup group : m_groups) {
            if (!group.isEnable()) {
                continue;
            }
            String exp = group.generateExp(data);
            if (null == exp || exp.isEmpty()) {
                continue;
            }
            // Each child's expression is wrapped, then followed by that child's own relation id;
            // the relation after the last child is removed by the trim below.
            buff.append(TEXT_TABLE.substring(3, 5)).append(exp).append(TEXT_TABLE.substring(1, 3)).append(
                    group.m_operatorRel.getJavaId());
        }
        // Deletes everything after the last occurrence of the table's first character, which
        // removes the trailing relation token; an empty buffer is left untouched.
        if (buff.length() > 0) {
            int startIndex = buff.lastIndexOf(TEXT_TABLE.substring(0, 1)) + 1;
            buff.delete(startIndex, buff.length());
        }
        return buff.toString();
    }

    /**
     * Rules are not filtered by any enable flag; every rule in m_rules becomes one entry of the
     * form name, operator, value, relation.
     */
    private String buildRuleExp(Map<String, Object> data) {
        StringBuilder buff = new StringBuilder();
        for (ResAvailRule rule : m_rules) {
            String name = null;
            if (data == null) {
                name = rule.getMetricName();
            } else {
                // A map without an entry for a rule's metric id aborts the whole expression with a
                // RuntimeException rather than skipping that rule.
                Object value = data.get(rule.getMetricId());
                if (value == null) {
                    throw new RuntimeException(TEXT_TABLE.substring(24, 34) + rule.getMetricId()
                            + TEXT_TABLE.substring(5, 24));
                }
                name = value.toString();
            }
            buff.append(TEXT_TABLE.substring(3, 5)).append(name);
            buff.append(TEXT_TABLE.substring(2, 3)).append(rule.getOperator().getJavaOperator())
                    .append(TEXT_TABLE.substring(2, 3));
            buff.append(rule.getValue());
            // The rule's own relation is appended after it, so for rules A (AND) then B (OR) the
            // relation kept is AND, and B's OR is cut by the trim.
            buff.append(TEXT_TABLE.substring(1, 3)).append(rule.getOperatorRel().getJavaId());
        }
        if (buff.length() > 0) {
            int startIndex = buff.lastIndexOf(TEXT_TABLE.substring(0, 1)) + 1;
            buff.delete(startIndex, buff.length());
        }
        return buff.toString();
    }

    /**
     * Child messages are trimmed before they are joined.
     */
    private String buildGroupEventMsg(Map<String, DataBasePojo> metricData) {
        StringBuilder buff = new StringBuilder();
        for (ResAvailRuleGroup group : m_groups) {
            if (!group.isEnable()) {
                continue;
            }
            String msg = group.generateAvailEventMsg(metricData);
            if (null == msg || msg.isEmpty()) {
                continue;
            }
            // Counts disabled children too, so wrapping and relation names are added whenever more
            // than one child exists, even if only one is enabled.
            if (this.m_groups.size() > 1) {
                buff.append(TEXT_TABLE.substring(3, 5)).append(msg.trim()).append(TEXT_TABLE.substring(1, 3)).append(
                        group.m_operatorRel.getName());
            } else {
                buff.append(msg.trim());
            }
        }
        if (buff.length() > 0) {
            int startIndex = buff.lastIndexOf(TEXT_TABLE.substring(0, 1)) + 1;
            buff.delete(startIndex, buff.length());
        }
        return buff.toString();
    }

    /**
     * Returns an empty string for a null map; otherwise a missing metric id throws, just as in
     * buildRuleExp.
     */
    private String buildRuleEventMsg(Map<String, DataBasePojo> metricData) {
        if (metricData == null) {
            return "";
        }
        // Both message fragments are localized texts looked up through the service container by
        // keys taken from the text table.
        String rule1 = ServiceContainer.getInstance().getErrorText(
                TEXT_TABLE.substring(57, 77), null);
        String rule2 = ServiceContainer.getInstance().getErrorText(
                TEXT_TABLE.substring(37, 57), null);
        StringBuilder buff = new StringBuilder();
        for (ResAvailRule rule : m_rules) {
            String metricName = rule.getMetricName();
            DataBasePojo value = metricData.get(rule.getMetricId());
            if (value == null) {
                throw new RuntimeException(TEXT_TABLE.substring(24, 34) + rule.getMetricId()
                        + TEXT_TABLE.substring(5, 24));
            }
            String dataValue = null;
            // Metric data is rendered with toPlainString; property data is already a string; any
            // other type leaves dataValue null.
            if (value instanceof DataMetricPojo) {
                dataValue = ((DataMetricPojo) value).getDataValue()
                        .toPlainString();
            } else if (value instanceof DataResPropPojo) {
                dataValue = ((DataResPropPojo) value).getDataValue();
            }
            String unit = null;
            String actual;
            // For availability metrics the stored number is turned into a status name, and an
            // unknown code becomes an empty string; this branch casts the value to DataMetricPojo.
            if (EnumRoot.MetricType.AVAIL.getId().equals(value.getMetricType())) {
                Enum4Metric.Status4Avail status4State = Enum4Metric.Status4Avail
                        .parse(((DataMetricPojo) value).getDataValue()
                                .intValue());
                actual = status4State == null ? "" : status4State.getName();
            } else {
                // A unit equal to a specific table slice is blanked, so it is not appended to the
                // value.
                unit = value.getMetricUnit().equals(TEXT_TABLE.substring(34, 37)) ? "" : value
                        .getMetricUnit();
                actual = dataValue + unit;
            }
            buff.append(TEXT_TABLE.substring(3, 5)).append(rule1);
            buff.append(metricName);
            buff.append(TEXT_TABLE.substring(2, 3)).append(rule.getOperator().getName())
                    .append(TEXT_TABLE.substring(2, 3));
            // The threshold is rendered the same way as the measured value, as a status name for
            // availability metrics and as value plus unit otherwise.
            if (EnumRoot.MetricType.AVAIL.getId().equals(value.getMetricType())) {
                Enum4Metric.Status4Avail status4State = Enum4Metric.Status4Avail
                        .parse(rule.getValue());
                buff.append(status4State == null ? "" : status4State.getName());
            } else {
                buff.append(rule.getValue() + unit);
            }
            // The second half restates the metric with the EQUAL operator name and the actual
            // value, followed by the rule's relation name.
            buff.append(rule2);
            buff.append(metricName);
            buff.append(TEXT_TABLE.substring(2, 3)).append(EnumRoot.Operator4Number.EQUAL.getName()).append(
                    TEXT_TABLE.substring(2, 3));
            buff.append(actual);
            buff.append(TEXT_TABLE.substring(1, 3)).append(rule.getOperatorRel().getName());
        }
        if (buff.length() > 0) {
            int startIndex = buff.lastIndexOf(TEXT_TABLE.substring(0, 1)) + 1;
            buff.delete(startIndex, buff.length());
        }
        return buff.toString();
    }

    public String getFrequencyId() {
        return m_frequencyId;
    }

    public void setFrequencyId(String frequencyId) {
        this.m_frequencyId = frequencyId;
    }

    public EnumRoot.OperatorRel getOperatorRel() {
        return m_operatorRel;
    }

    public void setOperatorRel(EnumRoot.OperatorRel operatorRel) {
        this.m_operatorRel = operatorRel;
    }

    public void addGroup(ResAvailRuleGroup group) {
        if (group != null) {
            m_groups.add(group);
        }
    }

    public List<ResAvailRuleGroup> getGroups() {
        return new ArrayList<>(this.m_groups);
    }

    public void setGroups(List<ResAvailRuleGroup> groups) {
        this.m_groups = new ArrayList<>(groups);
    }

    public void addRule(ResAvailRule rule) {
        if (rule != null) {
            m_rules.add(rule);
        }
    }

    public List<ResAvailRule> getRules() {
        return new ArrayList<>(this.m_rules);
    }

    public void setRules(List<ResAvailRule> rules) {
        this.m_rules = new ArrayList<>(rules);
    }

    public String getExp() {
        return this.m_exp;
    }

    public void setExp(String exp) {
        this.m_exp = exp;
    }

    public String getPolicyId() {
        return m_policyId;
    }

    public void setPolicyId(String policyId) {
        this.m_policyId = policyId;
    }

    /**
     * The key name is a fixed slice of the text table.
     */
    public String getUUIDKeyName() {
        return TEXT_TABLE.substring(77, 81);
    }

    public String getXml() {
        return m_xml;
    }

    public void setXml(String xml) {
        this.m_xml = xml;
    }

    public int getFlapping() {
        return m_flapping;
    }

    public void setFlapping(int flapping) {
        this.m_flapping = flapping;
    }

    public boolean isEnable() {
        return m_enable;
    }

    public void setEnable(boolean enable) {
        this.m_enable = enable;
    }

    public String getXml2() {
        return m_xml2;
    }

    public void setXml2(String xml2) {
        this.m_xml2 = xml2;
    }

    public String getXml3() {
        return m_xml3;
    }

    public void setXml3(String xml3) {
        this.m_xml3 = xml3;
    }

    @Override
    public String toString() {
        // The output covers the parent's fields and the tree, but not m_exp or the three XML
        // fields.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                .appendSuper(super.toString()).append(TEXT_TABLE.substring(140, 150), m_policyId)
                .append(TEXT_TABLE.substring(132, 140), m_enable)
                .append(TEXT_TABLE.substring(119, 132), m_frequencyId)
                .append(TEXT_TABLE.substring(109, 119), m_flapping)
                .append(TEXT_TABLE.substring(96, 109), m_operatorRel).append(TEXT_TABLE.substring(88, 96), m_groups)
                .append(TEXT_TABLE.substring(81, 88), m_rules).toString();
    }
}
