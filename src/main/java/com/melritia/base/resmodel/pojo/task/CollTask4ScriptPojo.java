/*
 * Describes a script-based collection task: the script resource policy, a map of script metrics,
 * the script file name and arguments, and the column and row separators. The metric map is either
 * set directly or built from a list by PojoFunc.setList. getPluginId and toString read fixed
 * slices of a string table built once when the class loads. destory empties the metric map and
 * drops the resource policy, but keeps the file, the arguments and the separators.
 */
package com.melritia.base.resmodel.pojo.task;

import com.melritia.base.resmodel.pojo.policy.PolicyScriptMetricPojo;
import com.melritia.base.resmodel.pojo.policy.PolicyScriptResPojo;
import com.melritia.base.utils.PojoFunc;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollTask4ScriptPojo extends CollTaskBasePojo
{
	private static String strings;
	static
	{
		// decode the string table used by toString and getPluginId
		String s = "";
		char key = '(';
		char[] c = s.toCharArray();
		try {
			for (int i = 0; i < c.length; i++) {
				c[i] = (char)(c[(i % c.length)] ^ key);
				key = (char)(key + c[i] & 0x3E);
			}
		} catch (Exception localException) {
			throw localException;
		}
		strings = String.copyValueOf(c);
	}

	private static final long serialVersionUID = -7401241649722940110L;
	private PolicyScriptResPojo m_scriptResPojo;
	/**
	 * Starts empty. Both setters replace the map object instead of filling it, so a map passed to
	 * setMapScriptMetricPojo is shared with the caller, and a later destory clears the caller's
	 * map too.
	 */
	private Map<String, PolicyScriptMetricPojo> m_mapScriptMetricPojo = new HashMap<>();

	private String m_scriptFileName;
	private String m_scriptArgs;
	private String m_separatorCol;
	private String m_separatorRow;

	public void destory()
	{
		// Clears whichever map is held at the time, including one supplied by a caller.
		this.m_mapScriptMetricPojo.clear();
		this.m_scriptResPojo = null;
	}

	public String getPluginId()
	{
		return strings.substring(0, 6);
	}

	public Map<String, PolicyScriptMetricPojo> getMapScriptMetricPojo() {
		return this.m_mapScriptMetricPojo;
	}

	public String getScriptArgs() {
		return this.m_scriptArgs;
	}

	public String getScriptFile() {
		return this.m_scriptFileName;
	}

	public PolicyScriptResPojo getScriptResPojo() {
		return this.m_scriptResPojo;
	}

	public String getSeparatorCol() {
		return this.m_separatorCol;
	}

	public void setListScriptMetricPojo(List<PolicyScriptMetricPojo> listScriptMetricPojo)
	{
		// Replaces the whole map with the one PojoFunc.setList returns; entries already held are
		// not merged in.
		this.m_mapScriptMetricPojo = PojoFunc.setList(listScriptMetricPojo);
	}

	public void setMapScriptMetricPojo(Map<String, PolicyScriptMetricPojo> mapScriptMetricPojo) {
		this.m_mapScriptMetricPojo = mapScriptMetricPojo;
	}

	public void setScriptArgs(String scriptArgs) {
		this.m_scriptArgs = scriptArgs;
	}

	public void setScriptFile(String scriptFile) {
		this.m_scriptFileName = scriptFile;
	}

	public void setScriptResPojo(PolicyScriptResPojo scriptResPojo) {
		this.m_scriptResPojo = scriptResPojo;
	}

	public void setSeparatorCol(String separatorCol) {
		this.m_separatorCol = separatorCol;
	}

	public String getSeparatorRow() {
		return this.m_separatorRow;
	}

	public void setSeparatorRow(String separatorRow) {
		this.m_separatorRow = separatorRow;
	}

	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		// Slices run from the highest range (82 to 119) down to 6. The row separator is not
		// printed.
		sb.append(strings.substring(82, 119))
				.append(this.m_scriptResPojo)
				.append(strings.substring(58, 82))
				.append(this.m_mapScriptMetricPojo)
				.append(strings.substring(39, 58))
				.append(this.m_scriptFileName)
				.append(strings.substring(24, 39))
				.append(this.m_scriptArgs)
				.append(strings.substring(7, 24))
				.append(this.m_separatorCol)
				.append(strings.substring(6, 7));

		return sb.toString();
	}
}
