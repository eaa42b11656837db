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

	public boolean isSupport(String rel, String oid) {
		if (rel == null) {
			return false;
		}
		if (rel.isEmpty()) {
			return false;
		}
		if (rel.equals(this.getVersion())) {
			boolean b = false;
			boolean b1 = false;
			String m_rel = this.getRel();
			b = StringUtils.isBlank(m_rel);
			
			if (StringUtils.isBlank(oid)) {
				b1 = true;
			} else if (StringUtils.isNotBlank(m_rel) && oid.indexOf(m_rel) >= 0) {
				b = true;
				b1 = true;
			}
			
			return b || b1;
		} else {
			return false;
		}
	}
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
