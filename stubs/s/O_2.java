package s;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.State;
import java.lang.invoke.MethodHandle;
import stubs.bind.Sc;
import stubs.bind.Wrap;

/**
 * Binding: androidx.compose.animation.SingleValueAnimationKt; a = animateColorAsState-euL9pac(targetValue, animationSpec,
 * label, finishedListener, composer, $changed, $default) with label and listener dropped (default); its value is handed
 * out as the shrunk Color box.
 */
public final class O_2 {
    private O_2() {}

    private static final MethodHandle ANIMATE = Sc.find("androidx.compose.animation.SingleValueAnimationKt", "animateColorAsState-euL9pac", 7, long.class);

    @SuppressWarnings("unchecked")
    public static State<Object> a(long targetValue, Object animationSpec, V.o_2 c, int changed, int dflt) {
        State<Object> s = Sc.state((State<Object>) Sc.call(ANIMATE, targetValue, (AnimationSpec<?>) Wrap.un(animationSpec), null, null, c.r, changed, dflt));
        c.sync();
        return s;
    }
}
