/*
 * Holds one resource or linkage policy as a cache object, together with its per-metric
 * configurations, per-metric event settings, event-triggered actions, task-group frequencies and
 * an optional availability rule group. Loaders fill the maps either one entry at a time through
 * the add methods or in bulk through the list setters. Thresholds can only be attached after their
 * metric configuration has been added. After the policy id changes, updatePolicyId pushes the new
 * id down into every child object. The getters then let callers look up actions by event, metrics
 * by id, and a derived availability rule metric.
 */
package com.melritia.base.resmodel.pojo.policy;

import com.melritia.base.pojo.enums.Enum4Metric;
import com.melritia.base.pojo.enums.Enum4ResType;
import com.melritia.base.utils.PojoFunc;
import com.melritia.core.cache.ICacheObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <li>资源策略,联动策略</li>
 */
public class PolicyResPojo extends PolicyPojo implements ICacheObject {
	private static final long serialVersionUID = 3394469315190283024L;
	/**
	 * 策略指标配置
	 */
	private Map<String, PolicyMetricPojo> m_mapPolicyMetricPojo = new ConcurrentHashMap<String, PolicyMetricPojo>();
	/**
	 * 策略指标事件信息配置
	 */
	private Map<String, PolicyMetricEventPojo> m_mapPolicyMetricEventPojo = new ConcurrentHashMap<String, PolicyMetricEventPojo>();
	/**
	 * 策略事件关联动作配置
	 */
	private Map<String, PolicyActionPojo> m_mapPolicyActionPojo = new ConcurrentHashMap<String, PolicyActionPojo>();
	/**
	 * 策略周期任务组配置
	 */
	private Map<String, String> m_mapPolicyTaskGroupFrequency = new ConcurrentHashMap<String, String>();
	/**
	 * 资源可用性定义规则
	 */
	private ResAvailRuleGroup m_resAvailRuleGroup;
	/**
	 * 解码后的字符串表
	 */
	private static String s_strings;

	static {
		char[] chars = "".toCharArray();
		char key = '\u001a';
		for (int index = 0; index < chars.length; index++) {
			chars[index] ^= key;
			key = (char) (key + chars[index] & 0x3e);
		}
		s_strings = String.copyValueOf(chars);
	}

	/**
	 * The field takes whatever map PojoFunc.add returns, keyed by the action's own id; a null
	 * argument fails on getId before PojoFunc is reached.
	 */
	public void addPolicyActionPojo(PolicyActionPojo policyActionPojo) {
		this.m_mapPolicyActionPojo = PojoFunc.add(this.m_mapPolicyActionPojo, policyActionPojo, policyActionPojo.getId());
	}

	public void addPolicyMetricPojo(PolicyMetricPojo policyMetricPojo) {
		// Metric configurations are keyed by metric id, not by their own id, so two configurations
		// for the same metric share one key.
		this.m_mapPolicyMetricPojo = PojoFunc.add(this.m_mapPolicyMetricPojo, policyMetricPojo, policyMetricPojo.getMetricId());
	}
	
	public void removePolicyMetricPojo(PolicyMetricPojo policyMetricPojo) {
		// Removal goes by metric id alone, so whatever entry is stored under that metric id is
		// dropped, even if it is a different object.
		this.m_mapPolicyMetricPojo.remove(policyMetricPojo.getMetricId());
	}
	
	/**
	 * While the field still holds the initial ConcurrentHashMap, a null group or frequency throws
	 * NullPointerException; a later entry for the same group replaces the earlier frequency.
	 */
	public void addPolicyTaskGroupPojo(String policyTaskGroup, String policyTaskGroupFrequency) {
		this.m_mapPolicyTaskGroupFrequency.put(policyTaskGroup, policyTaskGroupFrequency);
	}

