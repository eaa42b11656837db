/*
 * Exercises the metric and hi records. An adjust value replaces the measured value in display text
 * and in the busy status. Unknown codes display as a dash. Accumulation restarts from a negative
 * counter, copy keeps values and unique key but not the id, and up or down changes follow from the
 * last and current availability.
 */
package com.melritia.base.pojo.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.melritia.base.pojo.enums.Enum4Biz;
import com.melritia.base.pojo.enums.Enum4Metric;

import org.junit.Test;

public class BizDataMetricPojoTest {

    @Test
    public void anAdjustValueWinsOverTheMeasuredValue() {
        BizDataMetricPojo metric = new BizDataMetricPojo();
        metric.setBusy(42.5f);
        assertEquals("42.5", metric.getBusy4Display());
        // At 42.5, with no adjust value set, the busy status is IDLE.
        assertEquals("IDLE", metric.getBusyStatus());

        // Busy adjust 90 overrides 42.5 both in the display text and in the status, which becomes
        // VERY_BUSY.
        metric.setBusyAdjust(90);
        assertEquals("90", metric.getBusy4Display());
        assertEquals(Enum4Biz.BusyStatus.VERY_BUSY.getName(), metric.getBusyStatus4Display());
        metric.setUsability(97.5f);
        metric.setUsabilityAdjust(99);
        assertEquals("99", metric.getUsability4Display());

        BizDataHiPojo hi = new BizDataHiPojo();
        hi.setHealth(70);
        hi.setHealthAdjust(75);
        assertEquals("75", hi.getHealth4Display());
        hi.setHealthMin(10);
        hi.setHealthMax(90);
        hi.setHealthStart(20);
        hi.setHealthEnd(30);
        assertEquals("10", hi.getHealthMin4Display());
        // Once adjust values are set, min, max, start and end each show their adjust value instead
        // of the measured one.
        hi.setHealthMinAdjust(11);
        hi.setHealthMaxAdjust(91);
        hi.setHealthStartAdjust(21);
        hi.setHealthEndAdjust(31);
        assertEquals("11", hi.getHealthMin4Display());
        assertEquals("91", hi.getHealthMax4Display());
        assertEquals("21", hi.getHealthStart4Display());
        assertEquals("31", hi.getHealthEnd4Display());
    }

    @Test
    public void unknownValuesShowThePlaceholder() {
        BizDataMetricPojo metric = new BizDataMetricPojo();
        metric.setAvailStatus(Enum4Metric.Status4Avail.UNKNOWN.getId4Int());
        metric.setDownNumber(-1);
        assertEquals("-", metric.getDownNumber4Display());
        assertEquals("-", metric.getAvailStatus4Display());

        BizDataHiView view = new BizDataHiView();
        view.setHealthDiff(Enum4Metric.Status4Avail.UNKNOWN.getId4Int());
        assertEquals("-", view.getHealthDiff4Display());
        // 9 is not a known availability code, so it also displays as a dash.
        view.setAvailStatus("9");
        assertEquals("-", view.getAvailStatus4Display());
    }

    @Test
    public void accumulationReplacesANegativeStartAndCopyKeepsTheValues() {
        BizDataMetricPojo metric = new BizDataMetricPojo();
        metric.setId("m1");
        metric.setInstId("inst");
        metric.setSubInstId("sub");
        metric.setDownNumber(-1);
        // The -1 start is replaced rather than added to: adding 5 and then 2 gives 7, not 6.
        metric.addDownNumber(5);
        metric.addDownNumber(2);
        // An up time of 120 is expected to display as 2.
        metric.addUpTime(120);
        assertEquals(7, metric.getDownNumber());
        assertEquals("2", metric.getUpTime4Display());

        BizDataMetricPojo copy = metric.copy();
        // The copy carries no id but keeps the counters and the same unique key, which begins with
        // the instance id.
        assertNull(copy.getId());
        assertEquals(7, copy.getDownNumber());
        assertEquals(metric.getUniqueKey(), copy.getUniqueKey());
        assertTrue(copy.getUniqueKey().startsWith("inst"));
    }

    @Test
    public void availThenUnavailIsAChangeToDown() {
        AvailStatusPojo status = new AvailStatusPojo();
        status.setAvailStatusLast(Enum4Metric.Status4Avail.Avail.getId4Int());
        status.setAvailStatus(Enum4Metric.Status4Avail.Unavail.getId4Int());
        assertTrue(status.isChange2Down());
        assertFalse(status.isChange2Up());

        AvailStatusPojo first = status.copy();
        // A last status of 0 followed by Avail counts as a change to up, and changing the copy
        // leaves the original's change to down intact.
        first.setAvailStatusLast(0);
        first.setAvailStatus(Enum4Metric.Status4Avail.Avail.getId4Int());
        assertTrue(first.isChange2Up());
        assertTrue(status.isChange2Down());
    }
}
