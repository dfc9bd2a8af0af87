package t0;

import androidx.compose.ui.graphics.painter.Painter;
import stubs.bind.Wrap;

/**
 * Binding: androidx.compose.ui.graphics.painter.Painter (wrapper). Smallest form, made by bind-lib as the
 * return type of A8.j.Y (painterResource); its members belong to its owner.
 */
public final class b_2 implements Wrap {
    public final Painter r;

    b_2(Painter r) { this.r = r; }

    public static b_2 wrap(Painter r) { return r == null ? null : new b_2(r); }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return o instanceof b_2 p && p.r.equals(r); }
    @Override public int hashCode() { return r.hashCode(); }
}
