/*
 * Gathers TaskOperation entries in an ArrayList that the constructor creates; entries are appended
 * one at a time and the event is tested with isEmpty.
 */
package com.melritia.base.resmodel.pojo.task.event;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @Title: TaskUpdateEvent.java
 * @Description: 巡检任务事件
 */
public class TaskUpdateEvent implements Serializable{
	private static final long serialVersionUID = -2981963029055746898L;
	private List<TaskOperation> taskOperations;
	public TaskUpdateEvent() {
		taskOperations = new ArrayList<>();
	}
	/**
	 * True when the list has no entries; fails with NullPointerException if setTaskOperations was
	 * given null.
	 */
	public boolean isEmpty() {
		if(taskOperations.isEmpty()) {
			return true;
		}else {
			return false;
		}
	}
	public List<TaskOperation> getTaskOperations() {
		return taskOperations;
	}
	/**
	 * Replaces the list outright, so later addTaskOperation calls append to the caller's list,
	 * which must accept adds.
	 */
	public void setTaskOperations(List<TaskOperation> taskOperations) {
		this.taskOperations = taskOperations;
	}
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public void addTaskOperation(TaskOperation to) {
		this.taskOperations.add(to);
	}
}
