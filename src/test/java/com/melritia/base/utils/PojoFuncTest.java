/*
 * Checks PojoFunc, which keys pojos by their id in a map. A null pojo or null id is skipped, and a
 * list becomes a map that keeps the list order and converts back to a list.
 */
package com.melritia.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melritia.base.resmodel.pojo.vendor.ModelSysoidPojo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class PojoFuncTest {

    private static ModelSysoidPojo pojo(String id) {
        ModelSysoidPojo pojo = new ModelSysoidPojo();
        pojo.setId(id);
        return pojo;
    }

    @Test
    public void addSkipsANullPojoOrId() {
        Map<String, ModelSysoidPojo> map = new HashMap<String, ModelSysoidPojo>();
        PojoFunc.add(map, null);
        PojoFunc.add(map, pojo(null));
        // Even with an explicit key, a null pojo is not added.
        PojoFunc.add(map, null, "key");
        assertTrue(map.isEmpty());

        PojoFunc.add(map, pojo("a"));
        assertEquals("a", map.get("a").getId());
    }

    @Test
    public void setListKeepsTheListOrder() {
        Map<String, ModelSysoidPojo> map = PojoFunc.setList(Arrays.asList(pojo("z"), pojo("a"), pojo("m")));
        // The keys come back as z, a, m, which is the list order rather than sorted order.
        assertEquals(Arrays.asList("z", "a", "m"), Arrays.asList(map.keySet().toArray()));
        // getList follows the same order, so index 1 holds "a".
        assertEquals("a", PojoFunc.getList(map).get(1).getId());
    }
}
