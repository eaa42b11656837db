/*
 * Moves pojos between id-keyed maps and lists, and builds a multi-line string from a collection.
 * setList and the two-argument add key entries by getId. getList returns values in the map's
 * iteration order, so a map built by setList gives back the list's order.
 */
package com.melritia.base.utils;

import com.melritia.core.pojo.AbsPojo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * @Package: com.melritia.base.utils
 * Title: PojoFunc.java
 * Description: PojoFunc provides some functions to operate pojo.
 */
public abstract class PojoFunc {

    public static <T extends AbsPojo> Map<String, T> add(Map<String, T> map, T pojo) {
        if (pojo != null) {
            String id = pojo.getId();
            // Pojos with a null id are skipped; a pojo whose id is already present replaces the
            // existing entry.
            if (id != null) {
                map.put(id, pojo);
            }
        }
        return map;
    }

    public static <T extends AbsPojo> Map<String, T> add(Map<String, T> map, T pojo, String keyName) {
        if (pojo == null) return map;

        // The pojo is stored under the given key instead of its id; a null key leaves the map
        // unchanged.
        if (keyName != null) {
            map.put(keyName, pojo);
        }

        return map;
    }

    public static <T> List<T> getList(Map<String, T> map) {
        List<T> list = new ArrayList<T>();
        if (map != null) {
            list.addAll(map.values());
        }
        return list;
    }

    public static <T extends AbsPojo> Map<String, T> setList(List<T> list) {
        Map<String, T> map = new LinkedHashMap<String, T>();
        if (list == null) return map;

        for (T pojo : list) {
            // Unlike add, a null id is not filtered here; for a duplicate id the later pojo wins
            // but keeps the earlier one's position in the LinkedHashMap.
            map.put(pojo.getId(), pojo);
        }
        return map;
    }

    public static <T> String toString(Object obj, Collection<T> collection) {
        ToStringBuilder builder = new ToStringBuilder(obj, ToStringStyle.MULTI_LINE_STYLE);
        for (T t : collection) {
            // Elements are appended as their toString text, one per entry in MULTI_LINE_STYLE.
            builder.append(t.toString());
        }
        return builder.toString();
    }

}
