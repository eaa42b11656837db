/*
 * Groups collection commands with their connection protocols, supports, parameters and processor,
 * and defines when two groups are the same. Groups are equal when their protocols match as
 * case-insensitive sets and their commands match position by position on protocol, normalized text
 * with filter placeholders expanded, and ordered properties. A group flagged dynamic (1) or
 * holding no commands never equals anything, itself included. hashCode folds in the same protocol
 * set and per-command fields. Support lookups scan the supports in list order and stop at the
 * first match.
 */
package com.melritia.base.resmodel.pojo.mmodel;

import com.melritia.core.pojo.AbsPojo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CollectCmds extends AbsPojo {

	private static final long serialVersionUID = -2642473025652908135L;

	
	private byte m_isDefault;
	
	/**
	 * Starts at -1; only the value 1 marks a group as dynamic in equals.
	 */
	private byte m_isDynamic=-1;

	private List<CollectCmd> m_collectCmds=new ArrayList<CollectCmd>();
	
	private List<String> m_connectionProtocols=new ArrayList<String>();
	
	private List<Support> m_supports=new ArrayList<Support>();
	
	private List<String> m_parameter=new ArrayList<String>();
	private Processor m_processor;
	
	private static String decoded="";
	static {
		char key='\u0018';
		char[] chars=decoded.toCharArray();
		for(int i=0;i<chars.length;i++){
			chars[i]=(char)(key^chars[i]);
			key+=chars[i];
			key&=0x3e;
		}
		decoded=String.copyValueOf(chars);
	}
	
	public void addSupports(Support supports){
		this.m_supports.add(supports);
	}
	public void addCollectCmd(CollectCmd collectCmd){
		m_collectCmds.add(collectCmd);
	}
	
	public void addConnectionProtocols(String s){
		m_connectionProtocols.add(s);
	}
	public String getUUIDKeyName(){
		return decoded.substring(0,5);
	}
	
	public List<String> getConnectionProtocols() {
		return m_connectionProtocols==null?Collections.<String>emptyList():m_connectionProtocols;
	}

	public void setConnectionProtocols(List<String> connectionProtocols) {
		this.m_connectionProtocols = connectionProtocols;
	}

	public List<CollectCmd> getCollectCmds() {
		return m_collectCmds;
	}

	public void setCollectCmds(List<CollectCmd> collectCmds) {
		this.m_collectCmds = collectCmds;
	}

	public byte getIsDefault() {
		return m_isDefault;
	}

	public void setIsDefault(byte isDefault) {
		this.m_isDefault = isDefault;
	}

	public List<Support> getSupports() {
		return m_supports;
	}

	public void setSupports(List<Support> supports) {
		this.m_supports = supports;
	}

	public void addParameter(String s){
		m_parameter.add(s);
	}
	
	
	public List<String> getParameter() {
		return m_parameter==null?Collections.<String> emptyList():m_parameter;
	}

	public void setParameter(List<String> parameter) {
		this.m_parameter = parameter;
	}

	public Processor getProcessor() {
		return m_processor;
	}

	public void setProcessor(Processor processor) {
		this.m_processor = processor;
	}

	public boolean isSupportCmd(String deviceType,String cmd){
		for(Support s:m_supports){
			if(s.isSupport(deviceType, cmd)){
				return true;
			}
		}
		return false;
	}
	public boolean isRelSupportCmd(String deviceType,String cmd){
		for(Support s:m_supports){
			// indexOf of an empty rel would return 0 and match any cmd, so an empty rel is
			// rejected explicitly.
			if(s.getVersion().equals(deviceType)&& cmd.indexOf(s.getRel())>=0 &&!(s.getRel().isEmpty())){
				return true;
			}
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int hashCode=17;
		final Set<String> protocols=new HashSet<String>();
		// An upper-cased set makes protocol order, duplicates and case irrelevant to the hash.
		for(String s:getConnectionProtocols())
			protocols.add(s.toUpperCase());
		hashCode=prime*hashCode+protocols.hashCode();
		hashCode=prime*hashCode+getCollectCmds().size();
		for(CollectCmd cc:getCollectCmds()){
			hashCode=prime*hashCode+cc.getProtocol().toUpperCase().hashCode();
			// formatCmd normalizes the text here, as equals does, so text differing only in empty
			// segments hashes alike.
			hashCode=prime*hashCode+formatCmd(cc.getCmd()).hashCode();
			hashCode=prime*hashCode+cc.getProperties().size();
			for(Map.Entry<String,String> e:cc.getProperties().entrySet()){
				hashCode=prime*hashCode+e.getKey().hashCode();
				hashCode=prime*hashCode+e.getValue().hashCode();
			}
			hashCode=prime*hashCode+cc.getFilters().size();
			for(Filter ft:cc.getFilters()){
				hashCode=prime*hashCode+ft.getDependecy().hashCode();
				hashCode=prime*hashCode+ft.getRow().hashCode();
				hashCode=prime*hashCode+ft.getColumn().hashCode();
				hashCode=prime*hashCode+ft.getCmdParameterName().hashCode();
			}
		}
		return hashCode;
	}
	
	
	@Override
	public boolean equals(Object obj) {
		// Checked before the identity test, so a dynamic group is unequal even to itself.
		if(getIsDynamic()==1)
			return false;
		if (obj == this)  
		   return true; 
		if (!(obj instanceof CollectCmds)){  
			  return false; 
		}
		CollectCmds collectCmds=(CollectCmds)obj;
		
		if(!protocolsEqual(getConnectionProtocols(), collectCmds.getConnectionProtocols()))
			return false;
		final int collectCmdSize=getCollectCmds().size();
		// An empty command list never matches, even against another empty one.
		if(collectCmdSize==0)
			return false;
		if(collectCmdSize!=collectCmds.getCollectCmds().size())
			return false;
		for(int i=0;i<collectCmdSize;i++){
			CollectCmd cc1=getCollectCmds().get(i);
			CollectCmd cc2=collectCmds.getCollectCmds().get(i);
			if(!cmdEqual(cc1, cc2))
				return false;
		}
		return true;
	}
	private boolean protocolsEqual(List<String> protocols1,List<String> protocols2){
		// The raw sizes are compared before the sets, so ["x","X"] vs ["x"] is unequal although
		// both sets are {X}, while ["x","X"] vs ["X","x"] is equal.
		int protocolsSize=protocols1.size();
		if(protocolsSize!=protocols2.size())
			return false;
		final Set<String> ps=new HashSet<String>();
		for(String s:protocols1)
			ps.add(s.toUpperCase());
		final Set<String> ps2=new HashSet<String>();
		for(String s:protocols2)
			ps2.add(s.toUpperCase());
		return ps.equals(ps2);
	}
	
	private boolean cmdEqual(CollectCmd cc1,CollectCmd cc2){
		if(!protocolEqual(cc1.getProtocol(), cc2.getProtocol()))
			return false;
		
		String cc1Cmd=expandFilters(cc1.getFilters(), cc1.getCmd());
		String cc2Cmd=expandFilters(cc2.getFilters(), cc2.getCmd());
		if(!formattedCmdEqual(cc1Cmd, cc2Cmd))
			return false;
		if(!propertiesEqual(cc1.getProperties(), cc2.getProperties()))
			return false;
		return true;
	}
	
	/**
	 * Each filter's placeholder is replaced by dependency, row and column joined with '\1'. Two
	 * commands with the same placeholder but different filter targets therefore compare unequal.
	 */
	private String expandFilters(List<Filter> filters,String cmd){
		if(filters.isEmpty())
			return cmd;
		String temp=cmd;
		for(Filter ft:filters){
			StringBuilder sb=new StringBuilder();
			sb.append(ft.getDependecy()).append('\1').append(ft.getRow()).append('\1').append(ft.getColumn());
			temp=CollectCmd.replaceParameter(temp, ft.getCmdParameterName(), sb.toString());
		}
		return temp;
	}
	
	private boolean protocolEqual(String protocol1,String protocol2){
		if(protocol1.equals(protocol2))
			return true;
		else 
			return false;
	}
	private boolean formattedCmdEqual(String cmd1,String cmd2){
		if(formatCmd(cmd1).equals(formatCmd(cmd2)))
			return true;
		else 
			return false;
	}
	/**
	 * Sizes are checked first, so it2 cannot run out. Entries are compared in iteration order, so
	 * the same pairs in a different order are unequal.
	 */
	private boolean propertiesEqual(Map<String,String> properties1,Map<String,String> properties2){
		if(properties1.size()!=properties2.size())
			return false;
		Set<Map.Entry<String,String>> entrys1=properties1.entrySet();
		Set<Map.Entry<String,String>> entrys2=properties2.entrySet();
		Iterator<Map.Entry<String,String>> it1=entrys1.iterator();
		Iterator<Map.Entry<String,String>> it2=entrys2.iterator();
		while(it1.hasNext()){
			Map.Entry<String,String> entry1=it1.next();
			Map.Entry<String,String> entry2=it2.next();
			if(!entry1.getKey().equals(entry2.getKey()))
				return false;
			if(!entry1.getValue().equals(entry2.getValue()))
				return false;
		}return true;
	}
	
	/**
	 * Splits on the delimiter (a regex), drops empty parts and rejoins with one separator char. No
	 * separator goes after a part ending with a join marker or before one starting with a marker.
	 * For parts "a", "", "b": "a" gets a separator because the next part is empty, "" is skipped
	 * and "b" is last, giving a, separator, b.
	 */
	public String formatCmd(String cmd){
		final String CMD_SUC=decoded.substring(8,11);
		final char CMD_JOIN_BACK=decoded.substring(7,8).charAt(0);
		final char CMD_JOIN_FRONT=decoded.substring(6,7).charAt(0);
		StringBuilder sb=new StringBuilder();
		String[] parts=cmd.split(CMD_SUC);
		for(int i=0;i<parts.length;i++){
			String s=parts[i];
			if(s.equals(decoded.substring(0,0)))
				continue;
			if(s.endsWith(CMD_JOIN_BACK+"")||s.endsWith(CMD_JOIN_FRONT+"")){
				sb.append(s);
				continue;
			}
			// a separator is appended only when the next part does not start with a join marker
			if(i<parts.length-1
					&&!parts[i+1].startsWith(CMD_JOIN_BACK+"")
					&&!parts[i+1].startsWith(CMD_JOIN_FRONT+""))
				sb.append(s).append(decoded.substring(5,6));
			else 
				sb.append(s);
		}
		return sb.toString();
	}
	
	public CollectCmd getCollectCmd(String index){
		for(CollectCmd collectCmd:m_collectCmds){
			if(index.equals(collectCmd.getIndex()))
				return collectCmd;
		}
		// With no index match, a single command is returned whatever its index; with several,
		// null.
		if(m_collectCmds.size()==1)
			return m_collectCmds.get(0);
		return null;
	}

	public byte getIsDynamic() {
		return m_isDynamic;
	}

	public void setIsDynamic(byte isDynamic) {
		this.m_isDynamic = isDynamic;
	}
	
}
