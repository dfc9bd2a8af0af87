/*
 * Wraps a real Alignment.Vertical, passing align, equality and text to it; wrap leaves null
 * unchanged.
 */
package h0;

import androidx.compose.ui.Alignment;
import stubs.bind.Wrap;

/** Binding: shrunk Alignment.Vertical. Wraps a real one and is one by delegation (align). */
public final class g_2 implements Alignment.Vertical, Wrap {
    public final Alignment.Vertical r;

    g_2(Alignment.Vertical r) { this.r = r; }

    public static g_2 wrap(Object a) { return a == null || a instanceof g_2 ? (g_2) a : new g_2((Alignment.Vertical) a); }

    @Override public Object real() { return r; }
    @Override public int align(int size, int space) { return r.align(size, space); }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
    @Override public String toString() { return r.toString(); }
}
