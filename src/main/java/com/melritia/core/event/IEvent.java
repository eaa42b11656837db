package com.melritia.core.event;

/**
 * 平台事件
 */
public interface IEvent {
}
