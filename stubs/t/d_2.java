package t;

import androidx.compose.animation.core.Easing;
import stubs.bind.Wrap;

/**
 * Binding: androidx.compose.animation.core.AnimationSpecKt; q = spring$default (dampingRatio and stiffness: only the
 * mask and threshold kept, all default in the recovered calls), r = tween$default(durationMillis, delayMillis, easing,
 * mask). Results as t.l_2.
 */
public final class d_2 {
    private d_2() {}

    private static final java.lang.invoke.MethodHandle SPRING = stubs.bind.Sc.find("androidx.compose.animation.core.AnimationSpecKt", "spring$default", 5, float.class);
    private static final java.lang.invoke.MethodHandle TWEEN = stubs.bind.Sc.find("androidx.compose.animation.core.AnimationSpecKt", "tween$default", 5, int.class);

    /** spring$default(dampingRatio, stiffness, visibilityThreshold, mask) as (dampingRatio?, mask, visibilityThreshold) */
    public static l_2 q(float first, int mask, Object visibilityThreshold) {
        return l_2.wrap((androidx.compose.animation.core.FiniteAnimationSpec<?>) stubs.bind.Sc.call(SPRING, first, 0f, visibilityThreshold, mask | 2, null));
    }

    /** tween$default(durationMillis, delayMillis, easing, mask) */
    public static l_2 r(int durationMillis, int delayMillis, Object easing, int mask) {
        return l_2.wrap((androidx.compose.animation.core.FiniteAnimationSpec<?>) stubs.bind.Sc.call(TWEEN, durationMillis, delayMillis, (Easing) Wrap.un(easing), mask, null));
    }
}
