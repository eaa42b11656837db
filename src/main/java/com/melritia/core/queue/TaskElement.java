/*
 * Queue element that exposes the time attached to its task.
 */
package com.melritia.core.queue;

import java.util.Date;

/**
 * 队列中的任务
 */
public interface TaskElement {

    Date getTaskTime();
}