	/**
	 * <li>添加指标阈值</li>
	 *
	 * @param policyThresholdPojo
	 */
	public void addPolicyThresholdPojo(PolicyThresholdPojo policyThresholdPojo) {
		// A threshold is attached to the metric configuration with the same metric id; if none has
		// been added yet, the threshold is silently dropped, so metrics must be loaded before
		// their thresholds.
		PolicyMetricPojo policyMetricPojo = m_mapPolicyMetricPojo.get(policyThresholdPojo.getMetricId());
		if (null == policyMetricPojo) {
			return;
		}
		policyMetricPojo.addPolicyThresholdPojo(policyThresholdPojo);
	}

	/**
	 * <li>注意自己添加到Map内的属性要在此方法中添加clear代码</li>
	 */
	@Override
	public void clear() {
		// The superclass state is cleared first, then the four maps are emptied in place; the
		// availability rule group reference is kept.
		super.clear();
		if (null != this.m_mapPolicyMetricPojo) this.m_mapPolicyMetricPojo.clear();
		if (null != this.m_mapPolicyMetricEventPojo) this.m_mapPolicyMetricEventPojo.clear();
		if (null != this.m_mapPolicyActionPojo) this.m_mapPolicyActionPojo.clear();
		if (null != this.m_mapPolicyTaskGroupFrequency) this.m_mapPolicyTaskGroupFrequency.clear();
	}

	/**
	 * 根据配置信息返回ResAvailRuleMetric信息
	 */
	public ResAvailRuleMetric getResAvailRuleMetric() {
		// A BIZAPP tree node yields null even when a rule group is set.
		if(getTreeNodeId() != null && getTreeNodeId().equals(Enum4ResType.TreeNodeId.BIZAPP.getId())){
			return null;
		}
		if (null == m_resAvailRuleGroup) {
			// Without a rule group, only tree node ids starting with the WLAN id get a default:
			// for example, a WLAN node produces a metric for AvailStatus with flapping 1, inUse
			// -1, defaultGenEvent 1 and this policy's id; any other node gets null.
			if (this.getTreeNodeId() != null && getTreeNodeId().startsWith(Enum4ResType.TreeNodeId.WLAN.getId())) {
				ResAvailRuleMetric resAvailRuleMetric = new ResAvailRuleMetric();
				resAvailRuleMetric.setMetricId(Enum4Metric.MetricId4Common.AvailStatus.getId());
				resAvailRuleMetric.setFlapping(1);
				resAvailRuleMetric.setPolicyId(this.getId());
				resAvailRuleMetric.setInUse((byte)-1);
				resAvailRuleMetric.setDefaultGenEvent((byte)1);
				
				return resAvailRuleMetric;			
			}
			return null;
		}
		// With a rule group present, a new ResAvailRuleMetric is built from the group and this
		// policy on every call.
		return new ResAvailRuleMetric(m_resAvailRuleGroup, this);
	}
	
	public List<PolicyActionPojo> getListPolicyActionPojo() {
		return PojoFunc.getList(this.m_mapPolicyActionPojo);
	}

	public List<PolicyMetricPojo> getListPolicyMetricPojo() {
		return PojoFunc.getList(this.m_mapPolicyMetricPojo);
	}

	public List<PolicyMetricPojo> getListPolicyMetricPojo4Inuse() {
		// A fresh list is built on each call; only configurations whose inUse equals 1 are kept,
		// so 0 and -1 are both excluded, and the order follows the map's iteration order.
		List<PolicyMetricPojo> list = new ArrayList<PolicyMetricPojo>();

		for (PolicyMetricPojo policyMetricPojo : this.m_mapPolicyMetricPojo.values()) {
			if (1 == policyMetricPojo.getInUse()) {
				list.add(policyMetricPojo);
			}
		}

		return list;
	}

	public Map<String, String> getMapPolicyTaskGroupFrequency() {
		return m_mapPolicyTaskGroupFrequency;
	}

