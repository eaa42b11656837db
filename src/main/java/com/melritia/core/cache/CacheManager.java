/*
 * Hands out named in-memory caches from one shared instance. A cache is created the first time its
 * name is requested, returned for every later request, and never removed. Names, keys and values
 * are held in ConcurrentHashMaps, so nulls throw NullPointerException.
 */
package com.melritia.core.cache;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 内存缓存管理：按名称（类名）取得缓存
 */
public class CacheManager {

    private static final CacheManager S_INSTANCE = new CacheManager();

    private final Map<String, ICache> m_caches = new ConcurrentHashMap<String, ICache>();

    public static CacheManager getInstance() {
        return S_INSTANCE;
    }

    public ICache getCache(String name) {
        // computeIfAbsent creates only one cache per name, even when threads race on a new name.
        return m_caches.computeIfAbsent(name, n -> new MemoryCache());
    }

    private static class MemoryCache implements ICache {

        private final Map<String, Object> m_objects = new ConcurrentHashMap<String, Object>();

        public Object get(String key) {
            return m_objects.get(key);
        }

        public List<Object> get(List<String> keys) {
            // Missing keys are skipped, so indexes shift: keys a, b, c with b absent give the
            // values of a and c at positions 0 and 1.
            List<Object> values = new ArrayList<Object>(keys.size());
            for (String key : keys) {
                Object value = m_objects.get(key);
                if (value != null) {
                    values.add(value);
                }
            }
            return values;
        }

        public void put(String key, Object value) {
            m_objects.put(key, value);
        }
    }
}
