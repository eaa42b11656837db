/*
 * Server modules, passed to SystemLogger when a logger is requested.
 */
package com.melritia.core.commons;

/**
 * 服务端模块
 */
public enum ServerModule {
    ServerManager
}
