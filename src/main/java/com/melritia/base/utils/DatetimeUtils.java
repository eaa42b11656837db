/*
 * Converts between Date and text in fixed date, date-time and hour-minute patterns, sets a parsed
 * time of day on a given day, and numbers weekdays from Monday. Each call builds its own
 * SimpleDateFormat or Calendar, so no formatter state is shared across threads.
 */
package com.melritia.base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期与文本的转换
 */
public abstract class DatetimeUtils {

    private static final String S_DATE_PATTERN = "yyyy-MM-dd";

    private static final String S_DATETIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static final String S_TIME_PATTERN = "HH:mm";

    public static String dateToString(Date date) throws ParseException {
        // A null date goes straight to the formatter here, whereas datetimeToString returns null
        // for it.
        return new SimpleDateFormat(S_DATE_PATTERN).format(date);
    }

    public static String datetimeToString(Date date) throws ParseException {
        return date == null ? null : new SimpleDateFormat(S_DATETIME_PATTERN).format(date);
    }

    public static Date stringToDate(String value) throws ParseException {
        return stringToDateTime(value, S_DATE_PATTERN);
    }

    public static Date stringToDateTime(String value, String pattern) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        // Strict parsing rejects out-of-range fields, so month 13 or day 45 throws ParseException
        // instead of rolling into a later month.
        format.setLenient(false);
        return format.parse(value);
    }

    /**
     * @return 该日的 time（HH:mm）时刻
     */
    public static Date addTime4Date(Date day, String time) throws ParseException {
        Calendar clock = Calendar.getInstance();
        clock.setTime(stringToDateTime(time, S_TIME_PATTERN));
        Calendar result = Calendar.getInstance();
        result.setTime(day);
        // Only hour and minute come from the parsed time and seconds and millis are zeroed, so a
        // day at 10:05:07 with "17:30" gives 17:30:00.000 on that day.
        result.set(Calendar.HOUR_OF_DAY, clock.get(Calendar.HOUR_OF_DAY));
        result.set(Calendar.MINUTE, clock.get(Calendar.MINUTE));
        result.set(Calendar.SECOND, 0);
        result.set(Calendar.MILLISECOND, 0);
        return result.getTime();
    }

    /**
     * @return 星期一为 1 …… 星期日为 7
     */
    public static int getDayOfWeek(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7, so minus one gives Monday 1 and Saturday
        // 6, and Sunday's 0 becomes 7.
        int day = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        return day == 0 ? 7 : day;
    }
}
