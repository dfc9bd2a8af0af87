package n;

/**
 * Binding: a merged Runnable class (kind picks the body). Kind 4: runs the task it wraps (Baidu's security SDK hands
 * its cleanup job to its executor wrapped so).
 */
public final class Q0_2 implements Runnable {
    public final int kind;
    public final Runnable task;

    public Q0_2(int kind, Runnable task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void run() { task.run(); }
}
