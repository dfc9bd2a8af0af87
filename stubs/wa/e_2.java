package wa;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * Stand-in: the worker holder of Baidu's security SDK (not served), as its cleanup scheduling reads it: a = the
 * holder, b = its single-thread executor (made by the caller on first use), c = the factory of its daemon thread.
 */
public final class e_2 {
    private e_2() {}

    /** the holder */
    public static final e_2 a = new e_2();
    /** the executor, null until made */
    public static ExecutorService b;
    /** the factory of the executor's thread */
    public static final ThreadFactory c = r -> {
        Thread t = new Thread(r, "sdk-cleaner");
        t.setDaemon(true);
        return t;
    };
}