	public List<PolicyActionPojo> getPolicyActionPojoByEventId(String eventId) {
		// Callers must handle two empty results: null when there are no actions at all, and an
		// empty list when actions exist but none match.
		if (null == this.m_mapPolicyActionPojo) {
			return null;
		}
		if (0 == this.m_mapPolicyActionPojo.size()) {
			return null;
		}

		List<PolicyActionPojo> list = new ArrayList<PolicyActionPojo>();
		for (PolicyActionPojo policyActionPojo : this.m_mapPolicyActionPojo.values()) {
			if (null == policyActionPojo) {
				continue;
			}
			if (null == policyActionPojo.getEventIds()) {
				continue;
			}
			// An action is kept when indexOf on its event ids finds eventId at position 0 or
			// later; actions with null event ids are skipped rather than failing.
			if (0 > policyActionPojo.getEventIds().indexOf(eventId)) {
				continue;
			}

			list.add(policyActionPojo);
		}

		return list;
	}

	public PolicyActionPojo getPolicyActionPojoById(String id) {
		if (null == this.m_lmapPolicyResRelPojo) return null;
		return this.m_mapPolicyActionPojo.get(id);
	}

	public PolicyMetricPojo getPolicyMetricPojoByMetricId(String metricId) {
		if (null == this.m_mapPolicyMetricPojo) return null;
		return this.m_mapPolicyMetricPojo.get(metricId);
	}

	@Override
	public String getUUIDKeyName() {
		return s_strings.substring(0, 3);
	}

	public void setListPolicyActionPojo(List<PolicyActionPojo> listPolicyActionPojo) {
		if (null == listPolicyActionPojo) {
			return;
		}
		if (0 == listPolicyActionPojo.size()) {
			return;
		}

		// A non-empty list replaces the whole map with a LinkedHashMap in list order, and a later
		// action with the same id overwrites an earlier one; a null or empty list leaves the
		// current map untouched.
		this.m_mapPolicyActionPojo = new LinkedHashMap<String, PolicyActionPojo>();
		for (PolicyActionPojo policyActionPojo : listPolicyActionPojo) {
			this.m_mapPolicyActionPojo.put(policyActionPojo.getId(), policyActionPojo);
		}
	}

	public void setListPolicyMetricPojo(List<PolicyMetricPojo> listPolicyMetricPojo) {
		if (null == listPolicyMetricPojo) {
			return;
		}
		if (0 == listPolicyMetricPojo.size()) {
			return;
		}

		// This works the same as the action setter, but entries are keyed by metric id, so
		// duplicates of one metric keep only the last entry in the list.
		this.m_mapPolicyMetricPojo = new LinkedHashMap<String, PolicyMetricPojo>();
		for (PolicyMetricPojo policyMetricPojo : listPolicyMetricPojo) {
			this.m_mapPolicyMetricPojo.put(policyMetricPojo.getMetricId(), policyMetricPojo);
		}
	}

	public void setMapPolicyTaskGroupFrequency(LinkedHashMap<String, String> mapPolicyTaskGroupFrequency) {
		// The caller's map object itself is stored, so later changes the caller makes to it show
		// through here.
		m_mapPolicyTaskGroupFrequency = mapPolicyTaskGroupFrequency;
	}
	
	@Override
	public void updatePolicyId() {
		// The superclass update runs first so that getId returns the current id. That id is then
		// written into each metric configuration, which also cascades further through its own
		// updatePolicyId, then into each event setting and each action. Null entries are skipped.
		super.updatePolicyId();
		if (null != this.m_mapPolicyMetricPojo.values()) {
			for (PolicyMetricPojo policyMetricPojo : this.m_mapPolicyMetricPojo.values()) {
				if (null != policyMetricPojo) {
					policyMetricPojo.setPolicyId(this.getId());
					policyMetricPojo.updatePolicyId();
				}
			}
		}
		if (null != this.m_mapPolicyMetricEventPojo) {
			if (null != this.m_mapPolicyMetricEventPojo.values()) {
				for (PolicyMetricEventPojo policyMetricEventPojo : this.m_mapPolicyMetricEventPojo.values()) {
					if (null != policyMetricEventPojo) policyMetricEventPojo.setPolicyId(this.getId());
				}
			}
		}
		
		if (null != this.m_mapPolicyActionPojo.values()) {
			for (PolicyActionPojo policyActionPojo : this.m_mapPolicyActionPojo.values()) {
				if (null != policyActionPojo) { 
					policyActionPojo.setPolicyId(this.getId());
				}
			}
		}
	}

