package androidx.compose.animation;

import stubs.bind.Sc;
import stubs.bind.Wrap;

/**
 * Binding: androidx.compose.animation.AnimatedVisibilityKt. c = AnimatedVisibility(visible, modifier, enter, exit,
 * label, content, composer, $changed, $default); b = ColumnScope.AnimatedVisibility(visible, ...) with no $default
 * argument: R8 dropped the receiver (the singleton ColumnScopeInstance; the $changed bits 1-3 the caller passes are
 * its "static" bits), and the null arguments take their defaults.
 */
public final class b_2 {
    private b_2() {}

    public static void c(boolean visible, Object modifier, Object enter, Object exit, String label, Object content,
                         V.o_2 c, int changed, int dflt) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, h0.p_2.un(modifier), (EnterTransition) Wrap.un(enter),
                (ExitTransition) Wrap.un(exit), label, Sc.f3(content), c.r, changed, dflt);
        c.sync();
    }

    public static void b(boolean visible, Object modifier, Object enter, Object exit, String label, Object content,
                         Object composer, int changed) {
        V.o_2 c = V.o_2.wrap((androidx.compose.runtime.Composer) Wrap.un(composer));
        int dflt = (modifier == null ? 2 : 0) | (enter == null ? 4 : 0) | (exit == null ? 8 : 0) | (label == null ? 16 : 0);
        AnimatedVisibilityKt.AnimatedVisibility(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, visible,
                h0.p_2.un(modifier), (EnterTransition) Wrap.un(enter), (ExitTransition) Wrap.un(exit), label, Sc.f3(content),
                c.r, changed, dflt);
        c.sync();
    }
}
