package screenwidgets;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import stubs.bind.Co;
import stubs.bind.Fn;
import stubs.bind.Wrap;

/**
 * Binding, under a made-up name: a page's title bar (the app's own, app.ui.TitleBar: back and the title; the
 * colours, modifier and actions are defaulted by every caller, mask 30) and LifecycleResumeEffect(key,
 * lifecycleOwner, effects).
 */
public final class ScreenWidgets {
    private ScreenWidgets() {}

    public static void titleBar(String title, Object modifier, long color, long contentColor, Object actions, V.o_2 c,
                                int changed, int dflt) {
        app.ui.TitleBarKt.TitleBar(title, null, c.r, changed & 0xe, 2);
        c.sync();
    }

    /** LifecycleResumeEffect(key1, lifecycleOwner (null: LocalLifecycleOwner), effects, composer, $changed) */
    @SuppressWarnings("unchecked")
    public static void keyedEffect(Object key, Object lifecycleOwner, Object effects, V.o_2 c, int changed) {
        LifecycleEffectKt.LifecycleResumeEffect(Co.unit(Wrap.un(key)), (LifecycleOwner) Wrap.un(lifecycleOwner),
                Fn.f1(effects), c.r, changed, lifecycleOwner == null ? 2 : 0);
        c.sync();
    }
}
