package E3;

import androidx.work.impl.utils.taskexecutor.SerialExecutor;
import stubs.bind.Wrap;

/** Binding: androidx.work.impl.utils.taskexecutor.SerialExecutorImpl (wrapper, an Executor by delegation). */
public final class K_2 implements SerialExecutor, Wrap {
    public final SerialExecutor r;

    public K_2(SerialExecutor r) { this.r = r; }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return o instanceof K_2 k && k.r.equals(r); }
    @Override public int hashCode() { return r.hashCode(); }

    @Override public void execute(Runnable command) { r.execute(command); }
    @Override public boolean hasPendingTasks() { return r.hasPendingTasks(); }
}
