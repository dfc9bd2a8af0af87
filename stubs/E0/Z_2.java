package E0;

import androidx.compose.ui.layout.Placeable;
import stubs.bind.Wrap;

/** Binding: shrunk androidx.compose.ui.layout.Placeable (a wrapper); a = getWidth(), b = getHeight(). */
public final class Z_2 implements Wrap {
    public final Placeable r;

    private Z_2(Placeable r) { this.r = r; }

    public static Z_2 wrap(Object p) { return p == null || p instanceof Z_2 ? (Z_2) p : new Z_2((Placeable) p); }

    /** getWidth() */
    public int getA() { return r.getWidth(); }

    /** getHeight() */
    public int getB() { return r.getHeight(); }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
