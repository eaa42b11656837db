/*
 * Holds one inspection-task change: a policy, the list of policy-resource relations for it, and a
 * TaskOpes value kept in ope. All three are set together by the constructor, then read or replaced
 * through getters and setters.
 */
package com.melritia.base.resmodel.pojo.task.event;

import com.melritia.base.resmodel.pojo.policy.PolicyPojo;
import com.melritia.base.resmodel.pojo.policy.PolicyResRelPojo;

import java.io.Serializable;
import java.util.List;

/**
 * @Title: TaskOperation.java
 * @Description: 巡检任务操作类
 */
public class TaskOperation implements Serializable {
	private static final long serialVersionUID = 4871629053140178721L;
	private List<PolicyResRelPojo> relations;
	private PolicyPojo policy;
	private TaskOpes ope;
	/**
	 * The list reference is stored as given, so later changes to the caller's list show through
	 * getRelations; no argument is checked for null.
	 */
	public TaskOperation(List<PolicyResRelPojo> relations, PolicyPojo policy, TaskOpes ope) {
		this.relations = relations;
		this.policy = policy;
		this.ope = ope;
	}
	public TaskOpes getOpe() {
		return ope;
	}
	public void setOpe(TaskOpes ope) {
		this.ope = ope;
	}
	public PolicyPojo getPolicy() {
		return policy;
	}
	public void setPolicy(PolicyPojo policy) {
		this.policy = policy;
	}
	public List<PolicyResRelPojo> getRelations() {
		return relations;
	}
	public void setRelations(List<PolicyResRelPojo> relations) {
		this.relations = relations;
	}
}
