package androidx.compose.animation;

import stubs.bind.Wrap;

/** Binding: androidx.compose.animation.AnimatedContentKt; c(enter, exit) = togetherWith. */
public final class a_2 {
    private a_2() {}
    public static ContentTransform c(Object enter, Object exit) {
        return AnimatedContentKt.togetherWith((EnterTransition) Wrap.un(enter), (ExitTransition) Wrap.un(exit));
    }
}
