/*
 * Returns the log4j logger named after the given class, so logging settings for that class and its
 * package apply.
 */
package com.melritia.core.logger;

import com.melritia.core.commons.ServerModule;

import org.apache.log4j.Logger;

/**
 * 系统日志
 */
public class SystemLogger {

    public static Logger getSystemLogger(Class<?> clazz, ServerModule module) {
        return Logger.getLogger(clazz);
    }
}
