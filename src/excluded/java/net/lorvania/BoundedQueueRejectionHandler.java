/*
 * Receives each task the executor refuses and appends it to the owning TaskExecutor's
 * pendingTasks. When the list already holds 200 or more tasks, the head is removed first, so the
 * oldest pending task is the one dropped.
 */
package net.lorvania;

import java.util.LinkedList;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * 最多保存 200 个任务
 *
 */
public final class BoundedQueueRejectionHandler implements RejectedExecutionHandler {
    public final TaskExecutor owner;

    /**
     * 创建一个新的拒绝执行处理器，专门用于处理被线程池拒绝的任务
     */
    public BoundedQueueRejectionHandler(TaskExecutor owner) {
        this.owner = owner;
    }

    @Override
    public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        LinkedList pendingTasks = owner.pendingTasks;
        if (pendingTasks.size() >= 200) {
            pendingTasks.poll();
        }
        pendingTasks.offer(r);
    }
}
