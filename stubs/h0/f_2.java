/*
 * Wraps a real Alignment.Horizontal, passing align, equality and text to it; wrap leaves null or a
 * wrapper unchanged.
 */
package h0;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;
import stubs.bind.Wrap;

/** Binding: shrunk Alignment.Horizontal. Wraps a real one and is one by delegation (align). */
public final class f_2 implements Alignment.Horizontal, Wrap {
    public final Alignment.Horizontal r;

    f_2(Alignment.Horizontal r) { this.r = r; }

    public static f_2 wrap(Object a) { return a == null || a instanceof f_2 ? (f_2) a : new f_2((Alignment.Horizontal) a); }

    @Override public Object real() { return r; }
    @Override public int align(int size, int space, LayoutDirection layoutDirection) { return r.align(size, space, layoutDirection); }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
    @Override public String toString() { return r.toString(); }
}
