/*
 * Binds one metric to a model. It holds three flags (instance-level metric, show instance name,
 * initial value), a name prefix, fallback parameters and processor, and a list of alternative
 * CollectCmds. getMetricCmd is the entry point: findCollectCmds picks one CollectCmds from the
 * rel, dynamic parameter and collect company id. getMetricCmd then fills in that command's missing
 * processor and parameters from this binding. The cache key combines model id and binding id, so
 * the model id should be set before the binding is cached.
 */
package com.melritia.base.resmodel.pojo.mmodel;

import com.melritia.core.cache.ICacheObject;
import com.melritia.core.pojo.AbsPojo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 模型关联的技术指标
 */
public class ModelMetricBindingPojo extends AbsPojo implements ICacheObject {

	private static final long serialVersionUID = -8528202090255414380L;

	/**
	 * 技术指标是否为实例级技术指标
	 */
	private byte m_isInstance;

	/**
	 * 实例名称是否作为属性展示到页面
	 */
	private byte m_isDisplayName;

	/**
	 * 是否初始值
	 */
	private byte m_isInitValue;

	/**
	 * 实例名称前缀(实例级技术指标，name以前缀+name方式展示)
	 */
	private String m_namePrefix;

	/**
	 * oid对应xml中<supports><support>的参数
	 */
	private List<String> m_parameter = new ArrayList<>();

	/**
	 * 指标命令标签<processor>
	 * 如果选中的CollectCmds中没有processor，则取此处的processor
	 */
	private Processor m_processor;

	/**
	 * Candidates in insertion order; the order matters because findCollectCmds lets later matching
	 * entries replace earlier ones.
	 */
	private List<CollectCmds> m_collectCmdsGroup = new ArrayList<>();

	/**
	 * 模型ID
	 */
	private String m_modelId;

	public List<String> getParameter() {
		// A null list set through setParameter is read back as an empty immutable list, so callers
		// can call isEmpty() without a null check.
		return m_parameter == null ? Collections.<String>emptyList() : m_parameter;
	}
	
	public void addParameter(String parameter) {
		this.m_parameter.add(parameter);
	}

	public void setParameter(List<String> parameters) {
		this.m_parameter = parameters;
	}

	public void addCollectCmds(CollectCmds collectCmds) {
		m_collectCmdsGroup.add(collectCmds);
	}

	public List<CollectCmds> getCollectCmdsGroup() {
		return m_collectCmdsGroup;
	}

	public void setCollectCmdsGroup(List<CollectCmds> collectCmdsGroup) {
		this.m_collectCmdsGroup = collectCmdsGroup;
	}

	public byte getIsDisplayName() {
		return m_isDisplayName;
	}

	public byte getIsInitValue() {
		return m_isInitValue;
	}

	public byte getIsInstance() {
		return m_isInstance;
	}

	public String getKey() {
		// Model id plus binding id, so the same metric bound to two models gets two distinct cache
		// keys.
		return CachedPojoUtils.getCacheKey(this.getModelId(), this.getId());
	}

	public String getModelId() {
		return m_modelId;
	}

	public String getNamePrefix() {
		return m_namePrefix;
	}

	@Override
	public String getUUIDKeyName() {
		return encodedText.substring(0, 4);
	}

	public boolean isDisplayName() {
		return this.m_isDisplayName == 1;
	}

	public boolean isInitMetric() {
		return isInitValue();
	}

	public boolean isInitValue() {
		return this.m_isInitValue == 1;
	}

	public boolean isInstance() {
		return this.m_isInstance == 1;
	}

	public boolean isInstanceMetric() {
		return isInstance();
	}

	public void setDisplayName(boolean isDisplayName) {
		if (isDisplayName) {
			this.m_isDisplayName = 1;
		} else {
			// False stores -1 rather than 0, so getIsDisplayName can tell an explicit false apart
			// from an unset 0; the same holds for the other two flag setters.
			this.m_isDisplayName = -1;
		}
	}

	public void setInitValue(boolean isInitValue) {
		if (isInitValue) {
			this.m_isInitValue = 1;
		} else {
			this.m_isInitValue = -1;
		}
	}

	public void setInstance(boolean isInstance) {
		if (isInstance) {
			this.m_isInstance = 1;
		} else {
			this.m_isInstance = -1;
		}
	}

	public void setIsDisplayName(byte isDisplayName) {
		this.m_isDisplayName = isDisplayName;
	}

	public void setIsInitValue(byte isInitValue) {
		this.m_isInitValue = isInitValue;
	}

	public void setIsInstance(byte isInstance) {
		this.m_isInstance = isInstance;
	}

	/**
	 * The argument is ignored; the key is always derived from model id and id.
	 */
	public void setKey(String key) {
	}

	public void setModelId(String modelId) {
		this.m_modelId = modelId;
	}

	public void setNamePrefix(String namePrefix) {
		this.m_namePrefix = namePrefix;
	}

	public Processor getProcessor() {
		return m_processor;
	}

	public void setProcessor(Processor processor) {
		this.m_processor = processor;
	}

