package androidx.lifecycle;

import stubs.bind.Wrap;

/** Binding: shrunk androidx.lifecycle.SavedStateHandlesVM (internal, final; guess). A wrapper; {@code <init>()} makes a real one. */
public final class X_2 implements Wrap {
    public final SavedStateHandlesVM r;

    /** SavedStateHandlesVM() */
    public X_2() { this(new SavedStateHandlesVM()); }

    X_2(SavedStateHandlesVM r) { this.r = r; }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return o instanceof X_2 x && x.r.equals(r); }
    @Override public int hashCode() { return r.hashCode(); }
}
