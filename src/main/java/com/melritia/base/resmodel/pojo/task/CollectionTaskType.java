/*
 * Kinds of collection task; RESOURCE is the only constant.
 */
package com.melritia.base.resmodel.pojo.task;

/**
 * 采集任务的类型
 */
public enum CollectionTaskType {
    RESOURCE
}
