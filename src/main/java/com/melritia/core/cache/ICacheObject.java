/*
 * Contract for objects stored in a cache, each carrying its own key. Instance and sub-instance ids
 * default to null, and their setters do nothing unless overridden.
 */
package com.melritia.core.cache;

import java.io.Serializable;

/**
 * 可放入缓存的对象
 */
public interface ICacheObject extends Serializable {

    String getKey();

    void setKey(String key);

    String getUUIDKeyName();

    default String getInstId() {
        return null;
    }

    default void setInstId(String instId) {
    }

    default String getSubInstId() {
        return null;
    }

    default void setSubInstId(String subInstId) {
    }
}
