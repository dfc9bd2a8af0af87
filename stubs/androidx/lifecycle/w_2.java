package androidx.lifecycle;

import stubs.bind.Wrap;

/** Binding: shrunk androidx.lifecycle.LifecycleOwner. A wrapper that is a LifecycleOwner by delegation; g() = getLifecycle(). */
public final class w_2 implements LifecycleOwner, Wrap {
    public final LifecycleOwner r;

    w_2(LifecycleOwner r) { this.r = r; }

    public static w_2 wrap(Object o) {
        return o == null || o instanceof w_2 ? (w_2) o : new w_2((LifecycleOwner) Wrap.un(o));
    }

    @Override public Object real() { return r; }
    @Override public Lifecycle getLifecycle() { return r.getLifecycle(); }

    /** getLifecycle() */
    public y_2 g() { return y_2.wrap(r.getLifecycle()); }

    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
