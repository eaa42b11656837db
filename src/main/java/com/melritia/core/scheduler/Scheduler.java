/*
 * Serializable type with no fields or methods beyond its fixed version id.
 */
package com.melritia.core.scheduler;

import java.io.Serializable;

/**
 * 调度
 */
public class Scheduler implements Serializable {

    private static final long serialVersionUID = 1L;
}
