package com.melritia.base.utils;

import com.melritia.core.utils.bean.SerializeUtil;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;

public class GenBinFile {
	
	/**
	 * 生成二进制文件
	 */
	public <T extends Serializable> void genBinFile(T object, File binFile) {
		try {
			SerializeUtil.convertObjectToBin(object, binFile);
		} catch (IOException e) {
			throw new RuntimeException(text.substring(0, 11), e);
		}
	}
	
	/**
	 * 从二进制文件中读取序列化的对象
	 */
	public <T extends Serializable> T readFromFile(Class<T> clazz, File binFile) {
		try {
			return SerializeUtil.convertBinToObject(clazz, binFile);
		} catch (IOException e) {
			throw new RuntimeException(text.substring(0, 11), e);
		}
	}
	
	private static String text;

	static {
		// decodes the message text
		char[] chars = "".toCharArray();
		char key = '\u0006';
		for (int i = 0; i < chars.length; i++) {
			chars[i] ^= key;
			key = (char) (key + chars[i] & 0x3e);
		}
		text = String.copyValueOf(chars);
	}
}
