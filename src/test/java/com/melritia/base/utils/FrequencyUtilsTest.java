/*
 * Checks that a collection frequency and its unit convert to seconds and minutes, and that an
 * unknown unit is rejected.
 */
package com.melritia.base.utils;

import static org.junit.Assert.assertEquals;

import com.melritia.base.pojo.dict.DictCollFrequencyPojo;

import org.junit.Test;

public class FrequencyUtilsTest {

    @Test
    public void frequencyConvertsToSecondsAndMinutes() {
        // 5 minutes times 60 gives 300 seconds.
        assertEquals(300, FrequencyUtils.getSecond(5, "MINUTE"));

        DictCollFrequencyPojo frequency = new DictCollFrequencyPojo();
        frequency.setFrequency(2);
        frequency.setFrequencyUnit("HOUR");
        // 2 hours give 120 minutes and 7200 seconds.
        assertEquals(120, frequency.getFrequency4Minute());
        assertEquals(7200, frequency.getFrequency4Second());
    }

    @Test(expected = IllegalArgumentException.class)
    public void anUnknownUnitThrows() {
        // The converter does not accept "WEEK", so it throws IllegalArgumentException.
        FrequencyUtils.getSecond(1, "WEEK");
    }
}
