package runtime;

import androidx.compose.runtime.MutableState;
import stubs.bind.Wrap;

/** Binding: a Compose MutableState (a float one, read boxed) under a made-up name: a wrapper of the real state. */
public final class MutablePrimitiveState implements Wrap {
    public final MutableState<Object> r;

    private MutablePrimitiveState(MutableState<Object> r) { this.r = r; }

    @SuppressWarnings("unchecked")
    public static MutablePrimitiveState wrap(Object o) {
        return o == null || o instanceof MutablePrimitiveState ? (MutablePrimitiveState) o : new MutablePrimitiveState((MutableState<Object>) Wrap.un(o));
    }

    /** getValue() */
    public Object getValue() { return r.getValue(); }

    /** setValue(value) */
    public void setValue(Object value) { r.setValue(value); }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
