package t;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;
import stubs.bind.Wrap;

/** Binding: androidx.compose.animation.core.CubicBezierEasing(a, b, c, d); wraps a real one and is an Easing by delegation. */
public final class u_2 implements Easing, Wrap {
    public final CubicBezierEasing r;

    public u_2(float a, float b, float c, float d) { r = new CubicBezierEasing(a, b, c, d); }

    @Override public float transform(float fraction) { return r.transform(fraction); }
    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
