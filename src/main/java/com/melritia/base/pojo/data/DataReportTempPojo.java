/*
 * Carries a report time and a last insert time as a cache object keyed through the inherited id.
 * setKey forwards its argument to setId, while getKey returns null whatever was set.
 */
package com.melritia.base.pojo.data;

import com.melritia.core.cache.ICacheObject;
import com.melritia.core.pojo.AbsPojo;

import java.sql.Timestamp;

public class DataReportTempPojo extends AbsPojo implements ICacheObject {

    private static final long serialVersionUID = -580813634966003743L;


    
    private Timestamp m_reportTime;
    private Timestamp m_lastInsertTime;

    private static String s_strings;

    // string table decoded at class load
    static {
        // This uses the same running-key XOR as the other data classes. Three input characters
        // give three output characters, so substring(0, 3) in getUUIDKeyName spans the whole
        // table.
        char[] chars = "hBV".toCharArray();
        char key = '\f';
        for (int i = 0; i < chars.length; i++) {
            chars[i] ^= key;
            key = (char) (key + chars[i] & 0x3e);
        }
        s_strings = String.copyValueOf(chars);
    }

	@Override
	public String getUUIDKeyName() {
		return s_strings.substring(0, 3);
	}

	@Override
	public String getKey() {
		return null;
	}

	public Timestamp getLastInsertTime() {
		return m_lastInsertTime;
	}

	public Timestamp getReportTime() {
		return m_reportTime;
	}

	@Override
	public void setKey(String key) {
		setId(key);
	}

	public void setLastInsertTime(Timestamp lastInsertTime) {
		m_lastInsertTime = lastInsertTime;
	}

	public void setReportTime(Timestamp reportTime) {
		m_reportTime = reportTime;
	}

}
