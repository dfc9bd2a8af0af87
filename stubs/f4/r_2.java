package f4;

import android.content.Context;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import stubs.bind.Wrap;

/**
 * Binding: androidx.work.impl.WorkManagerImpl (wrapper). Q = getInstance(context); the fields the files
 * read: k_2 = its Configuration (whose m is the tracer) and m = its work task executor (whose b is the
 * serial task executor, as E3.K_2).
 */
public final class r_2 implements Wrap {
    public final WorkManagerImpl r;
    /** getConfiguration() */
    public final Config k_2;
    /** getWorkTaskExecutor() */
    public final Tasks m;

    r_2(WorkManagerImpl r) {
        this.r = r;
        this.k_2 = new Config(r.getConfiguration());
        this.m = new Tasks(r.getWorkTaskExecutor());
    }

    /** WorkManagerImpl.getInstance(context) */
    public static r_2 Q(Context context) { return new r_2(WorkManagerImpl.getInstance(context)); }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return o instanceof r_2 w && w.r.equals(r); }
    @Override public int hashCode() { return r.hashCode(); }

    /** Binding: androidx.work.Configuration, as WorkManagerImpl's field; m = getTracer(). */
    public static final class Config {
        public final androidx.work.Tracer m;

        Config(Configuration c) { this.m = c.getTracer(); }
    }

    /** Binding: androidx.work.impl.utils.taskexecutor.TaskExecutor, as WorkManagerImpl's field; b = getSerialTaskExecutor(). */
    public static final class Tasks {
        public final E3.K_2 b;

        Tasks(TaskExecutor t) { this.b = new E3.K_2(t.getSerialTaskExecutor()); }
    }
}
