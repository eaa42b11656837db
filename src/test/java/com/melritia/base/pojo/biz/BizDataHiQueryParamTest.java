/*
 * Checks the text-date round trip. A date string set on a query parameter becomes midnight of that
 * day, and the hi and alarm records show a set time back as day text and as date-time text, with
 * null before any time is set. A second test expects an impossible date string to be rejected.
 */
package com.melritia.base.pojo.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.melritia.base.pojo.vm.VmAlarmLogPojo;

import java.text.ParseException;
import java.util.Calendar;

import org.junit.Test;

public class BizDataHiQueryParamTest {

    @Test
    public void aDateStringSetsThatDayAndShowsBackAsText() throws Exception {
        BizDataHiQueryParam param = new BizDataHiQueryParam();
        param.setTaskTime("2026-12-01");
        Calendar day = Calendar.getInstance();
        day.setTime(param.getTaskTime());
        assertEquals(2026, day.get(Calendar.YEAR));
        assertEquals(Calendar.DECEMBER, day.get(Calendar.MONTH));
        assertEquals(1, day.get(Calendar.DAY_OF_MONTH));
        assertEquals(0, day.get(Calendar.HOUR_OF_DAY));

        day.set(Calendar.HOUR_OF_DAY, 17);
        day.set(Calendar.MINUTE, 30);
        BizDataHiPojo hi = new BizDataHiPojo();
        assertNull(hi.getTaskTime4Day());
        hi.setTaskTime(day.getTime());
        // Day text drops the time of day, while the display text keeps hours and minutes and shows
        // zero seconds.
        assertEquals("2026-12-01", hi.getTaskTime4Day());
        assertEquals("2026-12-01 17:30:00", hi.getTaskTime4Display());

        VmAlarmLogPojo alarm = new VmAlarmLogPojo();
        assertNull(alarm.getAlarmTime());
        alarm.setAlarmTime(day.getTime());
        assertEquals("2026-12-01 17:30:00", alarm.getAlarmTime());
    }

    @Test(expected = ParseException.class)
    public void anUnparseableDateThrows() throws Exception {
        // Month 13 and day 45 must throw ParseException rather than roll over into a valid later
        // date.
        new BizDataHiQueryParam().setTaskTime("2026-13-45");
    }
}
