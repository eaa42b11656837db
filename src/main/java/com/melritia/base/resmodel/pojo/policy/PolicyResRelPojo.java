/*
 * Links one resource instance, optionally narrowed to a sub-instance, to a policy, and carries a
 * main-path flag. Equality and hashing combine the superclass with the instance id, the policy id
 * and the sub-instance id, which lets duplicate links collapse in hashed collections. The cache
 * key is the inherited id, which getKey and setKey alias. A composite unique key joins the
 * instance and sub-instance ids when a sub-instance is present.
 */
package com.melritia.base.resmodel.pojo.policy;

import com.melritia.core.cache.ICacheObject;
import com.melritia.core.pojo.AbsPojo;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 资源与策略关联
 */
public class PolicyResRelPojo extends AbsPojo implements ICacheObject {

	private static final long serialVersionUID = 5016494060180559167L;
	/**
	 * 实例信息ID
	 */
	private String m_instId;
	/**
	 * 主路
	 */
	private byte m_isMain;
	/**
	 * 策略配置ID
	 */
	private String m_policyId;
	/**
	 * 子路信息ID
	 */
	private String m_subInstId;
	/**
	 * 解码后的字符串表
	 */
	private static String s_strings;

	static {
		char[] chars = "".toCharArray();
		char key = '\n';
		for (int index = 0; index < chars.length; index++) {
			chars[index] ^= key;
			key = (char) (key + chars[index] & 0x3e);
		}
		s_strings = String.copyValueOf(chars);
	}

	@Override
	public int hashCode() {
		// The hash mixes the same three fields that equals compares and leaves out m_isMain, so
		// two links that differ only in the main flag both compare and hash as equal.
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((this.m_instId == null) ? 0 : this.m_instId.hashCode());
		result = prime * result + ((this.m_policyId == null) ? 0 : this.m_policyId.hashCode());
		result = prime * result + ((this.m_subInstId == null) ? 0 : this.m_subInstId.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		PolicyResRelPojo other = (PolicyResRelPojo) obj;
		// Each of the three ids must match, with null matching only null.
		if (this.m_instId != null) {
			if (!this.m_instId.equals(other.m_instId))
				return false;
		} else if (other.m_instId != null) {
			return false;
		}
		if (this.m_policyId == null) {
			if (other.m_policyId != null)
				return false;
		} else if (!this.m_policyId.equals(other.m_policyId))
			return false;
		if (this.m_subInstId == null) {
			if (other.m_subInstId != null)
				return false;
		} else if (!this.m_subInstId.equals(other.m_subInstId))
			return false;
		return true;
	}

	public String getInstId() {
		return m_instId;
	}

	public byte getIsMain() {
		return m_isMain;
	}

	/**
	 * The key is simply the inherited id; setKey writes through to the same id.
	 */
	public String getKey() {
		return this.getId();
	}

	public String getPolicyId() {
		return m_policyId;
	}

	public String getSubInstId() {
		return m_subInstId;
	}

	public String getUniqueKey() {
		// A sub-instance id that is null or empty yields the instance id alone; otherwise the
		// instance id, a separator from the class's string table and the sub-instance id are
		// joined.
		if (null != this.m_subInstId && !this.m_subInstId.equals("")) {
			return this.m_instId + s_strings.substring(0, 1) + this.m_subInstId;
		}
		return this.m_instId;
	}

	public void setUniqueKey(String uniqueKey) {
	}

	public String getUUIDKeyName() {
		return s_strings.substring(1, 5);
	}

	/**
	 * <li>主路</li>
	 */
	public boolean isMain() {
		// Only the value 1 counts as main; the default 0 and the value -1 written by
		// setMain(false) both return false.
		if (1 == this.m_isMain) {
			return true;
		}
		return false;
	}

	public void setInstId(String instId) {
		m_instId = instId;
	}

	public void setIsMain(byte isMain) {
		m_isMain = isMain;
	}

	public void setKey(String key) {
		this.setId(key);
	}

	/**
	 * Only 1 or -1 is ever written here, so a 0 from getIsMain means the flag was never set
	 * through this method.
	 */
	public void setMain(boolean main) {
		if (main) {
			m_isMain = 1;
		} else {
			m_isMain = -1;
		}
	}

	public void setPolicyId(String policyId) {
		m_policyId = policyId;
	}

	public void setSubInstId(String subInstId) {
		m_subInstId = subInstId;
	}

	@Override
	public String toString() {
		// Each field is printed with its label, and the output ends with the inherited tag1.
		return new ToStringBuilder(this).append(s_strings.substring(49, 50)).append(s_strings.substring(46, 49)).append(getId()).append(s_strings.substring(6, 8)).append(s_strings.substring(39, 46)).append(getInstId()).append(s_strings.substring(6, 8)).append(s_strings.substring(32, 39)).append(getIsMain()).append(s_strings.substring(6, 8)).append(s_strings.substring(23, 32)).append(getPolicyId()).append(s_strings.substring(6, 8)).append(s_strings.substring(13, 23)).append(getSubInstId()).append(s_strings.substring(6, 8)).append(s_strings.substring(8, 13)).append(getTag1()).append(s_strings.substring(6, 8)).append(s_strings.substring(5, 6)).toString();
	}
}
