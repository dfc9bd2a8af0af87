package a;

import android.os.SystemClock;
import android.view.View;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import java.util.List;
import kotlin.jvm.functions.Function0;
import stubs.bind.Mh;
import stubs.bind.Sc;
import stubs.bind.Wrap;

/**
 * R8-merged holder of library helpers and some of the app's own code.
 * Bindings: U = ui.draw.ShadowKt.shadow-s4CzXII$default, Y = material3 ShapesKt.top (internal; the top corners kept),
 * o = navigation-compose NavGraphBuilderKt.composable$default.
 * The app's own (their sources are not among the recovered files; behaviour from the callers): P = the throttled
 * click modifier, I = a two-colour horizontal gradient, a = the keep-screen-on effect.
 */
public final class a_2 {
    private a_2() {}

    private static final MethodHandle TOP = Sc.find("androidx.compose.material3.ShapesKt", "top$default", 4, CornerBasedShape.class);
    private static final MethodHandle COMPOSABLE = Mh.find("androidx.navigation.compose.NavGraphBuilderKt", "composable$default", void.class,
            androidx.navigation.NavGraphBuilder.class, String.class, List.class, List.class, kotlin.jvm.functions.Function1.class,
            kotlin.jvm.functions.Function1.class, kotlin.jvm.functions.Function1.class, kotlin.jvm.functions.Function1.class,
            kotlin.jvm.functions.Function1.class, kotlin.jvm.functions.Function4.class, int.class, Object.class);

    private static final MethodHandle CLICKABLE = Mh.find("androidx.compose.foundation.ClickableKt", "clickable-XHw0xAI$default", Modifier.class,
            Modifier.class, boolean.class, String.class, androidx.compose.ui.semantics.Role.class, Function0.class, int.class, Object.class);

    /**
     * The app's own throttled click (modifier, tag, intervalMs, enabled, onClick, $default): a click runs onClick unless
     * the same clickable ran it less than intervalMs ago (500 ms when the interval is defaulted, the window the app's
     * ThrottledAction uses); the last time is remembered per clickable (composed). Mask bit 0 = tag, 1 = interval,
     * 2 = enabled (defaulted: true; the track settings pass it for a row that is off while recording is off). The tag
     * (a feature name such as "backup", "motion") changes nothing here: its use is not known (guess).
     */
    public static h0.p_2 P(Object m, String tag, long intervalMs, boolean flag, Object onClick, int mask) {
        long window = (mask & 2) != 0 ? 500L : intervalMs;
        boolean enabled = (mask & 4) != 0 || flag;
        Function0<?> action = Sc.f0(onClick);
        kotlin.jvm.functions.Function3<Modifier, androidx.compose.runtime.Composer, Integer, Modifier> factory = (self, composer, changed) -> {
            composer.startReplaceGroup(-1_083_742_919);
            Object remembered = composer.rememberedValue();
            if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new long[] {Long.MIN_VALUE};
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceGroup();
            long[] last = (long[]) remembered;
            Function0<kotlin.Unit> throttled = () -> {
                long now = SystemClock.uptimeMillis();
                if (last[0] != Long.MIN_VALUE && now - last[0] < window) return kotlin.Unit.INSTANCE;
                last[0] = now;
                action.invoke();
                return kotlin.Unit.INSTANCE;
            };
            return self.then((Modifier) Sc.call(CLICKABLE, Modifier.Companion, enabled, null, null, throttled, 6, null));
        };
        return h0.p_2.wrap(androidx.compose.ui.ComposedModifierKt.composed(mod(m),
                androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo(), factory));
    }

    /** material3 ShapesKt.top(shape): the shape with its bottom corners square (internal, reached from Java) */
    public static I.e_2 Y(Object shape) {
        return I.e_2.wrap((CornerBasedShape) Sc.call(TOP, (CornerBasedShape) Wrap.un(shape), null, 1, null));
    }

    private static final MethodHandle SHADOW = Mh.find("androidx.compose.ui.draw.ShadowKt", "shadow-s4CzXII$default", Modifier.class,
            Modifier.class, float.class, Shape.class, boolean.class, long.class, long.class, int.class, Object.class);

    /**
     * ShadowKt.shadow-s4CzXII$default(modifier, elevation, shape, clip, ambientColor, spotColor, mask) with clip always
     * default and one colour for both ambient and spot (guess: R8 kept one colour argument; bit 3 set = default colours).
     */
    public static h0.p_2 U(Object m, float elevation, Object shape, long color, int mask) {
        int real = (mask & 7) | ((mask & 8) != 0 ? 24 : 0);
        return h0.p_2.wrap((Modifier) Sc.call(SHADOW, mod(m), elevation, Wrap.un(shape), false, color, color, real, null));
    }

    private static final MethodHandle HGRADIENT = Mh.find("androidx.compose.ui.graphics.Brush$Companion", "horizontalGradient-8A-3gB4$default",
            Brush.class, Brush.Companion.class, List.class, float.class, float.class, int.class, int.class, Object.class);

    /** The app's own two-colour gradient: Brush.horizontalGradient(listOf(from, to)) (guess: the app's other gradients are horizontal) */
    public static Brush I(long from, long to) {
        List<Object> colors = List.of(Sc.color(from), Sc.color(to));
        return (Brush) Sc.call(HGRADIENT, Brush.Companion, colors, 0f, 0f, 0, 14, null);
    }

    /** NavGraphBuilderKt.composable$default(builder, route, arguments, [deepLinks .. sizeTransform dropped: default], content, mask) */
    public static void o(Object builder, String route, Object arguments, Object content, int mask) {
        Sc.call(COMPOSABLE, (androidx.navigation.NavGraphBuilder) Wrap.un(builder), route, (List<?>) arguments, null, null, null, null,
                null, null, Sc.f4(content), mask, null);
    }

    /** The app's own keep-screen-on effect ($changed, composer): the current view keeps the screen on while composed. */
    public static void a(int changed, V.o_2 c) {
        View view = c.r.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalView());
        androidx.compose.runtime.EffectsKt.DisposableEffect(view, scope -> {
            view.setKeepScreenOn(true);
            return (DisposableEffectResult) () -> view.setKeepScreenOn(false);
        }, c.r, 0);
        c.sync();
    }

    private static Modifier mod(Object m) {
        Modifier r = h0.p_2.un(m);
        return r == null ? Modifier.Companion : r;
    }
}
