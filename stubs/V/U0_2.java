package V;

import androidx.compose.runtime.State;
import stubs.bind.Wrap;

/**
 * Binding: shrunk androidx.compose.runtime.State (getValue() as is). Not generic: the Kotlin files
 * name it raw 38 times, with a type argument 5 times. Real states the bindings return are wrapped by
 * {@link #wrap}; {@link X_2} (MutableState) extends it.
 */
public interface U0_2 extends State<Object> {
    /** A real State as U0_2: itself when it already is one, else a wrapper. */
    static U0_2 wrap(State<?> s) {
        return s == null || s instanceof U0_2 ? (U0_2) s : new W(s);
    }

    /** A real State seen as U0_2. */
    final class W implements U0_2, Wrap {
        final State<?> r;
        W(State<?> r) { this.r = r; }
        @Override public Object real() { return r; }
        @Override public Object getValue() { return r.getValue(); }
        @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
        @Override public int hashCode() { return r.hashCode(); }
        @Override public String toString() { return r.toString(); }
    }
}
