/*
 * Static helpers that turn raw metric strings, numbers and dates into display text. They also map
 * busy percentages onto Enum4Biz.BusyStatus, encrypt and decrypt strings with AES and Base64, and
 * read localized labels from EnumAnnotation. In the display methods, missing or unparseable input
 * becomes the S_NO_VALUE placeholder, and numbers pass through toNumber and format. The enums in
 * this package call getI18nName from their getName methods.
 */
package com.melritia.base.utils;

import com.melritia.base.pojo.enums.Enum4Biz;
import com.melritia.base.pojo.enums.Enum4Metric;
import com.melritia.base.pojo.enums.EnumAnnotation;
import com.melritia.base.pojo.enums.EnumRoot;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.FastDateFormat;

/**
 * 数据显示、繁忙度区间、加解密与枚举名称
 */
public abstract class DataUtils {

    /**
     * 无值时显示的占位符
     */
    private static final String S_NO_VALUE = "-";

    /**
     * 繁忙度区间的下限（百分比）：低于 S_BUSY_MIN 为空闲，低于 S_VERY_BUSY_MIN 为繁忙，其余为非常繁忙
     */
    private static final float S_BUSY_MIN = 60;

    private static final float S_VERY_BUSY_MIN = 80;

    private static final FastDateFormat S_DATETIME_FORMAT = FastDateFormat.getInstance("yyyy-MM-dd HH:mm:ss");

    private static final String S_CIPHER = "AES";

    /**
     * AES accepts only 16, 24 or 32 key bytes; a constant of any other UTF-8 length makes init
     * throw InvalidKeyException.
     */
    private static final byte[] S_KEY = "melritia-base-k1".getBytes(StandardCharsets.UTF_8);

    /**
     * Numeric text is rounded and other text is shown unchanged. For example, " 3.14159 " becomes
     * 3.14, "100.50" becomes 100.5 and "N/A" stays N/A.
     */
    public static String getDisplayValue(String value) {
        if (StringUtils.isBlank(value)) {
            return S_NO_VALUE;
        }
        BigDecimal number = toNumber(value);
        return number == null ? value : format(number);
    }

    /**
     * BigDecimal.valueOf goes through Double.toString, so 0.1 formats as 0.1; NaN or infinity
     * makes it throw NumberFormatException.
     */
    public static String getDisplayValue(double value) {
        return format(BigDecimal.valueOf(value));
    }

    public static String getDisplayValue4BigDecimal(BigDecimal value) {
        // compareTo ignores scale, so -2.00 matches the unknown-availability code -2 as well as -2
        // does.
        if (value == null || value.compareTo(BigDecimal.valueOf(Enum4Metric.Status4Avail.UNKNOWN.getValue())) == 0) {
            return S_NO_VALUE;
        }
        return format(value);
    }

    public static String getDisplayValue4Info(String value) {
        return StringUtils.isBlank(value) ? S_NO_VALUE : value;
    }

    public static String getGatherTime4Display(Date time) {
        return time == null ? S_NO_VALUE : S_DATETIME_FORMAT.format(time);
    }

    public static String getMetricStatus4Display(String status, String metricType) {
        if (EnumRoot.MetricType.AVAIL.getId().equals(metricType)) {
            return getAvailStatus4Display(status);
        }
        return getMetricStatus4Display(status);
    }

    public static String getMetricStatus4Display(String status) {
        Enum4Metric.Status4Metric metricStatus = Enum4Metric.Status4Metric.parse(status);
        if (metricStatus == null || metricStatus == Enum4Metric.Status4Metric.UNKNOWN) {
            return S_NO_VALUE;
        }
        return metricStatus.getName();
    }

    public static String getAvailStatus4Display(String status) {
        Enum4Metric.Status4Avail availStatus = Enum4Metric.Status4Avail.parse(status);
        if (availStatus == null || availStatus == Enum4Metric.Status4Avail.UNKNOWN) {
            return S_NO_VALUE;
        }
        return availStatus.getName();
    }

    public static String getBusy4Display(String busy) {
        BigDecimal number = toNumber(busy);
        return number == null ? S_NO_VALUE : getBusy4Display(number.floatValue());
    }

    /**
     * A float widens to double before rounding, so 75.456f prints as 75.46.
     */
    public static String getBusy4Display(float busy) {
        return busy < 0 ? S_NO_VALUE : getDisplayValue(busy);
    }

