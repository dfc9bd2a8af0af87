/*
 * Base for tasks whose run just calls execute; compareTo returns 0 for any BaseTask or null, so no
 * task orders ahead of another.
 */
package app.text;

import app.common.Flags;

public abstract class BaseTask implements Runnable, Comparable {
    public abstract void execute();

    @Override
    public final int compareTo(Object obj) {
        BaseTask task = (BaseTask) obj;
        try {
            task.getClass();
            return 0;
        } catch (Throwable e) {
            int value = Flags.value;
            return 0;
        }
    }

    @Override
    public final void run() {
        execute();
    }
}
