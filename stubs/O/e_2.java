package O;

import androidx.compose.material.Colors;
import stubs.bind.Wrap;

/** Binding: androidx.compose.material.Colors; wraps a real one. d() = isLight() (its only Boolean member). */
public final class e_2 implements Wrap {
    public final Colors r;

    private e_2(Colors r) { this.r = r; }

    public static Object wrap(Object c) { return c instanceof Colors col ? new e_2(col) : c; }

    /** isLight() */
    public boolean d() { return r.isLight(); }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
