package ha;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import stubs.bind.Fn;
import stubs.bind.Wrap;

/**
 * Binding: shrunk merged holder (lifecycle-runtime-compose LifecycleEffectKt, kotlin ExceptionsKt, the app's title bar).
 * Only the members identified.
 */
public final class d_2 {
    private d_2() {}

    /**
     * LifecycleEffectKt.LifecycleEventEffect(event, lifecycleOwner, onEvent, composer, $changed, $default): g(event,
     * lifecycleOwner, onEvent, composer, $changed). R8 folded the $default mask; every call passes a null owner, so
     * its bit (2) is set and the real default (LocalLifecycleOwner.current) applies (guess).
     */
    public static void g(Object event, Object lifecycleOwner, Object onEvent, V.o_2 c, int changed) {
        LifecycleEffectKt.LifecycleEventEffect((Lifecycle.Event) Wrap.un(event), (LifecycleOwner) Wrap.un(lifecycleOwner),
                Fn.f0(onEvent), c.r, changed, lifecycleOwner == null ? 2 : 0);
        c.sync();
    }
}
