/*
 * Converts a count of frequency units, named by an EnumRoot.FrequencyUnit constant, into seconds,
 * or into whole minutes through that seconds value.
 */
package com.melritia.base.utils;

import com.melritia.base.pojo.enums.EnumRoot;

/**
 * 
 *   <li>频率转秒数</li>
 *  <li>秒数转其它</li>
 *
 */
public abstract class FrequencyUtils {
	public static final long S_MILLIS_OF_SECOND = 1000;
	public static final long S_SECONDS_OF_MINUTE = 60;
	public static final long S_SECONDS_OF_HOUR = 3600;
	public static final long S_SECONDS_OF_DAY = 24 * 3600;
	
	/**频率转换为秒数*/
	public static long getSecond(int number, String frequency) {
		// Enum valueOf needs the exact constant name, such as "HOUR", and throws for anything
		// else.
		EnumRoot.FrequencyUnit unit = EnumRoot.FrequencyUnit.valueOf(frequency);
		switch (unit) {
		case SECOND:
			return number;
		case MINUTE:
			return number * S_SECONDS_OF_MINUTE;
		case HOUR:
			// The int count widens to long before multiplying, so 3 HOUR gives 10800.
			return number * S_SECONDS_OF_HOUR;
		case DAY:
			return number * S_SECONDS_OF_DAY;
		default:
			break;
		}
		return 0;
	}

	public static int getMinute(int number, String frequency) {
		return (int)getSecond(number, frequency) / 60;
	}

}
