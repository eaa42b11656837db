/*
 * Turns a ResAvailRuleGroup into one availability-status policy metric that bundles a per-metric
 * PolicyMetricPojo for each metric its rules reference. The constructor walks the group tree,
 * copies frequency and policy id into each child metric, and takes timeout and retry count from
 * the matching metric already configured in PolicyResPojo. Rules whose metric is absent there are
 * dropped.
 */
package com.melritia.base.resmodel.pojo.policy;

import com.melritia.base.pojo.enums.Enum4Metric;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ResAvailRuleMetric extends PolicyMetricPojo {

    private static final long serialVersionUID = 7508166279871921387L;

    /**
     * Keyed by metric id, so a metric referenced by several rules keeps only the last entry put
     * into the map.
     */
    private Map<String, PolicyMetricPojo> m_metrics = new ConcurrentHashMap<>();

    private ResAvailRuleGroup m_resAvailRuleGroup;

    public ResAvailRuleMetric(ResAvailRuleGroup resAvailRuleGroup,
            PolicyResPojo policyRes) {
        List<ResAvailRuleGroup> groups = resAvailRuleGroup.getGroups();
        List<ResAvailRule> rules = resAvailRuleGroup.getRules();
        // Even a group without any content is rejected with IllegalArgumentException.
        if ((groups.isEmpty()) && (rules.isEmpty()))
            throw new IllegalArgumentException();
        // The frequency id and policy id must be set before the maps are built, because
        // buildRuleMetrics reads them back through getFrequencyId and getPolicyId.
        setMetricId(Enum4Metric.MetricId4Common.AvailStatus.getId());
        setFrequencyId(resAvailRuleGroup.getFrequencyId());
        setFlapping(resAvailRuleGroup.getFlapping());
        setPolicyId(resAvailRuleGroup.getPolicyId());

        Map<String, PolicyMetricPojo> metricMap = new HashMap<>();
        if (!groups.isEmpty()) {
            metricMap.putAll(buildGroupMetrics(groups, policyRes));
        }
        // At the top level, both child groups and rules are collected, and rule entries overwrite
        // group entries with the same id.
        if (!rules.isEmpty()) {
            metricMap.putAll(buildRuleMetrics(rules, policyRes));
        }
        this.m_metrics.putAll(metricMap);
        this.m_resAvailRuleGroup = resAvailRuleGroup;
        this.setInUse((byte) 1);
        this.setDefaultGenEvent((byte) 1);
    }

    /**
     * Leaves the group null and the metric map empty.
     */
    public ResAvailRuleMetric() {
    }

    private Map<String, PolicyMetricPojo> buildGroupMetrics(
            List<ResAvailRuleGroup> groups, PolicyResPojo policyRes) {
        Map<String, PolicyMetricPojo> result = new HashMap<>();
        for (ResAvailRuleGroup group : groups) {
            if (!group.isEnable()) {
                continue;
            }
            // A child's own rules are used only when it has no child groups, which matches how the
            // expression is built.
            List<ResAvailRuleGroup> childGroups = group.getGroups();
            if (childGroups.isEmpty()) {
                result.putAll(buildRuleMetrics(group.getRules(), policyRes));
            } else {
                result.putAll(buildGroupMetrics(childGroups, policyRes));
            }
        }
        return result;
    }

    private Map<String, PolicyMetricPojo> buildRuleMetrics(
            List<ResAvailRule> rules, PolicyResPojo policyRes) {
        Map<String, PolicyMetricPojo> result = new HashMap<>();
        for (ResAvailRule rule : rules) {
            PolicyMetricPojo metric = new PolicyMetricPojo();
            metric.setMetricId(rule.getMetricId());
            metric.setFrequencyId(getFrequencyId());
            metric.setInUse((byte) 1);
            metric.setPolicyId(getPolicyId());
            PolicyMetricPojo oldMetric = policyRes
                    .getPolicyMetricPojoByMetricId(rule.getMetricId());
            // Without a configured metric to take timeout and retry count from, the rule
            // contributes no entry.
            if (oldMetric == null) {
                continue;
            }
            metric.setTimeout(oldMetric.getTimeout());
            metric.setRetryTimes(oldMetric.getRetryTimes());
            result.put(rule.getMetricId(), metric);
        }
        return result;
    }

    /**
     * Returns a new list each time, so changes to it do not affect m_metrics.
     */
    public List<PolicyMetricPojo> getMetrics() {
        return this.m_metrics.isEmpty() ? new ArrayList<>()
                : new ArrayList<PolicyMetricPojo>(this.m_metrics.values());
    }

    public ResAvailRuleGroup getResAvailRuleGroup() {
        return this.m_resAvailRuleGroup;
    }
}
