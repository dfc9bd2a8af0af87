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

    private static final java.lang.invoke.MethodHandle COLORED_TITLE_BAR = stubs.bind.Mh.find("app.ui.TitleBarsKt", "TitleBar-eopBjH0",
            void.class, String.class, long.class, long.class, kotlin.jvm.functions.Function0.class,
            androidx.compose.runtime.Composer.class, int.class, int.class);

    /**
     * The app's title bar (app.ui.TitleBar: the back arrow, which leaves the page, and the title): e(title, modifier,
     * containerColor, contentColor, onBack, composer, $changed, $default). Every caller leaves modifier and onBack at
     * their defaults (mask bits 1 and 4); a given containerColor (bit 2 clear) puts the bar on it, in the given
     * contentColor or else the current content colour.
     */
    public static void e(String title, Object modifier, long containerColor, long contentColor, Object onBack, V.o_2 c,
                         int changed, int dflt) {
        if ((dflt & 4) != 0) {
            app.ui.TitleBarKt.TitleBar(title, null, c.r, changed & 14, 2);
        } else {
            long content = (dflt & 8) == 0 ? contentColor
                    : (Long) stubs.bind.Sc.raw(c.r.consume(androidx.compose.material3.ContentColorKt.getLocalContentColor()));
            try {
                COLORED_TITLE_BAR.invokeExact(title, containerColor, content, (kotlin.jvm.functions.Function0) null,
                        (androidx.compose.runtime.Composer) c.r, changed & 14, 8);
            } catch (Throwable t) {
                throw stubs.bind.Mh.rethrow(t);
            }
        }
        c.sync();
    }

    /**
     * LifecycleEffectKt.LifecycleResumeEffect(key1, lifecycleOwner, effects, composer, $changed, $default): h(key1,
     * lifecycleOwner, effects, composer, $changed); a null owner takes the real default (LocalLifecycleOwner.current).
     * The effects get their scope as it is (guess: resume rather than start, the scope of the app's effects).
     */
    @SuppressWarnings("unchecked")
    public static void h(Object key1, Object lifecycleOwner, Object effects, V.o_2 c, int changed) {
        LifecycleEffectKt.LifecycleResumeEffect(Wrap.un(key1), (LifecycleOwner) Wrap.un(lifecycleOwner),
                (kotlin.jvm.functions.Function1<androidx.lifecycle.compose.LifecycleResumePauseEffectScope,
                        androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult>) Wrap.un(effects),
                c.r, changed, lifecycleOwner == null ? 2 : 0);
        c.sync();
    }

    /** ExceptionsKt.addSuppressed(cause, exception) (the close-failure branch of closeFinally) */
    public static void C(Throwable cause, Throwable exception) { kotlin.ExceptionsKt.addSuppressed(cause, exception); }
}
