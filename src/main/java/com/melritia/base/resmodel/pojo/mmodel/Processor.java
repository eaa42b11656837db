/*
 * Names a class (with package) and a method that act as a processing entry point, as a plain pair
 * of values on AbsPojo. toString frames the two values between label slices of a static string
 * that is assigned when the class loads. ModelMetricBindingPojo embeds this text in its own
 * toString.
 */
package com.melritia.base.resmodel.pojo.mmodel;

import com.melritia.core.pojo.AbsPojo;

public class Processor extends AbsPojo {

	private static final long serialVersionUID = -6606107352069757614L;

	/**
	 * 类路径，包含包路径与类名
	 */
	private String m_className;

	/**
	 * 方法名称
	 */
	private String m_method;

	public String getClassName() {
		return m_className;
	}

	public void setClassName(String className) {
		this.m_className = className;
	}

	public String getMethod() {
		return m_method;
	}

	public void setMethod(String method) {
		this.m_method = method;
	}

	@Override
	public String getUUIDKeyName() {
		// Returns the same fixed nine-char slice for every instance.
		return encodedText.substring(0, 9);
	}

	@Override
	public String toString() {
		
		// Fields are appended raw, so a null class name or method prints as "null".
		StringBuilder builder = new StringBuilder();
		builder.append(encodedText.substring(22, 45));
		builder.append(m_className);
		builder.append(encodedText.substring(10, 22));
		builder.append(m_method);
		builder.append(encodedText.substring(9, 10));
		return builder.toString();
	}
	private static String encodedText;
	static {
		try {
			String text = "";
			char[] array = text.toCharArray();
			char key = ':';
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
