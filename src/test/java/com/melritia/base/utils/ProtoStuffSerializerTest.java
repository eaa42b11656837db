/*
 * Serializes the shared sample policy from PolicyResPojoTest to bytes with ProtoStuffSerializer
 * and reads it back. It checks the top-level fields and that nested children can still be found
 * through the policy's lookups.
 */
package com.melritia.base.utils;

import static org.junit.Assert.assertEquals;

import com.melritia.base.resmodel.pojo.policy.PolicyResPojo;
import com.melritia.base.resmodel.pojo.policy.PolicyResPojoTest;

import org.junit.Test;

public class ProtoStuffSerializerTest {

    @Test
    public void aPolicyComesBackEqualInItsFields() {
        PolicyResPojo policy = PolicyResPojoTest.policy();
        // Setting the tree node adds a field that the sample builder leaves empty to the round
        // trip.
        policy.setTreeNodeId("NETWORK.SWITCH");

        byte[] bytes = ProtoStuffSerializer.serialize(policy);
        PolicyResPojo back = ProtoStuffSerializer.deserialize(bytes, PolicyResPojo.class);

        assertEquals("policy-1", back.getId());
        assertEquals("Cisco switch", back.getName());
        assertEquals("NETWORK.SWITCH", back.getTreeNodeId());
        // The threshold is found under its metric in the copy, so the nesting survives, not only
        // the flat fields.
        assertEquals("t1", back.getPolicyMetricPojoByMetricId("CPURate").getListPolicyThresholdPojo().get(0).getId());
        assertEquals("evt-cpu,evt-down", back.getPolicyActionPojoById("a1").getEventIds());
        assertEquals("inst-1", back.getPolicyResRelPojoById("r1").getInstId());
    }
}