	public Map<String, PolicyMetricPojo> getMapPolicyMetricPojo() {
		return m_mapPolicyMetricPojo;
	}

	public ResAvailRuleGroup getResAvailRuleGroup() {
		return m_resAvailRuleGroup;
	}

	public void setResAvailRuleGroup(ResAvailRuleGroup resAvailRuleGroup) {
		m_resAvailRuleGroup = resAvailRuleGroup;
	}

	@Override
	public String toString() {
		// The superclass output comes first, then each map's values rendered through
		// PojoFunc.toString, and finally the rule group, in a multi-line layout.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE).appendSuper(super.toString())
				.append(s_strings.substring(98, 119), PojoFunc.toString(this, m_mapPolicyMetricPojo.values())).append(s_strings.substring(72, 98), PojoFunc.toString(this, m_mapPolicyMetricEventPojo.values())).append(s_strings.substring(51, 72), PojoFunc.toString(this, m_mapPolicyActionPojo.values())).append(s_strings.substring(22, 51), PojoFunc.toString(this, m_mapPolicyTaskGroupFrequency.values())).append(s_strings.substring(3, 22), m_resAvailRuleGroup).toString();
	}

	@Override
	public boolean equals(Object obj) {
		// Two objects are equal only if they are identical, or if the superclass agrees, the
		// runtime classes match exactly and the ids match, with two null ids counting as equal.
		if (this == obj) return true;
		if (!super.equals(obj)) return false;
		if (getClass() != obj.getClass()) return false;
		PolicyResPojo other = (PolicyResPojo) obj;
		if (null == this.getId()) {
			if (null != other.getId()) return false;
		} else if (!this.getId().equals(other.getId())) return false;
		return true;
	}

	public void addPolicyMetricEventPojo(PolicyMetricEventPojo policyMetricEventPojo) {
		// Event settings are keyed by metric id, so at most one is kept per metric and a new one
		// for the same metric replaces the old.
		this.m_mapPolicyMetricEventPojo = PojoFunc.add(this.m_mapPolicyMetricEventPojo, policyMetricEventPojo, policyMetricEventPojo.getMetricId());
	}
	
	public void removePolicyMetricEventPojo(PolicyMetricEventPojo policyMetricEventPojo) {
		this.m_mapPolicyMetricEventPojo.remove(policyMetricEventPojo.getMetricId());
	}
	
	public List<PolicyMetricEventPojo> getListPolicyMetricEventPojo() {
		// The list comes from PojoFunc.getList over the event map, in the map's iteration order.
		return PojoFunc.getList(this.m_mapPolicyMetricEventPojo);
	}
	
	public PolicyMetricEventPojo getPolicyMetricEventPojoByMetricId(String metricId) {
		if (null == this.m_mapPolicyMetricEventPojo) return null;
		return this.m_mapPolicyMetricEventPojo.get(metricId);
	}
	
	public void setListPolicyMetricEventPojo(List<PolicyMetricEventPojo> listPolicyMetricEventPojo) {
		if (null == listPolicyMetricEventPojo) return;
		if (0 == listPolicyMetricEventPojo.size()) return;

		// A non-empty list rebuilds the map in list order keyed by metric id; a null or empty list
		// leaves the existing entries in place.
		this.m_mapPolicyMetricEventPojo = new LinkedHashMap<String, PolicyMetricEventPojo>();
		for (PolicyMetricEventPojo policyMetricEventPojo : listPolicyMetricEventPojo) this.m_mapPolicyMetricEventPojo.put(policyMetricEventPojo.getMetricId(), policyMetricEventPojo);
	}

	public Map<String, PolicyMetricEventPojo> getMapPolicyMetricEventPojo() {
		return m_mapPolicyMetricEventPojo;
	}
}
