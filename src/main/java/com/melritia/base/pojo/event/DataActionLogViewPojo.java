/*
 * Keeps a deprecated view of an action log that adds an args string and declares its own private
 * copies of the action name, file and plugin fields. The getters and setters for those four are
 * overridden, so each read and write through them uses the subclass copies, and the parent's
 * same-named fields stay at null. instId, runResult, runTime and the key/id still come from the
 * parent. The class's own static fieldNames hides the parent's, so getUUIDKeyName and toString
 * here slice a different string.
 */
package com.melritia.base.pojo.event;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * @deprecated
 */
@Deprecated
public class DataActionLogViewPojo extends DataActionLogPojo {

	private static final long serialVersionUID = 1219371063371373247L;

	private String m_actionName;

	/**
	 * Exists only in this subclass, and toString prints it between actionName and companyId.
	 */
	private String m_args;

	private String m_file;

	private String m_pluginId;

	private String m_pluginName;
	private static String fieldNames;

	static {
		// Builds this class's own fieldNames once at load, apart from the parent's copy. toString
		// needs it to reach index 116.
		String s = "";
		char c = 60;
		char[] cs = s.toCharArray();
		for (int i = 0; i < cs.length; i++) {
			cs[i] ^= c;
			c = (char) (c + cs[i] & 62);
		}
		fieldNames = String.copyValueOf(cs);
	}

	/**
	 * Getter method
	 * 
	 * @return the m_actionName
	 */
	public String getActionName() {
		return m_actionName;
	}

	/**
	 * Getter method
	 * 
	 * @return the m_args
	 */
	public String getArgs() {
		return m_args;
	}

	/**
	 * Getter method
	 * 
	 * @return the m_file
	 */
	public String getFile() {
		return m_file;
	}

	/**
	 * Getter method
	 * 
	 * @return the m_pluginId
	 */
	public String getPluginId() {
		return m_pluginId;
	}

	/**
	 * Getter method
	 * 
	 * @deprecated
	 * @return the m_pluginName
	 */
	@Deprecated
	public String getPluginName() {
		return m_pluginName;
	}

	/**
	 * @see com.melritia.core.cache.ICacheObject#getUUIDKeyName()
	 */
	@Override
	public String getUUIDKeyName() {
		return fieldNames.substring(0, 4);
	}

	/**
	 * Setter method
	 * 
	 * @param newActionName
	 *            the m_actionName to set
	 */
	public void setActionName(String newActionName) {
		m_actionName = newActionName;
	}

	/**
	 * Setter method
	 * 
	 * @param newArgs
	 *            the m_args to set
	 */
	public void setArgs(String newArgs) {
		m_args = newArgs;
	}

	/**
	 * Setter method
	 * 
	 * @param newFile
	 *            the m_file to set
	 */
	public void setFile(String newFile) {
		m_file = newFile;
	}

	/**
	 * Setter method
	 * 
	 * @param newPluginId
	 *            the m_pluginId to set
	 */
	public void setPluginId(String newPluginId) {
		m_pluginId = newPluginId;
	}

	/**
	 * Setter method
	 * 
	 * @param newPluginName
	 *            the m_pluginName to set
	 */
	public void setPluginName(String newPluginName) {
		m_pluginName = newPluginName;
	}

	/**
	 * Prints each value the parent's toString prints, plus actionName, args, file, instId,
	 * pluginId and pluginName. The hidden fields are read through the overridden getters. The
	 * separator (5..7), the closing slice (4..5) and the runTime and tag ranges use the same
	 * indices as the parent, but they are applied to this class's own string.
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this)
				.append(fieldNames.substring(115, 116)).append(fieldNames.substring(106, 115))
				.append(getActionId())
				.append(fieldNames.substring(5, 7)).append(fieldNames.substring(95, 106))
				.append(getActionName())
				.append(fieldNames.substring(5, 7)).append(fieldNames.substring(90, 95)).append(getArgs())
				.append(fieldNames.substring(5, 7)).append(fieldNames.substring(80, 90))
				.append(getCompanyId())
				.append(fieldNames.substring(5, 7)).append(fieldNames.substring(75, 80)).append(getFile())
				.append(fieldNames.substring(5, 7)).append(fieldNames.substring(72, 75)).append(getId())
				.append(fieldNames.substring(5, 7)).append(fieldNames.substring(65, 72))
				.append(getInstId())
				.append(fieldNames.substring(5, 7)).append(fieldNames.substring(56, 65))
				.append(getPluginId())
				.append(fieldNames.substring(5, 7)).append(fieldNames.substring(45, 56))
				.append(getPluginName())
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
