/*
 * Builds a sample policy with one child of each kind. It checks how the policy pushes its id down
 * to its children, finds children by id, metric id or event id, derives an availability metric
 * from its tree node, and produces a signature that changes with its content. The public static
 * policy() builder lets other tests, such as the serializer test, reuse the same sample.
 */
package com.melritia.base.resmodel.pojo.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.melritia.base.pojo.enums.Enum4Metric;
import com.melritia.core.scheduler.Scheduler;

import org.junit.Test;

public class PolicyResPojoTest {

    /**
     * A policy with one metric (and its threshold), one metric event, one action, one event rule
     * and one resource relation, none of them yet carrying the policy's id.
     */
    public static PolicyResPojo policy() {
        PolicyResPojo policy = new PolicyResPojo();
        policy.setId("policy-1");
        policy.setName("Cisco switch");
        PolicyMetricPojo metric = new PolicyMetricPojo();
        metric.setMetricId("CPURate");
        policy.addPolicyMetricPojo(metric);
        PolicyThresholdPojo threshold = new PolicyThresholdPojo();
        threshold.setId("t1");
        threshold.setMetricId("CPURate");
        // The threshold is added to the policy, not to the metric, yet the update test expects to
        // find it in that metric's threshold list through the shared metric id.
        policy.addPolicyThresholdPojo(threshold);
        PolicyMetricEventPojo metricEvent = new PolicyMetricEventPojo();
        metricEvent.setMetricId("CPURate");
        policy.addPolicyMetricEventPojo(metricEvent);
        PolicyActionPojo action = new PolicyActionPojo();
        action.setId("a1");
        // The event ids form a comma-separated list; the lookup test searches for its second
        // entry.
        action.setEventIds("evt-cpu,evt-down");
        policy.addPolicyActionPojo(action);
        PolicyEventPojo event = new PolicyEventPojo();
        event.setEventId("evt-trap");
        policy.addPolicyEventPojo(event);
        PolicyResRelPojo relation = new PolicyResRelPojo();
        relation.setId("r1");
        relation.setInstId("inst-1");
        policy.addPolicyResRelPojo(relation);
        return policy;
    }

    @Test
    public void updatePolicyIdGivesEveryChildThePolicysId() {
        PolicyResPojo policy = policy();
        policy.updatePolicyId();

        PolicyMetricPojo metric = policy.getPolicyMetricPojoByMetricId("CPURate");
        assertEquals("policy-1", metric.getPolicyId());
        // Reaching the threshold through the metric shows that the id also reaches children nested
        // below the first level.
        assertEquals("policy-1", metric.getListPolicyThresholdPojo().get(0).getPolicyId());
        assertEquals("policy-1", policy.getPolicyMetricEventPojoByMetricId("CPURate").getPolicyId());
        assertEquals("policy-1", policy.getPolicyActionPojoById("a1").getPolicyId());
        assertEquals("policy-1", policy.getPolicyEventPojoByEventId("evt-trap").getPolicyId());
        assertEquals("policy-1", policy.getPolicyResRelPojoById("r1").getPolicyId());
    }

    @Test
    public void actionsAreFoundByTheirEventIds() {
        PolicyResPojo policy = policy();
        // "evt-down" matches the second id in "evt-cpu,evt-down". An event id that no action lists
        // gives an empty list, not null.
        assertEquals("a1", policy.getPolicyActionPojoByEventId("evt-down").get(0).getId());
        assertEquals(0, policy.getPolicyActionPojoByEventId("evt-mem").size());
    }

    @Test
    public void theAvailabilityMetricDependsOnTheTreeNode() {
        PolicyResPojo policy = policy();
        // With no tree node set, the policy has no availability metric.
        assertNull(policy.getResAvailRuleMetric());
        policy.setTreeNodeId("WLAN.AP");
        // For tree node "WLAN.AP" the policy yields a rule metric on AvailStatus that carries the
        // policy id; for "BIZAPP" it yields null again.
        ResAvailRuleMetric avail = policy.getResAvailRuleMetric();
        assertEquals(Enum4Metric.MetricId4Common.AvailStatus.getId(), avail.getMetricId());
        assertEquals("policy-1", avail.getPolicyId());
        policy.setTreeNodeId("BIZAPP");
        assertNull(policy.getResAvailRuleMetric());
    }

    @Test
    public void theSignatureChangesWithThePolicy() {
        PolicyResPojo policy = policy();
        String before = policy.getSignature();
        // The signature is 32 characters long and stays the same on repeated calls until the
        // content changes; adding a metric changes it.
        assertEquals(32, before.length());
        assertEquals(before, policy.getSignature());
        PolicyMetricPojo memory = new PolicyMetricPojo();
        memory.setMetricId("MemRate");
        policy.addPolicyMetricPojo(memory);
        assertNotEquals(before, policy.getSignature());

        PolicyScriptPojo script = new PolicyScriptPojo();
        script.setId("script-1");
        String unscheduled = script.getSignature();
        // A script's signature also covers its scheduler, so setting one changes the signature.
        script.setScheduler(new Scheduler());
        assertNotEquals(unscheduled, script.getSignature());
    }
}
