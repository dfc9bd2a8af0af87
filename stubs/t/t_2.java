package t;

import androidx.compose.animation.core.ArcSpline;
import stubs.bind.Wrap;

/** Binding: androidx.compose.animation.core.ArcSpline.Arc(mode, time1, time2, x1, y1, x2, y2) (wrapper). */
public final class t_2 implements Wrap {
    public final ArcSpline.Arc r;

    public t_2(int mode, float time1, float time2, float x1, float y1, float x2, float y2) {
        r = new ArcSpline.Arc(mode, time1, time2, x1, y1, x2, y2);
    }

    @Override public Object real() { return r; }
}
