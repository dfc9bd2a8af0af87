package V;

import androidx.compose.runtime.State;
import stubs.bind.Wrap;

/** Binding: shrunk androidx.compose.runtime.State (smallest wrapper; bind-rt owns package V). A State by delegation. */
public final class U0_2 implements State<Object>, Wrap {
    public final State<?> r;

    U0_2(State<?> r) { this.r = r; }

    public static U0_2 wrap(State<?> s) { return s == null ? null : s instanceof U0_2 u ? u : new U0_2(s); }

    @Override public Object real() { return r; }
    @Override public Object getValue() { return r.getValue(); }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
