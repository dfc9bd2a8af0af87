/*
 * ThreadFactory that names threads "sec-<pool>-thread-<n>" and makes each one non-daemon at
 * priority 5. The pool number is taken per factory from a shared static counter, and n per thread
 * from this factory's counter; both start at 1.
 */
package app.text;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public static final AtomicInteger poolCount = new AtomicInteger(1);
    public final AtomicInteger threadCount = new AtomicInteger(1);
    public final String namePrefix;
    public final int priority;

    public NamedThreadFactory() {
        int andIncrement = poolCount.getAndIncrement();
        this.namePrefix = "sec-" + andIncrement + "-thread-";
        this.priority = 5;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable r) {
        // For example, the third thread of the second factory created is named sec-2-thread-3.
        Thread t = new Thread(r, this.namePrefix + this.threadCount.getAndIncrement());
        // A new Thread inherits daemon status from the creating thread, so it is cleared here
        // explicitly.
        if (t.isDaemon()) {
            t.setDaemon(false);
        }
        int i = this.priority;
        if (i != 5) {
            t.setPriority(i);
        } else {
            t.setPriority(5);
        }
        return t;
    }
}
