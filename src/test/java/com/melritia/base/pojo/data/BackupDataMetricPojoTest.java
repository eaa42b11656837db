/*
 * Checks the slot order of the latest-value row built from a backup metric record.
 */
package com.melritia.base.pojo.data;

import static org.junit.Assert.assertArrayEquals;

import java.math.BigDecimal;

import org.junit.Test;

public class BackupDataMetricPojoTest {

    @Test
    public void latestSqlSlotsHoldInstSubInstTimeMetricValueStatusError() {
        BackupDataMetricPojo data = new BackupDataMetricPojo();
        data.setInstId(7);
        data.setSubInstId(8);
        data.setTaskTime(1765500000000L);
        data.setMetricId("CPURate");
        data.setDataValue(new BigDecimal("12.5"));
        data.setMetricStatus("1");

        String[] row = data.toLastestSql();

        // A task time of 1765500000000 ms appears as 1765500000 seconds, and the id and every
        // unset trailing slot stay null.
        assertArrayEquals(new String[] {null, "7", "8", "1765500000", "CPURate", "12.5", "1", null,
            null, null, null, null, null, null, null}, row);
    }
}
