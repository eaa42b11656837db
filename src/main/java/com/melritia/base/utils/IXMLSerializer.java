package com.melritia.base.utils;

/**
 * 
 * Description: XML文件序列化器
 *
 */
public interface IXMLSerializer {

	/**
	 * 把对象转换为xml
	 */
	public String marshal(Object object);
	/**
	 * 把xml转换为对象
	 */
	public Object unmarshal(String xml);
	
}