	/**
	 * Returns null when nothing is selected. The chosen CollectCmds is changed in place, so the
	 * processor and parameters filled in here remain on that object for later callers.
	 */
	public CollectCmds getMetricCmd(String rel, String dynamicParam, String collectCompanyId) {
		CollectCmds collectCmds = this.findCollectCmds(rel, dynamicParam, collectCompanyId);
		if (null != collectCmds) {
			if (null == collectCmds.getProcessor()) {
				collectCmds.setProcessor(getProcessor());
			}
			if (collectCmds.getParameter().isEmpty()) {
				collectCmds.setParameter(getParameter());
			}
		}
		return collectCmds;
	}

	private CollectCmds findCollectCmds(String rel, String dynamicParam, String collectCompanyId) {
		CollectCmds collectCmds = null;
		CollectCmds defaultCollectCmds = null;
		CollectCmds collectCompanyIdCollectCmds = null;

		// A single candidate is returned at once, without checking rel, dynamic parameter, default
		// flag or protocol.
		if (m_collectCmdsGroup.size() == 1) {
			return m_collectCmdsGroup.get(0);
		}

		boolean hasCollectCompanyId = !StringUtils.isBlank(collectCompanyId);

		for (CollectCmds collCmd : m_collectCmdsGroup) {

			// If several entries are marked default, the last one in the list wins.
			if (1 == collCmd.getIsDefault()) {
				defaultCollectCmds = collCmd;
			}

			// collectCompanyId可能为空，不为空时按连接协议匹配
			if (hasCollectCompanyId && collCmd.getConnectionProtocols().contains(collectCompanyId)) {
				// If several entries list the company id among their connection protocols, the
				// last one wins.
				collectCompanyIdCollectCmds = collCmd;
			}

			// These checks come after the default and protocol checks, so entries that do not
			// support the command still count as fallbacks.
			if (!collCmd.isSupportCmd(rel, dynamicParam)) {
				continue;
			}
			if (collectCmds == null) {
				// The first supporting entry is taken as the provisional match.
				collectCmds = collCmd;
				continue;
			}

			// 已有匹配项时，仅由rel也支持该命令的后续项替换
			if (!collCmd.isRelSupportCmd(rel, dynamicParam)) {
				// A later entry replaces the match only if isRelSupportCmd is also true. For
				// supporting entries A, B, C where only B and C pass isRelSupportCmd, the result
				// is C; if none of them passes, the result is A.
				continue;
			}

			collectCmds = collCmd;
		}

		// A blank rel discards whatever the loop matched. The result is the protocol match when a
		// company id is given and found, otherwise the default, which may be null.
		if (StringUtils.isBlank(rel)) {
			if (!hasCollectCompanyId) {
				return defaultCollectCmds;
			} else {
				return collectCompanyIdCollectCmds != null ? collectCompanyIdCollectCmds : defaultCollectCmds;
			}
		}
		// With no supporting entry, the same fallback as for a blank rel applies: protocol match
		// first, then the default.
		if (collectCmds == null) {
			if (!hasCollectCompanyId) {
				return defaultCollectCmds;
			} else {
				return collectCompanyIdCollectCmds != null ? collectCompanyIdCollectCmds : defaultCollectCmds;
			}
		} else {
			return collectCmds;
		}

	}

	@Override
	public String toString() {
		
		// Raw fields are appended, so a null model id or name prefix prints as "null", while a
		// null processor prints an empty slice.
		StringBuilder builder = new StringBuilder();
		builder.append(encodedText.substring(120, 158));
		builder.append(encodedText.substring(107, 120));
		builder.append(m_id);
		builder.append(encodedText.substring(95, 107));
		builder.append(m_modelId);
		builder.append(encodedText.substring(80, 95));
		builder.append(m_isInstance);
		builder.append(encodedText.substring(62, 80));
		builder.append(m_isDisplayName);
		builder.append(encodedText.substring(47, 62));
		builder.append(m_namePrefix);
		builder.append(encodedText.substring(31, 47));
		builder.append(m_isInitValue);
		builder.append(encodedText.substring(17, 31));
		builder.append(m_processor == null ? encodedText.substring(0, 0) : m_processor.toString());
		builder.append(encodedText.substring(5, 17));
		builder.append(m_collectCmdsGroup);
		builder.append(encodedText.substring(4, 5));
		return builder.toString();
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Only the id is mixed in beyond the base hash; flags, commands and model id do not affect
		// hashing or equals.
		result = prime * result + ((m_id == null) ? 0 : m_id.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!super.equals(obj)) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		ModelMetricBindingPojo other = (ModelMetricBindingPojo) obj;
		if (getId() == null) {
			if (other.m_id != null) {
				return false;
			}
		} else if (!m_id.equals(other.m_id)) {
			return false;
		}
		return true;
	}
	
	/**
	 * Shared by all instances; assigned once by the static block below.
	 */
	private static String encodedText;
	static {
		try {
			String text = "";
			char[] array = text.toCharArray();
			char key = '\004';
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
