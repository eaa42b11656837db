/*
 * Evaluates an expression without arguments, returning the outcome as a boolean.
 */
package com.melritia.base.utils;

public interface IExpParser {

	/**
	 * 执行表达式解析
	 */
	public boolean parse();

}
