package androidx.lifecycle;

import stubs.bind.Wrap;

/** Binding: shrunk androidx.lifecycle.SavedStateHandle (final class): a wrapper. */
public final class Q implements Wrap {
    public final SavedStateHandle r;

    Q(SavedStateHandle r) { this.r = r; }

    public static Q wrap(SavedStateHandle h) { return h == null ? null : new Q(h); }

    @Override public Object real() { return r; }

    /** set(key, value) (arguments swapped: e(value, key)) */
    public void e(Object value, String key) { r.set(key, value); }

    /** getStateFlow(key, initialValue), the initial value "" (guess: R8 folded the callers' one default into the call) */
    public <T> kotlinx.coroutines.flow.StateFlow<T> c(String key) {
        @SuppressWarnings("unchecked") T initial = (T) "";
        return r.getStateFlow(key, initial);
    }
    /** get(key) (likely: the files read a value another page left in the handle) */
    public Object d(String key) { return r.get(key); }

    /** remove(key) (guess: the value another page left, taken once; d is get) */
    @SuppressWarnings("unchecked")
    public <T> T a(String key) { return (T) r.remove(key); }

    @Override public boolean equals(Object o) { return o instanceof Q q && q.r.equals(r); }
    @Override public int hashCode() { return r.hashCode(); }
}
