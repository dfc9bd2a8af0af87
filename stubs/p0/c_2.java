package p0;

import stubs.bind.Wrap;

/**
 * Binding: shrunk ColorSpace (androidx.compose.ui.graphics.colorspace.ColorSpace). Smallest wrapper, written by
 * bind-ui for o0.q_2.f (the owner of p0 may add members).
 */
public class c_2 implements Wrap {
    public final androidx.compose.ui.graphics.colorspace.ColorSpace r;

    c_2(androidx.compose.ui.graphics.colorspace.ColorSpace r) { this.r = r; }

    public static c_2 wrap(Object s) {
        return s == null || s instanceof c_2 ? (c_2) s : new c_2((androidx.compose.ui.graphics.colorspace.ColorSpace) s);
    }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
