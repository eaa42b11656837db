/*
 * Checks offline windows: the names of a window type in English and Chinese, and whether a moment
 * falls inside a daily window. The second check runs both through ResOfflineUtils directly and
 * through a resource that holds a list of windows.
 */
package com.melritia.base.resource.pojo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melritia.base.utils.ResOfflineUtils;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;

public class ResOfflinePojoTest {

    @Test
    public void enumNamesInEnglishAndChinese() {
        assertEquals("Everyday", ResOfflinePojo.OfflineTimeType.DAY.getName(Locale.ENGLISH));
        assertEquals("每天", ResOfflinePojo.OfflineTimeType.DAY.getName(Locale.CHINESE));
    }

    /**
     * Only the hour and minute are set, so the result keeps today's date and the current seconds.
     */
    private static Date todayAt(int hour, int minute) {
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, hour);
        time.set(Calendar.MINUTE, minute);
        return time.getTime();
    }

    @Test
    public void aTimeInsideTodaysDailyWindowIsOffline() throws Exception {
        ResOfflinePojo window = new ResOfflinePojo();
        window.setId("w1");
        window.setType(ResOfflinePojo.OfflineTimeType.DAY.getId());
        window.setStartTime("11:00");
        window.setEndTime("13:30");

        // Noon lies inside 11:00 to 13:30, so it is not online; 13:31 is just past the end.
        assertFalse(ResOfflineUtils.isOnline(window, todayAt(12, 0)));
        assertTrue(ResOfflineUtils.isOnline(window, todayAt(13, 31)));
        Date yesterdayNoon = new Date(todayAt(12, 0).getTime() - 24L * 3600 * 1000);
        // Yesterday at noon is offline too, because the window's DAY type applies to every day.
        assertFalse(ResOfflineUtils.isOnline(window, yesterdayNoon));

        ResInstancePojo resource = new ResInstancePojo();
        // A resource with no windows counts as online at the tested time.
        assertTrue(resource.isOnline(todayAt(12, 0)));
        resource.setListResOffline(Collections.singletonList(window));
        assertFalse(resource.isOnline(todayAt(12, 0)));
        // 10:59 is just before the window opens.
        assertTrue(resource.isOnline(todayAt(10, 59)));
    }
}
