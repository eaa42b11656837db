/*
 * One supports entry, holding a version and a rel string; isSupport decides whether the entry
 * applies to a requested rel and oid.
 */
package com.melritia.base.resmodel.pojo.mmodel;

import com.melritia.core.pojo.AbsPojo;

import org.apache.commons.lang.StringUtils;

/**
 *
 * 功能描述: xml文件中对应与oid的功能描述
 */
public class Support extends AbsPojo {

	private static final long serialVersionUID = 5369701148646518050L;
	private String m_version;
	private String m_rel;

	public String getVersion() {
		return m_version;
	}

	public void setVersion(String m_version) {
		this.m_version = m_version;
	}

	public String getRel() {
		return m_rel;
	}

	public void setRel(String m_rel) {
		this.m_rel = m_rel;
	}

	@Override
	public String getUUIDKeyName() {
		return encodedText.substring(0, 7);
	}

	/**
	 * The requested rel is compared with this entry's version, not its rel. After a version match
	 * the result is false only when both the entry rel and the oid are non-blank and the oid does
	 * not contain the entry rel. For version "2.0" and entry rel "abc": ("2.0","xabcx") gives
	 * true, ("2.0","xy") gives false, ("2.0","") gives true, and ("1.0", anything) gives false.
	 */
	public boolean isSupport(String rel, String oid) {
		// A null or empty requested rel never matches, whatever this entry's version is.
		if (rel == null) {
			return false;
		}
		if (rel.isEmpty()) {
			return false;
		}
		if (rel.equals(this.getVersion())) {
			String supportRel = this.getRel();
			boolean relMatched = StringUtils.isBlank(supportRel);
			boolean oidMatched = false;
			
			if (StringUtils.isBlank(oid)) {
				oidMatched = true;
			} else if (StringUtils.isNotBlank(supportRel) && oid.indexOf(supportRel) >= 0) {
				relMatched = true;
				oidMatched = true;
			}
			
			return relMatched || oidMatched;
		} else {
			return false;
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
			char key = '$';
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
