package t;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/** Binding: androidx.compose.animation.core.EasingKt; fields in declaration order: a FastOutSlowIn, b LinearOutSlowIn, c FastOutLinearIn, d Linear. */
public final class z_2 {
    private z_2() {}
    public static final Easing a = EasingKt.getFastOutSlowInEasing();
    public static final Easing b = EasingKt.getLinearOutSlowInEasing();
    public static final Easing c = EasingKt.getFastOutLinearInEasing();
    public static final Easing d = EasingKt.getLinearEasing();
}
