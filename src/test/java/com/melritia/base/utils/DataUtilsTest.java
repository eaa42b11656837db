/*
 * Checks the display helpers: which inputs fall back to the "-" placeholder, how numbers are
 * formatted, where the busy bands split, and which ids parse as an availability status.
 */
package com.melritia.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.melritia.base.pojo.enums.Enum4Biz;
import com.melritia.base.pojo.enums.Enum4Metric;

import java.math.BigDecimal;

import org.junit.Test;

public class DataUtilsTest {

    @Test
    public void noValueShowsThePlaceholder() {
        // A null or blank string, -2, a negative or non-numeric busy value, an unknown status id
        // "7" and a null up time all show the placeholder.
        assertEquals("-", DataUtils.getDisplayValue((String) null));
        assertEquals("-", DataUtils.getDisplayValue(" "));
        assertEquals("-", DataUtils.getDisplayValue4BigDecimal(new BigDecimal(-2)));
        assertEquals("-", DataUtils.getDisplayValue4Info(""));
        assertEquals("-", DataUtils.getBusy4Display("-0.5"));
        assertEquals("-", DataUtils.getBusy4Display("busy"));
        assertEquals("-", DataUtils.getBusyStatus4Display((String) null));
        assertEquals("-", DataUtils.getAvailStatus4Display(Enum4Metric.Status4Avail.UNKNOWN.getId()));
        assertEquals("-", DataUtils.getMetricStatus4Display("7", "AVAIL"));
        assertEquals("-", DataUtils.getSysupTime4Display(null));
    }

    @Test
    public void numbersShowWithAtMostTwoDecimalsAndNoExponent() {
        // A value in scientific notation prints as a plain integer, with no exponent.
        assertEquals("12345678901", DataUtils.getDisplayValue4BigDecimal(new BigDecimal("1.2345678901E10")));
        // -2 gives the placeholder in the first test, but -2.5 prints as is, so the placeholder
        // does not depend on the sign alone.
        assertEquals("-2.5", DataUtils.getDisplayValue4BigDecimal(new BigDecimal("-2.5")));
        // One third rounds to two decimals, giving 0.33.
        assertEquals("0.33", DataUtils.getDisplayValue(1 / 3.0));
        assertEquals(Enum4Metric.Status4Avail.Avail.getName(), DataUtils.getMetricStatus4Display("1", "AVAIL"));
    }

    @Test
    public void busyBandsSplitAtSixtyAndEighty() {
        // Below 60 is IDLE, from 60 it is BUSY, and from 80 it is VERY_BUSY. A negative value
        // gives null, and a string such as "60" is accepted as well.
        assertEquals(Enum4Biz.BusyStatus.IDLE.getId(), DataUtils.getBusyStatus(59.9f));
        assertEquals(Enum4Biz.BusyStatus.BUSY.getId(), DataUtils.getBusyStatus("60"));
        assertEquals(Enum4Biz.BusyStatus.VERY_BUSY.getId(), DataUtils.getBusyStatus(80f));
        assertNull(DataUtils.getBusyStatus(-1f));
    }

    @Test
    public void status4AvailParsesKnownIdsOnly() {
        // parse takes a string or a number id; an unknown id or an empty string gives null rather
        // than an exception.
        assertNull(Enum4Metric.Status4Avail.parse("7"));
        assertNull(Enum4Metric.Status4Avail.parse(""));
        assertEquals(Enum4Metric.Status4Avail.Unavail, Enum4Metric.Status4Avail.parse(2));
    }
}
