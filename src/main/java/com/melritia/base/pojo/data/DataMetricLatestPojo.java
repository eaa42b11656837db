/*
 * Extends the resource-property data object and gives it its own cache key name and multi-line
 * `toString`. It has a separate `decoded` string, built by the same rolling-XOR loop with a
 * different starting key. Both overridden methods take their text as fixed-offset slices of that
 * string. The `toString` method reads every value through getters, including `getDataTime`,
 * `getDataValue` and `getName`, which this class inherits.
 */
package com.melritia.base.pojo.data;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 保存指标类型监控数据信息的对象
 * 
 */
public class DataMetricLatestPojo extends DataResPropPojo {

	private static final long serialVersionUID = 3768169776394633235L;

	private static String decoded;
	static {

		String str = "";
		int len = str.toCharArray().length;
		char initKey = 16;//解密的初始密钥
		char[] cs = new char[len];
		try {
			int i = 0;
			while (i < cs.length) {
				cs[i] = (char)(str.toCharArray()[i] ^ initKey);
				// The next key is the decoded character plus the current key, masked with 62, so
				// decoding must run strictly in order.
				initKey = (char) ((cs[i] + initKey) & (char)62);
				i++;
			}
		} catch (Throwable e) {
			throw e;
		}
		decoded = String.copyValueOf(cs);
	}
	
	@Override
	public String getUUIDKeyName() {
		// Overrides the inherited name with the slice at 0..4 of this class's own `decoded`.
		return decoded.substring(0, 4);
	}

	/**
	 * @see Object#toString()
	 */
	@Override
	public String toString() {
		// Reads values only through getters, so any overrides of those getters shape the output.
		// `getInsertTime` never prints null, because it falls back to the current time.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.append(decoded.substring(162,182), getMetricStatus4Display())
				.append(decoded.substring(152,162), getMetricType())
				.append(decoded.substring(143,152), getFrequency())
				.append(decoded.substring(135,143), getPolicyId())
				.append(decoded.substring(118,135), getDataValue4Display())
				.append(decoded.substring(110,118), getDataTime())
				.append(decoded.substring(108,110), getId())
				.append(decoded.substring(100,108), getDataType())
				.append(decoded.substring(92,100), getTaskType())
				.append(decoded.substring(86,92), getInstId())
				.append(decoded.substring(76,86), getMetricName())
				.append(decoded.substring(64,76), getMetricStatus())
				.append(decoded.substring(56,64), getMetricId())
				.append(decoded.substring(4,12), getTaskTime())
				.append(decoded.substring(47,56), getDataValue())
				.append(decoded.substring(39,47), getErrorMsg())
				.append(decoded.substring(30,39), getSubInstId())
				.append(decoded.substring(26,30), getName())
				.append(decoded.substring(16,26), getInsertTime())
				.append(decoded.substring(4,16), getTaskTime4Day())
				.toString();
	}
}
