/*
 * Publishes a PolicyEvent through a Spring GenericApplicationContext and checks that a registered
 * listener receives it with its event type, its remove flag and its policies intact.
 */
package com.melritia.base.pojo.sysevent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melritia.base.resmodel.pojo.policy.PolicyPojo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.springframework.context.ApplicationListener;
import org.springframework.context.support.GenericApplicationContext;

public class PolicyEventTest {

    @Test
    public void aListenerInASpringContextReceivesAPolicyEvent() {
        final List<PolicyEvent> received = new ArrayList<PolicyEvent>();
        GenericApplicationContext context = new GenericApplicationContext();
        context.addApplicationListener((ApplicationListener<PolicyEvent>) received::add);
        // The context has to be refreshed before publishEvent can deliver events.
        context.refresh();
        PolicyPojo policy = new PolicyPojo();
        policy.setId("policy-1");

        // The second constructor argument is the flag later read back by isRemovePolicy.
        context.publishEvent(new PolicyEvent(Collections.singletonList(policy), true));
        // Spring's default multicaster calls listeners synchronously, so the list is already
        // filled when the asserts run.
        context.close();

        assertEquals(1, received.size());
        assertEquals(EventType.PolicyEvent, received.get(0).getEventType());
        assertTrue(received.get(0).isRemovePolicy());
        assertEquals("policy-1", received.get(0).getPolicies().get(0).getId());
    }
}
