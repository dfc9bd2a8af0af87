package V;

import androidx.compose.runtime.State;
import stubs.bind.Wrap;

/**
 * Binding: shrunk androidx.compose.runtime.State: getValue() as is. Not generic: the Kotlin files name
 * it raw 38 times, with a type argument 5 times. It declares getValue() itself rather than extending
 * the Kotlin State, so Kotlin files can write both `s.value` and `s.getValue()` (both are in the files);
 * the wrappers of real states ({@link #wrap}, {@link f0_2} ...) are real States too.
 */
public interface U0_2 {
    /** getValue() */
    Object getValue();

    /** A real State as U0_2: itself when it already is one, else a wrapper. */
    static U0_2 wrap(State<?> s) {
        if (s == null || s instanceof U0_2) return (U0_2) s;
        if (s instanceof androidx.compose.runtime.MutableState<?> m) return X_2.wrap(m);
        return new W(s);
    }

    /** A real State seen as U0_2. */
    final class W implements U0_2, compose.ComposableState, State<Object>, Wrap {
        final State<?> r;
        W(State<?> r) { this.r = r; }
        @Override public Object real() { return r; }
        @Override public Object getValue() { return r.getValue(); }
        @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
        @Override public int hashCode() { return r.hashCode(); }
        @Override public String toString() { return r.toString(); }
    }
}
