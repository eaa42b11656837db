/*
 * Named, string-keyed cache of untyped objects, handed out by CacheManager.
 */
package com.melritia.core.cache;

import java.util.List;

/**
 * 命名缓存
 */
public interface ICache {

    Object get(String key);

    /**
     * 按键的顺序取出缓存的对象，缺少的键不返回
     */
    @SuppressWarnings("rawtypes")
    List get(List<String> keys);

    void put(String key, Object value);
}
