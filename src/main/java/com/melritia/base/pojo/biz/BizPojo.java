/*
 * Extends BizInfoPojo with two id-keyed collections: availability rules and resource weights.
 * valueOf copies a BizInfoPojo's properties into a new instance. The add and setList methods fill
 * the maps through PojoFunc, and getBizAvailRuleExp joins the in-use rules in insertion order,
 * placing the inherited relation between terms.
 */
package com.melritia.base.pojo.biz;

import com.melritia.base.utils.PojoFunc;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanUtils;

public class BizPojo extends BizInfoPojo {
	private static final long serialVersionUID = 2698761613490341381L;
	public static final String S_CACHE_KEY = "";

	/**
	 * Insertion order is kept, and it sets the order of the terms in getBizAvailRuleExp.
	 */
	private Map<String, BizAvailRulePojo> m_availRuleMap = new LinkedHashMap<String, BizAvailRulePojo>();
	private Map<String, BizResWeightPojo> m_resMap = new LinkedHashMap<String, BizResWeightPojo>();

	/**
	 * A null input gives null; otherwise BeanUtils copies the matching properties, and both maps
	 * start empty.
	 */
	public static BizPojo valueOf(BizInfoPojo bizInfo) {
		if (bizInfo == null) {
			return null;
		}
		BizPojo pojo = new BizPojo();
		BeanUtils.copyProperties(bizInfo, pojo);
		return pojo;
	}

	public void addBizResWeightPojo(BizResWeightPojo bizResWeightPojo) {
		// The returned map is assigned back, and the entry is keyed by its id, so the argument
		// must not be null.
		m_resMap = PojoFunc.add(m_resMap, bizResWeightPojo,
				bizResWeightPojo.getId());
	}

	public void addBizAvailRulePojo(BizAvailRulePojo bizAvailRulePojo) {
		m_availRuleMap = PojoFunc.add(m_availRuleMap, bizAvailRulePojo,
				bizAvailRulePojo.getId());
	}

	public void clear() {
		// Empties the existing maps in place instead of replacing them.
		if (m_availRuleMap != null) {
			m_availRuleMap.clear();
		}
		if (m_resMap != null) {
			m_resMap.clear();
		}
	}

	@Override
	public String getKey() {
		return this.getId();
	}

	public List<BizResWeightPojo> getListBizResWeightPojo() {
		return PojoFunc.getList(m_resMap);
	}

	public List<BizAvailRulePojo> getListBizAvailRulePojo() {
		return PojoFunc.getList(m_availRuleMap);
	}

	public String getBizAvailRuleExp() {
		// Rules r1 with exp "A" in use, r2 not in use and r3 with exp "B" in use give "r1A", then
		// the separator, the relation and the separator, then "r3B".
		List<BizAvailRulePojo> rules = getListBizAvailRulePojo();

		StringBuilder sb = new StringBuilder();
		for (BizAvailRulePojo bizRulePojo : rules) {
			// Only an in-use value of exactly 1 includes the rule; every other value skips it.
			if (bizRulePojo.getInUse() == 1) {
				// The relation goes only between terms, never before the first one.
				if (sb.length() > 0) {
					sb.append(keyText.substring(0, 1)).append(getRelation())
							.append(keyText.substring(0, 1));
				}
				sb.append(bizRulePojo.getId()).append(bizRulePojo.getExp());
			}
		}
		return sb.toString();
	}

	@Override
	public String getUUIDKeyName() {
		// Uses characters 1 to 4 of keyText.
		return keyText.substring(1, 5);
	}

	@Override
	public void setKey(String key) {
		setId(key);
	}

	public void setListBizAvailRulePojo(List<BizAvailRulePojo> availRules) {
		// A null or empty list leaves the current rules in place; use clear to empty them.
		if (availRules != null && availRules.size() != 0)
			m_availRuleMap = PojoFunc.setList(availRules);
	}

	public void setListBizResWeightPojo(List<BizResWeightPojo> resWeights) {
		// As with the rules, a null or empty list keeps the existing resource weights.
		if (resWeights != null && resWeights.size() != 0)
			m_resMap = PojoFunc.setList(resWeights);
	}

	private static String keyText;

	// 解码类中使用的字符串常量
	static {
		String str = "";
		char[] dec = str.toCharArray();
		// Starts the running key at 26; each character is XORed with it, then the key adds that
		// character and is masked with 62.
		char rand = 26;
		int i = 0;
		while (i < dec.length) {
			dec[i] ^= rand;
			rand += dec[i];
			rand &= 62;
			i++;
		}
		keyText = String.copyValueOf(dec);
	}
}
