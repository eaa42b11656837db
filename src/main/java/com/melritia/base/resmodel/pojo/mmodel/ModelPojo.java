/*
 * A model record that extends ModelBasePojo with a processor entry name, a version, an in-use flag
 * and a map of metric bindings keyed by binding id. Bindings are added and replaced through
 * PojoFunc helpers, and the field is reassigned to whatever map those helpers return.
 * updateModelId pushes this model's id into every binding, so their cache keys (model id plus
 * binding id) come out right. Call it after the id and the bindings are both set.
 */
package com.melritia.base.resmodel.pojo.mmodel;

import com.melritia.base.resmodel.pojo.base.ModelBasePojo;
import com.melritia.base.utils.PojoFunc;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 *
 * 功能描述：模型
 */
public class ModelPojo extends ModelBasePojo {

	private static final long serialVersionUID = 267049271084517405L;
	/**
	 * 用于执行解析的方法入口
	 */
	private String m_processor;

	/**
	 * 模型的版本
	 */
	private String m_version;

	/**
	 * 0表示不可用，1表示可用
	 */
	private byte m_inUse;

	/**
	 * 该模型所关联的指标
	 */
	private Map<String, ModelMetricBindingPojo> m_lmapModelMetricBindingPojo = new ConcurrentHashMap<>();

	public String getProcessor() {
		return this.m_processor;
	}

	public void setProcessor(String value) {
		this.m_processor = value;
	}

	public void addModelMetricBindingPojo(ModelMetricBindingPojo modelMetricBindingPojo) {
		// The field takes the map returned by PojoFunc.add, so the assignment must be kept for the
		// addition to be visible.
		this.m_lmapModelMetricBindingPojo = PojoFunc.add(this.m_lmapModelMetricBindingPojo, modelMetricBindingPojo,
				modelMetricBindingPojo.getId());
	}

	public void removeModelMetricBindingPojo(ModelMetricBindingPojo modelMetricBindingPojo) {
		// Removal is by id, so any stored binding with that id is removed, not only this exact
		// instance.
		this.m_lmapModelMetricBindingPojo.remove(modelMetricBindingPojo.getId());
	}

	public void clear() {
		if (this.m_lmapModelMetricBindingPojo == null) {
			return;
		}
		this.m_lmapModelMetricBindingPojo.clear();
	}

	public byte getInUse() {
		return this.m_inUse;
	}

	public String getKey() {
		// Unlike the other pojos here, setKey is honoured: the key is the id, and setKey writes
		// the id.
		return this.getId();
	}

	public List<String> getModelMetricBindingPojoIds() {
		Set<String> modelMetricBindingPojoIds = this.m_lmapModelMetricBindingPojo.keySet();
		// Returns a snapshot copy, so callers can change the list without touching the map.
		return new ArrayList<>(modelMetricBindingPojoIds);
	}

	public List<ModelMetricBindingPojo> getListModelMetricBindingPojo() {
		return PojoFunc.getList(this.m_lmapModelMetricBindingPojo);
	}

	public List<ModelMetricBindingPojo> getListModelMetricBindingPojo(String[] metricIds) {
		List<ModelMetricBindingPojo> listModelMetricBindingPojo = new ArrayList<>();
		// Ids with no binding are skipped; the result follows metricIds order and keeps
		// duplicates. For example, ["a","x","a"] with only "a" bound gives [a, a].
		for (int i = 0; i < metricIds.length; i++) {
			ModelMetricBindingPojo modelMetricBindingPojo = this.m_lmapModelMetricBindingPojo.get(metricIds[i]);
			if (null == modelMetricBindingPojo) {
				continue;
			}
			listModelMetricBindingPojo.add(modelMetricBindingPojo);
		}

		return listModelMetricBindingPojo;
	}

	public ModelMetricBindingPojo getModelMetricBindingPojoByMetricId(String metricId) {
		if (this.m_lmapModelMetricBindingPojo == null) {
			return null;
		}
		return this.m_lmapModelMetricBindingPojo.get(metricId);
	}

	@Override
	public String getUUIDKeyName() {
		return encodedText.substring(0, 4);
	}

	public void setInUse(byte inUse) {
		this.m_inUse = inUse;
	}

	public void setKey(String key) {
		setId(key);
	}

	public void setListModelMetricBindingPojo(List<ModelMetricBindingPojo> listModelMetricBindingPojo) {
		this.m_lmapModelMetricBindingPojo = PojoFunc.setList(listModelMetricBindingPojo);
	}

	public String getVersion() {
		return this.m_version;
	}

	public void setVersion(String version) {
		this.m_version = version;
	}

	public void updateModelId() {
		if (null == this.m_lmapModelMetricBindingPojo.values()) {
			return;
		}
		// Null values are skipped; every other binding's model id is overwritten with this model's
		// id.
		for (ModelMetricBindingPojo modelMetricBindingPojo : this.m_lmapModelMetricBindingPojo
				.values()) {
			if (null == modelMetricBindingPojo) {
				continue;
			}
			modelMetricBindingPojo.setModelId(this.getId());
		}
	}
	/**
	 * Shared by all instances; assigned once by the static block below.
	 */
	private static String encodedText;
	static {
		try {
			String text = "";
			char[] array = text.toCharArray();
			char key = '0';
			for (int j = 0; j < array.length; j++) {
				array[j] = (char) (array[j] ^ key);
				int k = key + array[j];
				k &= 0x3e;
				key = (char) k;
			}
			encodedText = String.copyValueOf(array);
		} catch (Throwable e) {
			throw e;
		}
	}
}
