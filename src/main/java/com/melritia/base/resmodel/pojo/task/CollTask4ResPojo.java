/*
 * Carries a collection task for one resource instance. It holds the instance, its sub-instances,
 * the model metric binding, the metric definition, an availability rule, and the flags fast get,
 * DisInst and collection task. As a TaskElement it takes updates through updateTask, which copies
 * only the task time from another element. Task identity is the base class's plus the metric
 * binding and the resource instance, shared by equals and hashCode. isSubCollTask reads the task
 * type kept by the base class.
 */
package com.melritia.base.resmodel.pojo.task;

import com.melritia.base.pojo.enums.Enum4Gather;
import com.melritia.base.resmodel.pojo.base.MetricBasePojo;
import com.melritia.base.resmodel.pojo.mmodel.ModelMetricBindingPojo;
import com.melritia.base.resmodel.pojo.policy.ResAvailRuleMetric;
import com.melritia.base.resource.pojo.ResInstancePojo;
import com.melritia.base.resource.pojo.ResInstanceSubPojo;
import com.melritia.core.queue.TaskElement;

import java.util.ArrayList;
import java.util.List;

public class CollTask4ResPojo extends CollTaskBasePojo
		implements TaskElement
{
	private static final long serialVersionUID = 4936136619567411628L;
	private static String strings;
	
	static
	{
		// decode the string table used by toString
		String s = "";
		char key = '2';
		char[] c = s.toCharArray();
		try {
			for (int i = 0; i < c.length; i++) {
				c[i] = (char)(c[(i % c.length)] ^ key);
				key = (char)(key + c[i] & 0x3E);
			}
		} catch (Exception localException) {
			throw localException;
		}
		strings = String.copyValueOf(c);
	}

	private ResInstancePojo m_resInstancePojo;

	/**
	 * Starts empty; destory sets it to null, and toString copes with both the null and the empty
	 * case.
	 */
	private List<ResInstanceSubPojo> subInstanceList = new ArrayList<>();

	private ModelMetricBindingPojo m_collMetricPojo;
	private MetricBasePojo m_metricBase;

	private ResAvailRuleMetric m_availMetric;

	private boolean m_isFastGet = false;

	private boolean m_isDisInst = false;

	private boolean isCollectionTask = false;

	/**
	 * After this call the getters return null, and equals and hashCode treat the binding and
	 * instance as null. Two destroyed tasks with equal base fields therefore compare equal, and
	 * the three flags keep their values.
	 */
	public void destory()
	{
		this.m_resInstancePojo = null;
		this.subInstanceList = null;
		this.m_collMetricPojo = null;
		this.m_availMetric = null;
		this.m_metricBase = null;
	}

	public boolean isSubCollTask() {
		Enum4Gather.TaskType type = getTaskType();
		// The enum is compared by identity, so a null task type gives false.
		if (type != Enum4Gather.TaskType.SUB_RES)
			return false;

		return true;
	}

	public boolean isFastGet() {
		return this.m_isFastGet;
	}

	public void setFastGet(boolean m_isFastGet) {
		this.m_isFastGet = m_isFastGet;
	}

	public boolean isDisInst() {
		return this.m_isDisInst;
	}

	public void setDisInst(boolean m_isDisInst) {
		this.m_isDisInst = m_isDisInst;
	}

	public ResAvailRuleMetric getAvailMetric() {
		return this.m_availMetric;
	}

	public void setAvailMetric(ResAvailRuleMetric m_availMetric) {
		this.m_availMetric = m_availMetric;
	}

	public ModelMetricBindingPojo getCollMetricPojo() {
		return this.m_collMetricPojo;
	}

	public ResInstancePojo getResInstancePojo() {
		return this.m_resInstancePojo;
	}

	public List<ResInstanceSubPojo> getSubInstanceList() {
		return this.subInstanceList;
	}

	public MetricBasePojo getMetricBase()
	{
		return this.m_metricBase;
	}

	public void setCollMetricPojo(ModelMetricBindingPojo collMetricPojo)
	{
		this.m_collMetricPojo = collMetricPojo;
	}

	public void setResInstancePojo(ResInstancePojo resInstancePojo) {
		this.m_resInstancePojo = resInstancePojo;
	}

	public void setSubInstanceList(List<ResInstanceSubPojo> subInstanceList) {
		this.subInstanceList = subInstanceList;
	}

	public void setMetricBase(MetricBasePojo metricBase)
	{
		this.m_metricBase = metricBase;
	}

	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		// substring(0, 0) is always empty, so a missing instance, or a null or empty sub-instance
		// list, leaves its slot blank. A missing binding is shown with the table slice 1 to 8
		// instead. Only the first sub-instance's id is printed, however many are held.
		sb.append(strings.substring(45, 81))
				.append(this.m_resInstancePojo != null ?
				this.m_resInstancePojo.getId() : strings.substring(0, 0))
				.append(strings.substring(27, 45))
				.append(this.subInstanceList != null ? this.subInstanceList.isEmpty() ?
				strings.substring(0, 0) : this.subInstanceList.get(0).getId() :
					strings.substring(0, 0))
				.append(strings.substring(8, 27))
				.append(this.m_collMetricPojo != null ? this.m_collMetricPojo.getId() :
				strings.substring(1, 8))
				.append(strings.substring(0, 1));

		return sb.toString();
	}

	public boolean isCollectionTask()
	{
		return this.isCollectionTask;
	}

	public void setCollectionTask(boolean isCollectionTask) {
		this.isCollectionTask = isCollectionTask;
	}

	public void updateTask(TaskElement taskElement)
	{
		// Only the task time is taken over; instance, binding, metric and flags stay as they are.
		setTaskTime(taskElement.getTaskTime());
	}

	public int hashCode()
	{
		int prime = 31;
		int result = super.hashCode();
		// Hashes the same two fields that equals compares, so equal tasks hash alike; a null field
		// adds 0.
		result = prime * result + (this.m_collMetricPojo == null ? 0 : this.m_collMetricPojo.hashCode());

		result = prime * result + (this.m_resInstancePojo == null ? 0 : this.m_resInstancePojo.hashCode());

		return result;
	}

	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;

		if (!(super.equals(obj))) {
			return false;
		}
		// Exact class match, so a subclass with the same fields is not equal.
		if (getClass() != obj.getClass()) {
			return false;
		}
		CollTask4ResPojo other = (CollTask4ResPojo)obj;
		if (this.m_collMetricPojo == null)
		{
			if (other.m_collMetricPojo != null)
				return false;
		}
		else if (!(this.m_collMetricPojo.equals(other.m_collMetricPojo))) {
			return false;
		}
		if (this.m_resInstancePojo == null)
		{
			if (other.m_resInstancePojo != null)
				return false;
		}
		else if (!(this.m_resInstancePojo.equals(other.m_resInstancePojo))) {
			return false;
		}
		return true;
	}
}
