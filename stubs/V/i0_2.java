package V;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import stubs.bind.Wrap;

/** Binding: shrunk androidx.compose.runtime.CompositionLocalMap (the result of {@link o_2#m()}). Wraps the real map and is one by delegation. */
public final class i0_2 implements CompositionLocalMap, Wrap {
    public final CompositionLocalMap r;

    private i0_2(CompositionLocalMap r) { this.r = r; }

    public static i0_2 wrap(CompositionLocalMap m) { return m == null ? null : new i0_2(m); }

    @Override public Object real() { return r; }
    @Override public <T> T get(CompositionLocal<T> key) { return r.get(key); }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
