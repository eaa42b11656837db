/*
 * Reads the flag once at class load, and it is true only for the text true in any letter case.
 */
package com.melritia.base.utils;

/**
 * 调试开关：系统属性 melritia.debug，默认 false
 */
public abstract class DebugerConfig {

    private static final boolean S_DEBUG = Boolean.getBoolean("melritia.debug");

    public static boolean needDebug() {
        return S_DEBUG;
    }
}
