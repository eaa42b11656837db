/*
 * Checks collection tasks in three ways: ping tasks ordered in a DelayQueue by their due time,
 * deep cloning of resource tasks and the updating of their sub-tasks, and task operations carried
 * in an update event that survives Java serialization. Each test builds its own tasks, so no state
 * is shared between them.
 */
package com.melritia.base.resmodel.pojo.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.melritia.base.pojo.enums.Enum4Gather;
import com.melritia.base.resmodel.pojo.policy.PolicyPojo;
import com.melritia.base.resmodel.pojo.task.event.TaskOpes;
import com.melritia.base.resmodel.pojo.task.event.TaskOperation;
import com.melritia.base.resmodel.pojo.task.event.TaskUpdateEvent;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.concurrent.DelayQueue;

import org.junit.Test;

public class CollTask4PingTest {

    private static CollTask4Ping ping(String ip, long dueInMillis) {
        CollTask4Ping task = new CollTask4Ping();
        task.setIp(ip);
        // Writes the package-visible due time directly as now plus the delay, so a negative delay
        // makes the task due already.
        task.deleyTime = System.currentTimeMillis() + dueInMillis;
        return task;
    }

    @Test
    public void theDuePingTaskLeavesTheQueueFirst() {
        DelayQueue<CollTask4Ping> queue = new DelayQueue<CollTask4Ping>();
        queue.add(ping("later", 60000));
        // This task is already expired. poll returns only expired elements, so it comes out first
        // even though it was added second.
        queue.add(ping("due", -1));

        CollTask4Ping first = queue.poll();
        assertEquals("due", first.getIp());
        // The other task is due a minute later, so poll returns null while that task stays in the
        // queue.
        assertNull(queue.poll());
        assertEquals(1, queue.size());

        first.setIpsAll(new HashSet<String>(Arrays.asList("a", "b")));
        first.setIpsUseUDP(Collections.singletonMap("a", 161));
        // Of all the IPs {a, b}, "a" has a UDP entry, so only "b" is left for ICMP.
        assertEquals(Collections.singleton("b"), first.getIpsICMP());
    }

    @Test
    public void aCloneHasCopiesOfItsSubTasksAndUpdateTakesTheTimeDown() throws Exception {
        CollTask4ResPojo task = new CollTask4ResPojo();
        task.setTaskType(Enum4Gather.TaskType.RES);
        CollTask4ResPojo sub = new CollTask4ResPojo();
        sub.setTaskType(Enum4Gather.TaskType.SUB_RES);
        task.addSubTasks(sub);

        CollTaskBasePojo clone = task.clone();
        // The clone holds its own copy of the sub-task, and the copy still reports itself as a sub
        // collection task.
        assertNotSame(task.getSubTasks().get(0), clone.getSubTasks().get(0));
        assertTrue(((CollTask4ResPojo) clone.getSubTasks().get(0)).isSubCollTask());

        CollTask4ResPojo newer = new CollTask4ResPojo();
        Date time = new Date(1765500000000L);
        newer.setTaskTime(time);
        task.updateTask(newer);
        // updateTask passes the newer task time down to the original's sub-task. The clone's
        // separate sub-task keeps its old time, which shows the copy is independent.
        assertEquals(time, sub.getTaskTime());
        assertNotEquals(time, clone.getSubTasks().get(0).getTaskTime());
    }

    @Test
    public void taskOperationsTravelInAnUpdateEvent() throws Exception {
        CollectionTask collection = new CollectionTask();
        collection.setParent(new Task());
        // A collection task with only a parent Task set reports RESOURCE as its type.
        assertEquals(CollectionTaskType.RESOURCE, collection.getTaskType());

        TaskUpdateEvent event = new TaskUpdateEvent();
        assertTrue(event.isEmpty());
        PolicyPojo policy = new PolicyPojo();
        // An operation carries the policy's resource relations, the policy itself and the kind of
        // operation.
        event.addTaskOperation(new TaskOperation(policy.getListPolicyResRelPojo(), policy, TaskOpes.UPDATE));
        assertSame(policy, event.getTaskOperations().get(0).getPolicy());
        assertEquals(TaskOpes.UPDATE, event.getTaskOperations().get(0).getOpe());

        // The round trip through object streams needs every object in the event to be
        // Serializable; the test expects the operation kind to come back unchanged.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(event);
        TaskUpdateEvent back = (TaskUpdateEvent) new ObjectInputStream(
            new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(TaskOpes.UPDATE, back.getTaskOperations().get(0).getOpe());
    }
}
