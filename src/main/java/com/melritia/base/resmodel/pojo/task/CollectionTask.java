/*
 * Holds the settings for one collection job: the policy, metric, plugin and script to use, the
 * metric binding and template, the availability rule and the sub-instance, plus a back link to its
 * owning Task. It only stores values and checks none of them. A new object defaults to a main
 * RESOURCE task that runs every 60 seconds with a 3 second timeout.
 */
package com.melritia.base.resmodel.pojo.task;

import com.melritia.base.resmodel.pojo.base.MetricBasePojo;
import com.melritia.base.resmodel.pojo.mmodel.ModelMetricBindingPojo;
import com.melritia.base.resmodel.pojo.policy.ResAvailRuleMetric;
import com.melritia.base.resource.pojo.ResInstanceSubPojo;

import java.io.Serializable;

public class CollectionTask implements Serializable{
	private static final long serialVersionUID = -1658259093180298710L;
	/**
	 * Back reference to the owning Task; serializing this object also serializes that Task and
	 * everything it reaches, so each of those must be Serializable.
	 */
	private Task parent;
	private CollectionTaskType taskType = CollectionTaskType.RESOURCE;
	private String policyId;
	private String metricId;
	private String pluginId;
	private String processScript;
	private ModelMetricBindingPojo metricBinding;
	private MetricBasePojo templateMetric;
	private ResAvailRuleMetric availRuleMetric;
	/**
	 * Both the interval and the timeout are in seconds, unlike timeoutMS in CollTaskBasePojo,
	 * which is in milliseconds. Nothing here rejects a timeout longer than the interval.
	 */
	private int collectionFreqInSeconds = 60;
	private int collectionTimeoutInSeconds = 3;
	private ResInstanceSubPojo subInstance;
	/**
	 * Defaults to true and is set separately from taskType, so nothing here keeps the two in
	 * agreement.
	 */
	private boolean isMain = true;
	
	public Task getParent() {
		return parent;
	}
	public void setParent(Task parent) {
		this.parent = parent;
	}
	public CollectionTaskType getTaskType() {
		return taskType;
	}
	public void setTaskType(CollectionTaskType taskType) {
		this.taskType = taskType;
	}
	public String getPolicyId() {
		return policyId;
	}
	public void setPolicyId(String policyId) {
		this.policyId = policyId;
	}
	public String getMetricId() {
		return metricId;
	}
	public void setMetricId(String metricId) {
		this.metricId = metricId;
	}
	public int getCollectionFreqInSeconds() {
		return collectionFreqInSeconds;
	}
	public void setCollectionFreqInSeconds(int collectionFreqInSeconds) {
		this.collectionFreqInSeconds = collectionFreqInSeconds;
	}
	public int getCollectionTimeoutInSeconds() {
		return collectionTimeoutInSeconds;
	}
	public void setCollectionTimeoutInSeconds(int collectionTimeoutInSeconds) {
		this.collectionTimeoutInSeconds = collectionTimeoutInSeconds;
	}
	public ModelMetricBindingPojo getMetricBinding() {
		return metricBinding;
	}
	public void setMetricBinding(ModelMetricBindingPojo metricBinding) {
		this.metricBinding = metricBinding;
	}
	public MetricBasePojo getTemplateMetric() {
		return templateMetric;
	}
	public void setTemplateMetric(MetricBasePojo templateMetric) {
		this.templateMetric = templateMetric;
	}
	public ResAvailRuleMetric getAvailRuleMetric() {
		return availRuleMetric;
	}
	public void setAvailRuleMetric(ResAvailRuleMetric availRuleMetric) {
		this.availRuleMetric = availRuleMetric;
	}
	public String getPluginId() {
		return pluginId;
	}
	public void setPluginId(String pluginId) {
		this.pluginId = pluginId;
	}
	public String getProcessScript() {
		return processScript;
	}
	public void setProcessScript(String processScript) {
		this.processScript = processScript;
	}
	public ResInstanceSubPojo getSubInstance() {
		return subInstance;
	}
	public void setSubInstance(ResInstanceSubPojo subInstance) {
		this.subInstance = subInstance;
	}
	public boolean isMain() {
		return isMain;
	}
	public void setMain(boolean isMain) {
		this.isMain = isMain;
	}
}
