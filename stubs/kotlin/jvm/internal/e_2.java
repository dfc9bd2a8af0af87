package kotlin.jvm.internal;

import stubs.bind.Wrap;

/** Binding: shrunk kotlin.jvm.internal.ClassReference (final), typed as KClass (guess): a wrapper. */
public final class e_2 implements Wrap {
    /**
     * The wrapper is no KClass, unlike ClassReference; this field holds it.
     */
    public final kotlin.reflect.KClass<?> r;

    e_2(kotlin.reflect.KClass<?> r) { this.r = r; }

    public static e_2 wrap(kotlin.reflect.KClass<?> c) { return c == null ? null : new e_2(c); }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
    @Override public String toString() { return r.toString(); }
}
