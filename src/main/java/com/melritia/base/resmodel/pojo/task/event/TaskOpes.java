/*
 * Three task operations, add, update and delete, as bare constants.
 */
package com.melritia.base.resmodel.pojo.task.event;

/**
 * 任务操作
 */
public enum TaskOpes {
    ADD, UPDATE, DELETE
}
