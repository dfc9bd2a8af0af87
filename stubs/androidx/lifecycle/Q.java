package androidx.lifecycle;

import stubs.bind.Wrap;

/**
 * Binding: androidx.lifecycle.SavedStateHandle (wrapper). Smallest form, made by bind-lib for
 * v3.i_2.d(); its members belong to bind-kt.
 */
public class Q implements Wrap {
    public final SavedStateHandle r;

    Q(SavedStateHandle r) { this.r = r; }

    public static Q wrap(SavedStateHandle r) { return r == null ? null : new Q(r); }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return o instanceof Q q && q.r.equals(r); }
    @Override public int hashCode() { return r.hashCode(); }
}
