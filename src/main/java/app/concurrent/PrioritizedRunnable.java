/*
 * Abstract task usable where both Runnable and Comparable are needed: run only calls the
 * subclass's execute, and compareTo casts its argument, so comparing against another type throws
 * ClassCastException.
 */
package app.concurrent;

import util.thread.ThreadLocalHolder;

public abstract class PrioritizedRunnable implements Runnable, Comparable {

    // All tasks rank equally.
    @Override
    public final int compareTo(Object other) {
        PrioritizedRunnable that = (PrioritizedRunnable) other;
        try {
            return 0;
        } catch (Throwable t) {
            int defaultValue = ThreadLocalHolder.DEFAULT_VALUE;
            return 0;
        }
    }

    @Override
    public final void run() {
        this.execute();
    }

    public abstract void execute();

}
