package t;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.State;
import java.lang.invoke.MethodHandle;
import stubs.bind.Sc;
import stubs.bind.Wrap;

/**
 * Binding: androidx.compose.animation.core.AnimateAsStateKt; a = animateDpAsState-AjpBEmI(target, spec, composer,
 * $changed, $default) (label and listener dropped: default), b = animateFloatAsState(target, spec, composer,
 * $changed, $default) (visibilityThreshold, label and listener dropped: default). Values handed out boxed as the
 * recovered code casts them (Dp as e1.f_2).
 */
public final class g_2 {
    private g_2() {}

    private static final MethodHandle DP = Sc.find("androidx.compose.animation.core.AnimateAsStateKt", "animateDpAsState-AjpBEmI", 7, float.class);

    @SuppressWarnings("unchecked")
    public static State<Object> a(float targetValue, Object animationSpec, V.o_2 c, int changed, int dflt) {
        State<Object> s = Sc.state((State<Object>) Sc.call(DP, targetValue, Wrap.un(animationSpec), null, null, c.r, changed, dflt));
        c.sync();
        return s;
    }

    @SuppressWarnings("unchecked")
    public static State<Object> b(float targetValue, Object animationSpec, V.o_2 c, int changed, int dflt) {
        State<Float> s = androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState(targetValue,
                (AnimationSpec<Float>) Wrap.un(animationSpec), 0.01f, null, null, c.r, changed, dflt);
        c.sync();
        return Sc.state(s);
    }
}
