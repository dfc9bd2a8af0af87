/*
 * Runs tasks on a ThreadPoolExecutor with a single thread and a 500-slot queue. Tasks refused when
 * that queue is full go through BoundedQueueRejectionHandler into pendingTasks. A separate
 * one-thread scheduler runs DispatchRunnable with variant 17 and this object every 1000 ms,
 * starting at once. Each new TaskExecutor starts its own scheduler.
 */
package net.lorvania;

import app.dispatch.DispatchRunnable;

import M1.PriorityThreadFactory;

import java.util.LinkedList;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskExecutor {
	public final ThreadPoolExecutor executor;
	public final LinkedList pendingTasks;
	public static TaskExecutor instance = new TaskExecutor();

	public TaskExecutor() {
		this.pendingTasks = new LinkedList();
		BoundedQueueRejectionHandler boundedQueueRejectionHandler = new BoundedQueueRejectionHandler(this);
		ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
		this.executor = new ThreadPoolExecutor(1, 1, 5000, TimeUnit.MILLISECONDS, new ArrayBlockingQueue(500), new PriorityThreadFactory(1), boundedQueueRejectionHandler);
		scheduler.scheduleAtFixedRate(new DispatchRunnable(17, this), 0, 1000, TimeUnit.MILLISECONDS);
	}
}
