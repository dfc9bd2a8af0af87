package k1;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import stubs.bind.Wrap;

/**
 * Binding: androidx.constraintlayout.compose.ConstrainedLayoutReference; wraps a real one. Its anchors as fields in
 * declaration order after LayoutReference's two (id, helperParamsMap): c start, d absoluteLeft, e top, f end,
 * g absoluteRight, h bottom, i baseline (real anchors).
 */
public final class c_2 implements Wrap {
    public final ConstrainedLayoutReference r;
    public final Object c, d, e, f, g, h, i;

    private c_2(ConstrainedLayoutReference r) {
        this.r = r;
        c = r.getStart(); d = r.getAbsoluteLeft(); e = r.getTop(); f = r.getEnd();
        g = r.getAbsoluteRight(); h = r.getBottom(); i = r.getBaseline();
    }

    public static c_2 wrap(ConstrainedLayoutReference r) { return new c_2(r); }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
