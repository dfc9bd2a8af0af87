package s;

import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt;
import androidx.compose.animation.core.DecayAnimationSpec;

/**
 * Binding: shrunk holder of the spline decay: a(composer) = rememberSplineBasedDecay(); the field a = the platform's
 * fling friction (ViewConfiguration.getScrollFriction()).
 */
public final class W_2 {
    public static final float a = android.view.ViewConfiguration.getScrollFriction();

    private W_2() {}

    /** rememberSplineBasedDecay() */
    public static DecayAnimationSpec<Float> a(V.o_2 c) {
        DecayAnimationSpec<Float> spec = SplineBasedFloatDecayAnimationSpec_androidKt.rememberSplineBasedDecay(c.r, 0);
        c.sync();
        return spec;
    }
}