    /**
     * @return 繁忙度所在区间（Enum4Biz.BusyStatus）的 id；负值为 null
     */
    public static String getBusyStatus(float busy) {
        // Examples: 59.9 is IDLE, 60 and 79.9 are BUSY, and 80 is VERY_BUSY. NaN fails every <
        // test and so lands on VERY_BUSY.
        if (busy < 0) {
            return null;
        }
        if (busy < S_BUSY_MIN) {
            return Enum4Biz.BusyStatus.IDLE.getId();
        }
        if (busy < S_VERY_BUSY_MIN) {
            return Enum4Biz.BusyStatus.BUSY.getId();
        }
        return Enum4Biz.BusyStatus.VERY_BUSY.getId();
    }

    public static String getBusyStatus(String busy) {
        BigDecimal number = toNumber(busy);
        return number == null ? null : getBusyStatus(number.floatValue());
    }

    public static String getBusyStatus4Display(float busy) {
        return getBusyStatusName(getBusyStatus(busy));
    }

    public static String getBusyStatus4Display(String busy) {
        return getBusyStatusName(getBusyStatus(busy));
    }

    /**
     * @param sysupTime 系统运行时间，单位百分之一秒（SNMP TimeTicks）
     * @return X天X小时X分X秒
     */
    public static String getSysupTime4Display(String sysupTime) {
        BigDecimal number = toNumber(sysupTime);
        if (number == null) {
            return S_NO_VALUE;
        }
        // longValue drops decimals before the division, so "12345.9" becomes 123 seconds. Days are
        // whole seconds over S_SECONDS_OF_DAY, and each smaller unit is the remainder of the next
        // larger unit divided by its own size.
        long seconds = number.longValue() / 100;
        return seconds / FrequencyUtils.S_SECONDS_OF_DAY + "天"
            + seconds % FrequencyUtils.S_SECONDS_OF_DAY / FrequencyUtils.S_SECONDS_OF_HOUR + "小时"
            + seconds % FrequencyUtils.S_SECONDS_OF_HOUR / FrequencyUtils.S_SECONDS_OF_MINUTE + "分"
            + seconds % FrequencyUtils.S_SECONDS_OF_MINUTE + "秒";
    }

    /**
     * The bare "AES" transformation leaves mode and padding to the provider default. Base64 makes
     * the ciphertext printable, and a null value throws NullPointerException at getBytes.
     */
    public static String encrypt(String value) throws Exception {
        Cipher cipher = Cipher.getInstance(S_CIPHER);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(S_KEY, S_CIPHER));
        return Base64.getEncoder().encodeToString(cipher.doFinal(value.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * Steps run in reverse: Base64 decoding comes before the cipher. Malformed Base64 throws
     * IllegalArgumentException, and ciphertext made under another key or mode fails in doFinal.
     */
    public static String decrypt(String value) throws Exception {
        Cipher cipher = Cipher.getInstance(S_CIPHER);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(S_KEY, S_CIPHER));
        return new String(cipher.doFinal(Base64.getDecoder().decode(value)), StandardCharsets.UTF_8);
    }

    /**
     * @return 常量的 EnumAnnotation 名称：英文环境取 nameEn（有值时），否则取 name；无注解时为常量名
     */
    public static String getI18nName(Enum<?> e, Locale locale) {
        EnumAnnotation annotation;
        try {
            // Enum constants are public static fields, so getField(name()) finds the annotated
            // field. getDeclaringClass is needed because a constant with a body has an anonymous
            // subclass as its getClass.
            annotation = e.getDeclaringClass().getField(e.name()).getAnnotation(EnumAnnotation.class);
        } catch (NoSuchFieldException ex) {
            annotation = null;
        }
        if (annotation == null) {
            return e.name();
        }
        // Only the language part is compared, so en_US and en_GB both count as English.
        if (locale != null && Locale.ENGLISH.getLanguage().equals(locale.getLanguage())
            && StringUtils.isNotEmpty(annotation.nameEn())) {
            return annotation.nameEn();
        }
        return annotation.name();
    }

    private static String getBusyStatusName(String busyStatus) {
        Enum4Biz.BusyStatus status = Enum4Biz.BusyStatus.parse(busyStatus);
        return status == null ? S_NO_VALUE : status.getName();
    }

    /**
     * Trims first because the BigDecimal constructor rejects surrounding spaces; "12%" or "1,000"
     * return null and do not throw.
     */
    private static BigDecimal toNumber(String value) {
        if (StringUtils.isBlank(value)) {
            return null;
        }
        try {
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String format(BigDecimal value) {
        // For example, 2.005 gives 2.01 and 3.10 gives 3.1, and toPlainString keeps 1000 from
        // printing as 1E+3 after stripping.
        return value.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }
}
