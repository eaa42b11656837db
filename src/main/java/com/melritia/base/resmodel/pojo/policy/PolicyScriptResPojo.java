/*
 * Describes one script resource instance whose catalog is always the SCRIPT id. Alongside the
 * inherited identity fields, it carries a plugin id list, connection info, script arguments and a
 * script file path. toString joins slices of the static keyText with field values, and
 * getUUIDKeyName returns the first four characters of keyText.
 */
package com.melritia.base.resmodel.pojo.policy;

import com.melritia.base.pojo.enums.Enum4ResType;
import com.melritia.base.pojo.plugin.ConnectionInfoPojo;
import com.melritia.base.resource.pojo.ResInstBasePojo;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

public class PolicyScriptResPojo extends ResInstBasePojo{

	private static final long serialVersionUID = 6573727032614746687L;
	private List<String> m_pluginIds;  //对应插件ID列表
	private ConnectionInfoPojo  connectionInfo;
	private String m_scriptArgs;
	private String m_scriptFile;
	private static String keyText;

	// decodes the obfuscated string table
	static {
		String  lstrText  = "";
		char    lchrKey   = '\0';
		char    lchrText[] = lstrText.toCharArray();
		try {
			// Same running-key XOR loop as in PolicyScriptPojo, but it starts from the '\0' key.
			for (int i = 0; i < lchrText.length; i++) {
				lchrText[i] = (char) (lchrText[i] ^ lchrKey);
				lchrKey = (char) ((lchrKey + lchrText[i]) & 62);
			}
		} catch (Throwable t) {
			throw t;
		}
		keyText = String.copyValueOf(lchrText);
	}
	
	@Override
	public String getResCatalog() {
		// Constant for every instance and independent of any field.
		return Enum4ResType.ResCatalog.SCRIPT.getId();
	}
	
	public List<String> getPluginIds() {
		return m_pluginIds;
	}

	/**
	 * Stores the caller's list reference as is, so later changes to that list show through
	 * getPluginIds.
	 */
	public void setPluginIds(List<String> pluginIds) {
		this.m_pluginIds = pluginIds;
	}

	@Override
	public String getUUIDKeyName() {
		return keyText.substring(0, 4);
	}
	
	@Override
	public String toString() {
		// Each value is preceded by a fixed keyText slice and followed by the 5..7 slice. One slot
		// prints the literal "******" instead of any field. The chain needs keyText to be at least
		// 82 characters long, or substring throws.
		return new ToStringBuilder(this).append(keyText.substring(81, 82))
				.append(keyText.substring(78, 81))
				.append(getId()).append(keyText.substring(5, 7))
				.append(keyText.substring(68, 78))
				.append(getPrimaryIp()).append(keyText.substring(5, 7))
				.append(keyText.substring(63, 68))
				.append(getName()).append(keyText.substring(5, 7))
				.append(keyText.substring(54, 63))
				.append("******").append(keyText.substring(5, 7))
				.append(keyText.substring(45, 54))
				.append(getPolicyId()).append(keyText.substring(5, 7))
				.append(keyText.substring(36, 45))
				.append(getServerId()).append(keyText.substring(5, 7))
				.append(keyText.substring(31, 36))
				.append(getTag1()).append(keyText.substring(5, 7))
				.append(keyText.substring(26, 31))
				.append(getTag2()).append(keyText.substring(5, 7))
				.append(keyText.substring(21, 26))
				.append(getTag3()).append(keyText.substring(5, 7))
				.append(keyText.substring(16, 21))
				.append(getTag4()).append(keyText.substring(5, 7))
				.append(keyText.substring(7, 16))
				.append(getUserName()).append(keyText.substring(5, 7))
				.append(keyText.substring(4, 5)).toString();
	}
	/**
	 * connectionInfo is held by reference and is not included in toString.
	 */
	public void setConnectionInfo(ConnectionInfoPojo connectionInfo) {
		this.connectionInfo = connectionInfo;
	}
	public ConnectionInfoPojo getConnectionInfo() {
		return connectionInfo;
	}

	public String getScriptArgs() {
		return m_scriptArgs;
	}

	public void setScriptArgs(String m_scriptArgs) {
		this.m_scriptArgs = m_scriptArgs;
	}

	public String getScriptFile() {
		return m_scriptFile;
	}

	/**
	 * The script file and arguments are plain strings with no validation, and neither appears in
	 * toString.
	 */
	public void setScriptFile(String m_scriptFile) {
		this.m_scriptFile = m_scriptFile;
	}
}
