/*
 * Event raised when policy data is added, changed or deleted. Both constructors hand the same list
 * to the superclass as the event source and also keep it in policies, so getSource() and
 * getPolicies() return that one list. The event type is always PolicyEvent.
 */
package com.melritia.base.pojo.sysevent;

import com.melritia.base.resmodel.pojo.policy.PolicyPojo;

import java.util.ArrayList;
import java.util.List;

/**
 * 策略信息的变更事件,策略数据发生增、删、改等变化时,这个事件就应该产生
 */
public class PolicyEvent extends Event<List<PolicyPojo>>
{

    private static final long serialVersionUID = 2776220571795582695L;
	/**
	 * Stays false unless the two-argument constructor sets it.
	 */
	private boolean removePolicy = false;
	
	/**
	 * Both constructors replace this empty list with the list they are given.
	 */
	private List<PolicyPojo> policies = new ArrayList<PolicyPojo>();

    /**
     *
     * @param policies
     */
    public PolicyEvent(final List<PolicyPojo> policies)
    {
        super(policies);
        this.policies = policies;//手动填入policies
    }
    
    /**
     *
     * @param policies
     * @param removePolicy
     */
    public PolicyEvent(final List<PolicyPojo> policies, final boolean removePolicy)
    {
        super(policies);
        this.removePolicy = removePolicy;
        this.policies = policies;//手动填入policies
    }

    @Override
    public EventType getEventType()
    {
        return EventType.PolicyEvent;
    }

	public boolean isRemovePolicy() {
		return removePolicy;
	}

	public List<PolicyPojo> getPolicies() {
		return policies;
	}

}
