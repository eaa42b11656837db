/*
 * Builds and parses date-suffixed table names, each made of a base table name followed by a date
 * in one shared pattern. getFullTableName appends the formatted date, using the current time by
 * default. getDate strips the base name and parses the remainder back with the same pattern. The
 * static block runs after strs is initialised, because static initialisers run in textual order.
 */
package com.melritia.base.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang.time.FastDateFormat;

/**
 * 分表处理
 * 
 */
public class MultiTableUtils {
    
    /**
     * FastDateFormat is thread-safe, so one shared instance serves all callers; getDate creates a
     * new SimpleDateFormat each call because that class is not.
     */
    private static final FastDateFormat DATE_FORMAT;
    private static String strs = decode("", '\0');

    // 还原类内使用的字符串常量
    private static String decode(String s, char key) {
        char[] cs = s.toCharArray();
        for (int i = 0; i < cs.length; i++) {
            cs[i] ^= key;
            key = (char) (key + cs[i] & 0x3e);
        }
        return String.copyValueOf(cs);
    }

    public static String getFullTableName(String baseTable){
        return getFullTableName(baseTable, new Date());
    }
    public static String getFullTableName(String baseTable,Date checkTime){
        return baseTable + DATE_FORMAT.format(checkTime);
    }
    
    public static Date getDate(String fullName,String baseTable) {
    	try {
    		if (!fullName.startsWith(baseTable)) {
    			// This mismatch and any parse error are both rethrown wrapped in a
    			// RuntimeException by the catch below.
    			throw new RuntimeException(strs.substring(13,54) + baseTable + strs.substring(0,13) + fullName);
    		}
    		String datePattern = fullName.substring(baseTable.length());
			return new SimpleDateFormat(strs.substring(54,68)).parse(datePattern);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }

    static {
        DATE_FORMAT = FastDateFormat.getInstance(strs.substring(54,68));
    }
}
