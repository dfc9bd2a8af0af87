package h0;

import androidx.compose.ui.Modifier;
import stubs.bind.Wrap;

/** Binding: shrunk Modifier. Wraps a real Modifier; d(other) = then(other). */
public class p_2 implements Wrap {
    public final Modifier r;

    p_2(Modifier r) { this.r = r; }

    public static p_2 wrap(Modifier m) { return m == Modifier.Companion ? m_2.b : new p_2(m); }

    /** the real Modifier of a shrunk one (null stays null) */
    public static Modifier un(Object m) { return m == null ? null : (Modifier) Wrap.un(m); }

    @Override public Object real() { return r; }

    public p_2 d(p_2 other) { return wrap(r.then(other.r)); }

    @Override public boolean equals(Object o) { return o instanceof p_2 p && p.r.equals(r); }
    @Override public int hashCode() { return r.hashCode(); }
}
