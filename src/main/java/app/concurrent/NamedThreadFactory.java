/*
 * Thread factory naming threads fin-<pool>-thread-<n>: each factory takes the next number from the
 * static poolCounter and each thread the next from its own counter, e.g. the second factory's
 * third thread is fin-2-thread-3.
 */
package app.concurrent;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public static final AtomicInteger poolCounter = new AtomicInteger(1);
    public final AtomicInteger threadCounter = new AtomicInteger(1);
    public final String namePrefix;
    public final int priority;

    public NamedThreadFactory() {
        this.namePrefix = "fin-" + poolCounter.getAndIncrement() + "-thread-";
        this.priority = 5;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String name = this.namePrefix + this.threadCounter.getAndIncrement();
        Thread thread = new Thread(runnable, name);
        // New threads inherit daemon status from their creator, so this forces non-daemon.
        if (thread.isDaemon()) {
            thread.setDaemon(false);
        }
        int prio = this.priority;
        if (prio != 5) {
            thread.setPriority(prio);
            return thread;
        }
        thread.setPriority(5);
        return thread;
    }
}
