/*
 * Runnable demo in which main attaches one metric and one action to a policy, serializes the whole
 * policy with ProtoStuffSerializer, and reads it back into a new PolicyResPojo. It then looks up
 * the children again on the copy, by metric id and by event id. The printed values show what
 * survived the round trip.
 */
import com.melritia.base.resmodel.pojo.policy.PolicyActionPojo;
import com.melritia.base.resmodel.pojo.policy.PolicyMetricPojo;
import com.melritia.base.resmodel.pojo.policy.PolicyResPojo;
import com.melritia.base.utils.FrequencyUtils;
import com.melritia.base.utils.ProtoStuffSerializer;

/**
 * Builds a policy with a metric and an action, gives them the policy's id, sends the policy
 * through protostuff and back, and prints what came back.
 */
public class PolicyExample {

    public static void main(String[] args) {
        PolicyResPojo policy = new PolicyResPojo();
        policy.setId("policy-1");
        PolicyMetricPojo metric = new PolicyMetricPojo();
        metric.setMetricId("CPURate");
        policy.addPolicyMetricPojo(metric);
        PolicyActionPojo action = new PolicyActionPojo();
        action.setId("action-1");
        action.setEventIds("cpu-high");
        policy.addPolicyActionPojo(action);
        // Runs after both add calls, so the metric and the action are already attached when the
        // policy id is handed down.
        policy.updatePolicyId();

        byte[] bytes = ProtoStuffSerializer.serialize(policy);
        PolicyResPojo back = ProtoStuffSerializer.deserialize(bytes, PolicyResPojo.class);

        System.out.println("serialized bytes: " + bytes.length);
        System.out.println("metric CPURate of policy: " + back.getPolicyMetricPojoByMetricId("CPURate").getPolicyId());
        System.out.println("action for cpu-high: " + back.getPolicyActionPojoByEventId("cpu-high").get(0).getId());
        System.out.println("signature: " + back.getSignature());
        System.out.println("5 MINUTE in seconds: " + FrequencyUtils.getSecond(5, "MINUTE"));
    }
}
