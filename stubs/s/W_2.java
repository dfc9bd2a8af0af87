package s;

import androidx.compose.animation.core.DecayAnimationSpec;

/** Binding: androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt; a(composer) = rememberSplineBasedDecay(composer, 0). */
public final class W_2 {
    private W_2() {}
    public static DecayAnimationSpec<?> a(V.o_2 c) {
        DecayAnimationSpec<?> d = androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt.rememberSplineBasedDecay(c.r, 0);
        c.sync();
        return d;
    }
}
