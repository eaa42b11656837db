/*
 * Checks the dictionary's add, lookup, clear and list replacement. Each added entry is found again
 * as the same object under its key, clear empties the maps and lists, and a list set afterwards is
 * returned as given.
 */
package com.melritia.base.pojo.dict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.melritia.base.resmodel.pojo.base.MetricBasePojo;
import com.melritia.base.resmodel.pojo.vendor.ModelSysoidPojo;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;

public class DictPojoTest {

    @Test
    public void addedEntriesAreFoundUntilCleared() throws Exception {
        DictPojo dict = new DictPojo();
        ModelSysoidPojo sysoid = new ModelSysoidPojo();
        sysoid.setId("s1");
        sysoid.setSysOid("1.3.6.1.4.1.9.1.516");
        dict.addModelSysoidPojo(sysoid);
        MetricBasePojo metric = new MetricBasePojo();
        metric.setId("CPURate");
        dict.addMetricBase(metric);
        DictCollFrequencyPojo frequency = new DictCollFrequencyPojo();
        frequency.setId("5min");
        // An empty frequency list is installed first, and the add and the later id lookup both run
        // against it.
        dict.setListDictCollFrequencyPojo(new ArrayList<DictCollFrequencyPojo>());
        dict.addDictCollFrequencyPojo(frequency);

        assertSame(sysoid, dict.getModelSysoidBySysoid("1.3.6.1.4.1.9.1.516"));
        // This by-id lookup is keyed by the sysoid text, not by the entry's own id s1.
        assertSame(sysoid, dict.getDictSysoidPojoById("1.3.6.1.4.1.9.1.516"));
        assertSame(metric, dict.getMetricBase("CPURate"));
        assertSame(frequency, dict.getDictCollFrequencyPojoById("5min"));
        assertEquals(1, dict.getListModelSysoidPojo().size());

        dict.clear();
        assertNull(dict.getMetricBase("CPURate"));
        // After clear, the sysoid list is empty rather than null.
        assertEquals(0, dict.getListModelSysoidPojo().size());
        assertNull(dict.getDictCollFrequencyPojoById("5min"));

        dict.setListModelSysoidPojo(Collections.singletonList(sysoid));
        assertEquals(1, dict.getListModelSysoidPojo().size());
        assertSame(sysoid, dict.getListModelSysoidPojo().get(0));
    }
}
