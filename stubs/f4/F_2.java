package f4;

import androidx.work.impl.WorkerWrapper;
import stubs.bind.Wrap;

/** Binding: androidx.work.impl.WorkerWrapper (wrapper): a = its work spec. */
public final class F_2 implements Wrap {
    public final WorkerWrapper r;
    /** getWorkSpec() */
    public final d_2.Spec a;

    F_2(WorkerWrapper r) { this.r = r; this.a = d_2.Spec.wrap(r.getWorkSpec()); }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
