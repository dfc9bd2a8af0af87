package E0;

import androidx.compose.ui.layout.Placeable;
import stubs.bind.Wrap;

/** Binding: shrunk androidx.compose.ui.layout.Placeable; the fields a = getWidth(), b = getHeight() (a measured placeable doesn't change size), read when wrapped. */
public final class Z_2 implements Wrap {
    public final Placeable r;
    /** getWidth() */
    public final int a;
    /** getHeight() */
    public final int b;

    private Z_2(Placeable r) { this.r = r; this.a = r.getWidth(); this.b = r.getHeight(); }

    public static Z_2 wrap(Placeable p) { return p == null ? null : new Z_2(p); }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
