/*
 * Describes one filter on a command: a dependency, row, column and the name of the command
 * parameter it fills. Its getters return the empty substring instead of null, which lets
 * CollectCmds hash filters and build their replacement text without null checks.
 */
package com.melritia.base.resmodel.pojo.mmodel;

import com.melritia.core.pojo.AbsPojo;

public class Filter extends AbsPojo {

	private static final long serialVersionUID = 217036370554871357L;

	private String m_dependecy;

	private String m_row;

	private String m_column;

	private String m_cmdParameterName;
	private static String decoded="";
	static {
		// Same rolling-key XOR as the other model classes, starting from a different key.
		char key='\f';
		char[] chars=decoded.toCharArray();
		for(int i=0;i<chars.length;i++){
			chars[i]=(char)(key^chars[i]);
			key+=chars[i];
			key&=0x3e;
		}
		decoded=String.copyValueOf(chars);
	}
	

	public String getCmdParameterName() {
		return m_cmdParameterName!=null?m_cmdParameterName:decoded.substring(0,0);
	}

	public void setCmdParameterName(String cmdParameterName) {
		this.m_cmdParameterName = cmdParameterName;
	}

	public String getDependecy() {
		return m_dependecy!=null?m_dependecy:decoded.substring(0,0);
	}

	public void setDependecy(String dependecy) {
		this.m_dependecy = dependecy;
	}

	public String getRow() {
		return m_row!=null?m_row:decoded.substring(0,0);
	}

	public void setRow(String row) {
		this.m_row = row;
	}

	public String getColumn() {
		return m_column!=null?m_column:decoded.substring(0,0);
	}

	public void setColumn(String column) {
		this.m_column = column;
	}
	
	public String getUUIDKeyName(){
		// The key name is the first six chars of the restored text.
		return decoded.substring(0,6);
	}
}
