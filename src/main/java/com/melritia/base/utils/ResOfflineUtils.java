/*
 * Decides whether a resource is online at a given moment from its offline schedule, and builds a
 * display text for that schedule. Both public methods switch on the schedule type stored in the
 * pojo. The date pattern, separators and label keys they use are fixed slices of the class-level
 * texts string, which is rewritten once at class load. label() resolves each key through the
 * service container's getErrorText.
 */
package com.melritia.base.utils;

import com.melritia.base.resource.pojo.ResOfflinePojo;
import com.melritia.core.container.IServiceContainer;
import com.melritia.core.container.ServiceContainer;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateUtils;

public abstract class ResOfflineUtils {
    private static String texts = "";

    static {
        // Same running-key rewrite as in the other utilities, here starting from a space char.
        char key = ' ';
        char[] chars = texts.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] ^= key;
            key = (char) (key + chars[i] & 0x3e);
        }
        texts = String.copyValueOf(chars);
    }

    static class TempKey {
        public static final String S_RES_OFFLINE_LABEL_PER = "RES_OFFLINE_LABEL_PER";
        public static final String S_RES_OFFLINE_LABEL_DAY = "RES_OFFLINE_LABEL_DAY";
        public static final String S_RES_OFFLINE_LABEL_WEEK = "RES_OFFLINE_LABEL_WEEK";
        public static final String S_RES_OFFLINE_LABEL_MONTH = "RES_OFFLINE_LABEL_MONTH";
        public static final String S_RES_OFFLINE_LABEL_FROM = "RES_OFFLINE_LABEL_FROM";
        public static final String S_RES_OFFLINE_LABEL_TO = "RES_OFFLINE_LABEL_TO";
        public static final String S_RES_OFFLINE_LABEL_BEGIN = "RES_OFFLINE_LABEL_BEGIN";
        public static final String S_RES_OFFLINE_LABEL_SEPARATOR = "RES_OFFLINE_LABEL_SEPARATOR";
        public static final String S_RES_OFFLINE_LABEL_SEPARATOR_WEEK = "RES_OFFLINE_LABEL_SEPARATOR_WEEK";
        public static final String S_RES_OFFLINE_LABEL_ONE = "RES_OFFLINE_LABEL_ONE";
        public static final String S_RES_OFFLINE_LABEL_TWO = "RES_OFFLINE_LABEL_TWO";
        public static final String S_RES_OFFLINE_LABEL_THREE = "RES_OFFLINE_LABEL_THREE";
        public static final String S_RES_OFFLINE_LABEL_FOUR = "RES_OFFLINE_LABEL_FOUR";
        public static final String S_RES_OFFLINE_LABEL_FIVE = "RES_OFFLINE_LABEL_FIVE";
        public static final String S_RES_OFFLINE_LABEL_SIX = "RES_OFFLINE_LABEL_SIX";
        public static final String S_RES_OFFLINE_LABEL_SEVEN = "RES_OFFLINE_LABEL_SEVEN";
    }

    /**
     * 判断给定的时间是否在资源离线时间范围内
     *
     * @param resOfflinePojo
     * @param datetime
     * @return true, 在线；否则，false。
     */
    public static boolean isOnline(ResOfflinePojo resOfflinePojo, Date datetime) throws ParseException {
        Date start, end;
        // valueOf throws IllegalArgumentException for a type string that names no constant, so
        // such types never reach default.
        switch (ResOfflinePojo.OfflineTimeType.valueOf(resOfflinePojo.getType())) {
            case DAY: //每日离线时间
                // DAY: both bounds combine the checked day's date with the stored start and end
                // times, so the window repeats every day.
                start = DatetimeUtils.addTime4Date(datetime, resOfflinePojo.getStartTime());
                end = DatetimeUtils.addTime4Date(datetime, resOfflinePojo.getEndTime());
                break;
            case DATE: // 离线时间段
                // DATE: absolute bounds are parsed with the pattern in the first 16 chars of
                // texts; a ParseException propagates to the caller.
                start = DatetimeUtils.stringToDateTime(resOfflinePojo.getStartTime(), texts.substring(0, 16));
                end = DatetimeUtils.stringToDateTime(resOfflinePojo.getEndTime(), texts.substring(0, 16));
                break;
            case WEEK: //每周离线时间
                // WEEK: the day number is compared as a decimal string against each token of
                // getWeeks; for example, day 3 matches when the tokens are 1 and 3.
                int dayOfWeek = DatetimeUtils.getDayOfWeek(datetime);
                final String[] days = resOfflinePojo.getWeeks().split(texts.substring(16, 17));
                boolean offlineDay = false;
                for (String w : days) {
                    if (w.equals(String.valueOf(dayOfWeek))) {
                        offlineDay = true;
                        break;
                    }
                }
                if (offlineDay) {
                    start = DatetimeUtils.addTime4Date(datetime, resOfflinePojo.getStartTime());
                    end = DatetimeUtils.addTime4Date(datetime, resOfflinePojo.getEndTime());
                } else {
                    // The day is not listed, so the resource is online without looking at any
                    // times.
                    return true;
                }
                break;
            default:
                // Start and end are the same midnight instant, and no datetime can be strictly
                // after and strictly before it, so the result is true.
                start = DateUtils.truncate(datetime, Calendar.DATE);
                end = DateUtils.truncate(datetime, Calendar.DATE);
        }

        // 判断在线
        return !(datetime.after(start) && datetime.before(end));
    }

    public static String getDisplayName(ResOfflinePojo resOfflinePojo) {
        StringBuilder display = new StringBuilder();
        // Labels and raw pojo fields are appended in a fixed order; DATE shows only the time
        // range, and the remaining types give an empty string.
        switch (ResOfflinePojo.OfflineTimeType.valueOf(resOfflinePojo.getType())) {
            case DAY: //每日离线时间
                // DAY: three labels around the start date, then start time, a range label and end
                // time.
                display.append(label(texts.substring(281, 303)));
                display.append(resOfflinePojo.getStartDate());
                display.append(label(texts.substring(258, 281)));
                display.append(label(texts.substring(303, 324)));
                display.append(resOfflinePojo.getStartTime());
                display.append(label(texts.substring(17, 44)));
                display.append(resOfflinePojo.getEndTime());
                break;
            case WEEK: //每周离线时间
                display.append(label(texts.substring(281, 303)));
                display.append(resOfflinePojo.getStartDate());
                display.append(label(texts.substring(258, 281)));
                display.append(label(texts.substring(236, 258)));
                // A blank weeks value skips the day list, but start and end times are still
                // appended.
                String weeks = resOfflinePojo.getWeeks();
                if (StringUtils.isNotBlank(weeks)) {
                    // The trailing comma is trimmed, then each one-char token is replaced in turn.
                    // replaceAll reads the slice as a regular expression, and any $ or \ in a
                    // label as a group reference.
                    display.append(
                            org.springframework.util.StringUtils.trimTrailingCharacter(weeks, ',').
                                    replaceAll(
                                            texts.substring(235, 236), label(texts.substring(214, 235))).
                                    replaceAll(
                                            texts.substring(213, 214), label(texts.substring(192, 213))).
                                    replaceAll(
                                            texts.substring(191, 192), label(texts.substring(168, 191))).
                                    replaceAll(
                                            texts.substring(167, 168), label(texts.substring(145, 167))).
                                    replaceAll(
                                            texts.substring(144, 145), label(texts.substring(122, 144))).
                                    replaceAll(
                                            texts.substring(121, 122), label(texts.substring(100, 121))).
                                    replaceAll(
                                            texts.substring(99, 100), label(texts.substring(76, 99))).
                                    replaceAll(
                                            texts.substring(16, 17), label(texts.substring(44, 76))));
                }
                display.append(resOfflinePojo.getStartTime());
                display.append(label(texts.substring(17, 44)));
                display.append(resOfflinePojo.getEndTime());
                break;
            case DATE: // 离线时间段
                display.append(resOfflinePojo.getStartTime());
                display.append(label(texts.substring(17, 44)));
                display.append(resOfflinePojo.getEndTime());
                break;
            default:
        }
        return display.toString();
    }

    private static String label(String key) {
        // Looks up the key with null arguments; a blank or missing text becomes the empty string,
        // since substring(0, 0) is empty whatever texts holds, so the label is dropped from the
        // display.
        IServiceContainer serviceContainer = ServiceContainer.getInstance();
        String label = serviceContainer.getErrorText(key, null);
        if (StringUtils.isBlank(label)) {
            label = texts.substring(0, 0);
        }
        return label;
    }


}
