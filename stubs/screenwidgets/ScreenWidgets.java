package screenwidgets;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import stubs.bind.Co;
import stubs.bind.Fn;
import stubs.bind.Wrap;

/**
 * Binding, under a made-up name: a page's title bar (the app's own, the shrunk ha.d_2.e: back and the title) and
 * LifecycleResumeEffect(key, lifecycleOwner, effects).
 */
public final class ScreenWidgets {
    private ScreenWidgets() {}

    /** title bar (title, modifier, containerColor, contentColor, onBack, composer, $changed, $default) = ha.d_2.e */
    public static void titleBar(String title, Object modifier, long color, long contentColor, Object onBack, V.o_2 c,
                                int changed, int dflt) {
        ha.d_2.e(title, modifier, color, contentColor, onBack, c, changed, dflt);
    }

    /** LifecycleResumeEffect(key1, lifecycleOwner (null: LocalLifecycleOwner), effects, composer, $changed) */
    @SuppressWarnings("unchecked")
    public static void keyedEffect(Object key, Object lifecycleOwner, Object effects, V.o_2 c, int changed) {
        LifecycleEffectKt.LifecycleResumeEffect(Co.unit(Wrap.un(key)), (LifecycleOwner) Wrap.un(lifecycleOwner),
                Fn.f1(effects), c.r, changed, lifecycleOwner == null ? 2 : 0);
        c.sync();
    }
}
