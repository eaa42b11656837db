/*
 * Checks how metric, resource, event and alarm objects turn raw values into display text. PERF
 * values are rounded to two decimals, INFO values are kept as text, and missing or unknown values
 * show as "-". Each test builds plain objects with setters and reads the matching ...4Display
 * getter, so the tests share no state.
 */
package com.melritia.base.pojo.search4latest;

import static org.junit.Assert.assertEquals;

import com.melritia.base.pojo.enums.Enum4Biz;
import com.melritia.base.pojo.enums.Enum4Metric;
import com.melritia.base.pojo.event.DataAlarmSendPojo;
import com.melritia.base.pojo.event.DataEventDetailPojo;
import com.melritia.base.resource.pojo.ResInstancePojo;

import java.util.Calendar;

import org.junit.Test;

public class MetricDataTest {

    @Test
    public void aPerfValueShowsAsANumberAndAnInfoValueAsItsText() {
        MetricData data = new MetricData();
        data.setMetricType("PERF");
        data.setMetricValue("12.345");
        // The expected "12.35" shows that a half at the third decimal rounds up at the second.
        assertEquals("12.35", data.getMetricValue4Display());

        data.setMetricType("INFO");
        data.setMetricValue("Cisco IOS 12.2");
        assertEquals("Cisco IOS 12.2", data.getMetricValue4Display());
        // Under INFO even a value that looks numeric keeps its leading zeros.
        data.setMetricValue("007");
        assertEquals("007", data.getMetricValue4Display());

        data.setMetricStatus(Enum4Metric.Status4Metric.UNKNOWN.getId());
        // An UNKNOWN status and a gather time that was never set both show the "-" placeholder.
        assertEquals("-", data.getMetricStatus4Display());
        assertEquals("-", data.getGatherTime4Display());
        Calendar time = Calendar.getInstance();
        // Calendar months are zero-based, hence the DECEMBER constant. Milliseconds are not
        // cleared, but the expected pattern stops at seconds.
        time.set(2026, Calendar.DECEMBER, 1, 8, 5, 9);
        data.setGatherTime(time.getTime());
        assertEquals("2026-12-01 08:05:09", data.getGatherTime4Display());
    }

    @Test
    public void resourceDisplaysShowStatusBusyAndUpTime() {
        ResInstancePojo resource = new ResInstancePojo();
        resource.setAvailStatus(Enum4Metric.Status4Avail.Avail.getId());
        assertEquals(Enum4Metric.Status4Avail.Avail.getName(), resource.getAvailStatus4Display());
        // A busy value of 65 falls in the BUSY band, which DataUtilsTest places from 60 up to
        // below 80.
        resource.setBusy("65");
        assertEquals("65", resource.getBusy4Display());
        assertEquals(Enum4Biz.BusyStatus.BUSY.getId(), resource.getBusyStatus());
        assertEquals(Enum4Biz.BusyStatus.BUSY.getName(), resource.getBusyStatus4Display());
        // An empty usability string shows as "-", the same as a missing one.
        resource.setUsability("");
        assertEquals("-", resource.getUsability4Display());

        // 1 day, 2 hours, 3 minutes and 4.5 seconds in hundredths of a second
        assertEquals("1天2小时3分4秒", InstanceData.getSysupTime4DisplayCN("9378450"));
        // Text that is not a number gives the placeholder rather than an exception.
        assertEquals("-", InstanceData.getSysupTime4DisplayCN("n/a"));
    }

    @Test
    public void eventAndAlarmDisplays() {
        DataEventDetailPojo detail = new DataEventDetailPojo();
        detail.setMetricValue("99.999");
        // "99.999" rounds to 100.00, and the expected "100" shows that trailing zeros are dropped.
        assertEquals("100", detail.getMetricValue4Display());
        detail.setMetricValueOld(null);
        assertEquals("-", detail.getMetricValueOld4Display());

        // A freshly built alarm has no send time, so its display is the placeholder.
        assertEquals("-", new DataAlarmSendPojo().getSendTime4Display());
    }
}
