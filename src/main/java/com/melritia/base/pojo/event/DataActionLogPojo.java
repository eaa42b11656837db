/*
 * Holds one run record of an action (its action and plugin identity, file, instance, result text
 * and run time) as a cacheable object built on AbsPojo. The cache key is not a separate field:
 * getKey and setKey pass straight through to the inherited id, so setting either one changes both.
 * Label text for toString and for the UUID key name comes from the static fieldNames string, which
 * the static block builds once at class load.
 */
package com.melritia.base.pojo.event;

import com.melritia.core.cache.ICacheObject;
import com.melritia.core.pojo.AbsPojo;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 动作运行日志
 * 
 */
public class DataActionLogPojo extends AbsPojo implements ICacheObject {

	private static final long serialVersionUID = -7177173289152729734L;
	/**
	 * cache key
	 */
	public static final String S_CACHE_KEY = "dataActionLog";
	private String m_actionId;

	private String m_actionName;

	private String m_file;

	private String m_instId;

	private String m_pluginId;
	private String m_pluginName;
	private String m_runResult;

	private java.util.Date m_runTime;
	private static String fieldNames;

	static {
		// Runs once when the class loads, and every instance shares the result. fieldNames is read
		// only through fixed substring ranges, so its length must reach the largest end index used
		// below (68 in toString).
		String s = "";
		char c = 20;
		char[] cs = s.toCharArray();
		for (int i = 0; i < cs.length; i++) {
			cs[i] ^= c;
			c = (char) (c + cs[i] & 62);
		}
		fieldNames = String.copyValueOf(cs);
	}

	public String getActionId() {
		return m_actionId;
	}

	public String getActionName() {
		return m_actionName;
	}

	public String getFile() {
		return m_file;
	}

	@Override
	public String getInstId() {
		return m_instId;
	}

	@Override
	public String getKey() {
		return getId();
	}

	public String getPluginId() {
		return m_pluginId;
	}

	public String getPluginName() {
		return m_pluginName;
	}

	public String getRunResult() {
		return m_runResult;
	}

	public java.util.Date getRunTime() {
		return m_runTime;
	}

	/**
	 * Returns the first four characters of fieldNames, so the value depends only on the class and
	 * never on instance state.
	 */
	@Override
	public String getUUIDKeyName() {
		return fieldNames.substring(0, 4);
	}

	public void setActionId(String newActionId) {
		m_actionId = newActionId;
	}

	public void setActionName(String newActionName) {
		m_actionName = newActionName;
	}

	public void setFile(String newFile) {
		m_file = newFile;
	}

	public void setInstId(String newInstId) {
		m_instId = newInstId;
	}

	@Override
	public void setKey(String key) {
		setId(key);
	}

	public void setPluginId(String newPluginId) {
		m_pluginId = newPluginId;
	}

	public void setPluginName(String newPluginName) {
		m_pluginName = newPluginName;
	}

	public void setRunResult(String newRunResult) {
		m_runResult = newRunResult;
	}

	public void setRunTime(java.util.Date newRunTime) {
		m_runTime = newRunTime;
	}

	/**
	 * Appends label slices and values alternately. The slice 67..68 opens the output, 5..7 comes
	 * before each later label, and 4..5 closes it. Only actionId, companyId, id, runResult,
	 * runTime and the four inherited tags are printed. A new field needs both a value append and a
	 * label range inside fieldNames.
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this)
				.append(fieldNames.substring(67, 68)).append(fieldNames.substring(58, 67))
				.append(getActionId())
				.append(fieldNames.substring(5, 7)).append(fieldNames.substring(48, 58))
				.append(getCompanyId())
				.append(fieldNames.substring(5, 7)).append(fieldNames.substring(45, 48))
				.append(getId())
				.append(fieldNames.substring(5, 7)).append(fieldNames.substring(35, 45))
				.append(getRunResult())
				.append(fieldNames.substring(5, 7)).append(fieldNames.substring(27, 35))
				.append(getRunTime())
				.append(fieldNames.substring(5, 7)).append(fieldNames.substring(22, 27))
				.append(getTag1()).append(fieldNames.substring(5, 7)).append(fieldNames.substring(17, 22))
				.append(getTag2()).append(fieldNames.substring(5, 7)).append(fieldNames.substring(12, 17))
				.append(getTag3()).append(fieldNames.substring(5, 7)).append(fieldNames.substring(7, 12))
				.append(getTag4()).append(fieldNames.substring(5, 7)).append(fieldNames.substring(4, 5))
				.toString();
	}
}
