package androidx.compose.animation;

import stubs.bind.Sc;
import stubs.bind.Wrap;

/**
 * Binding: androidx.compose.animation.AnimatedVisibilityKt. c = AnimatedVisibility(visible, modifier, enter, exit,
 * label, content, composer, $changed, $default); b = the same with no $default argument: its null arguments take their
 * defaults (guess; only an alias-style file calls it).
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
        c(visible, modifier, enter, exit, label, content, c, changed, dflt);
    }
}
