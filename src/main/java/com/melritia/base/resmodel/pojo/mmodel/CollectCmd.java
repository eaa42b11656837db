/*
 * Holds one collection command: its protocol, command text, ordered properties and filters, with
 * helpers that build and replace parameter placeholders in command text. The text getters return
 * the empty substring instead of null, so CollectCmds can hash and compare commands without null
 * checks. getProtocol upper-cases its value, so protocol comparisons there ignore case.
 */
package com.melritia.base.resmodel.pojo.mmodel;

import com.melritia.core.pojo.AbsPojo;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.Velocity;

public class CollectCmd extends AbsPojo {

	private static final long serialVersionUID = -8072219404522772324L;

	private String m_index;

	private String m_protocol;
	
	private String m_cmd;
	
	/**
	 * Insertion order matters: CollectCmds compares property entries pairwise in iteration order.
	 */
	private Map<String,String> m_properties=new LinkedHashMap<String,String>();
	
	private List<Filter> m_filters=new ArrayList<Filter>();

	private static String decoded="";
	static {
		char key='6';
		// Same rolling-key XOR as in the other model classes, with a different starting key.
		char[] chars=decoded.toCharArray();
		for(int i=0;i<chars.length;i++){
			chars[i]=(char)(key^chars[i]);
			key+=chars[i];
			key&=0x3e;
		}
		decoded=String.copyValueOf(chars);
	}
	public void addProperties(String index,String value){
		this.m_properties.put(index, value);
	}
	
	public void addFilters(Filter filter){
		this.m_filters.add(filter);
	}

	public String getIndex() {
		return m_index!=null?m_index:decoded.substring(0,0);
	}

	public void setIndex(String index) {
		this.m_index = index;
	}

	public String getCmd() {
		return m_cmd!=null?m_cmd:decoded.substring(0,0);
	}

	public void setCmd(String cmd) {
		this.m_cmd = cmd;
	}

	public Map<String, String> getProperties() {
		return m_properties==null?Collections.<String, String> emptyMap():m_properties;
	}

	public void setProperties(LinkedHashMap<String, String> properties) {
		this.m_properties = properties;
	}

	public List<Filter> getFilters() {
		return m_filters==null?Collections.<Filter> emptyList():m_filters;
	}

	public void setFilters(List<Filter> filters) {
		this.m_filters = filters;
	}

	public String getProtocol() {
		// Upper-cased here, so CollectCmds.protocolEqual can use plain equals yet still ignore
		// case.
		return m_protocol!=null?m_protocol.toUpperCase():decoded.substring(0,0);
	}

	public void setProtocol(String protocol) {
		this.m_protocol = protocol;
	}
	
	public String getUUIDKeyName(){
		return decoded.substring(0,4);
	}
	@Deprecated
	public String getCmd(Map<String, String> paramValues) {
		if (m_filters.isEmpty() || paramValues.isEmpty())
			return m_cmd;
		return convert(m_cmd, paramValues);
	}

	
	@Deprecated
	/**
	 * 已经停用
	 */
	public String convert(String expression, Map<String, String> paramValues) {
		// 初始化
		Velocity.init();
		// 设置变量
		// 创建上下文对象
		VelocityContext context = new VelocityContext();
		// Every parameter value is put into the Velocity context under its own key.
		for (Iterator<String> iter = paramValues.keySet().iterator(); iter.hasNext();) {
			String key = iter.next();
			context.put(key, paramValues.get(key));
		}
		// 参数转换
		StringWriter sw = new StringWriter();
		// The slice of decoded is passed as the log tag for this evaluation.
		Velocity.evaluate(context, sw, decoded.substring(4,31), expression); // 使用velocity引擎,执行转换
		return sw.toString();

	}
	

	public static String getParameterExpression(String parameterName) {
     // A placeholder is a two-char opener, the name, then a one-char closer.
     return decoded.substring(32,34)+parameterName+decoded.substring(31,32);
	}
	public static String replaceParameter(String source,String parameterName,String parameterValue){
		// StringUtils.replace substitutes every occurrence of the placeholder;
		// CollectCmds.expandFilters relies on this.
		return StringUtils.replace(source, getParameterExpression(parameterName), parameterValue);
	}
}
