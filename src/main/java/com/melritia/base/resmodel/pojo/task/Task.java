/*
 * Serializable task type holding no state beyond its serial version id.
 */
package com.melritia.base.resmodel.pojo.task;

import java.io.Serializable;

/**
 * 采集任务：CollectionTask 的上级
 */
public class Task implements Serializable {

    private static final long serialVersionUID = 3577284407427016337L;
}
