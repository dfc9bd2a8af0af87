package S;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import stubs.bind.Mh;
import stubs.bind.Sc;
import stubs.bind.Wrap;

/**
 * Binding: androidx.compose.material3.SurfaceKt, masks passed through. a = Surface-T9BRK9s; b = the clickable
 * Surface-o_FOJdg (its second $changed int dropped by R8: 0).
 */
public final class l2_2 {
    private l2_2() {}

    private static final MethodHandle SURFACE = Mh.find("androidx.compose.material3.SurfaceKt", "Surface-T9BRK9s", void.class,
            Modifier.class, Shape.class, long.class, long.class, float.class, float.class, BorderStroke.class,
            Function2.class, Composer.class, int.class, int.class);
    private static final MethodHandle CLICKABLE = Mh.find("androidx.compose.material3.SurfaceKt", "Surface-o_FOJdg", void.class,
            Function0.class, Modifier.class, boolean.class, Shape.class, long.class, long.class, float.class, float.class,
            BorderStroke.class, MutableInteractionSource.class, Function2.class, Composer.class, int.class, int.class, int.class);

    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, $changed, $default) */
    public static void a(Object modifier, Object shape, long color, long contentColor, float tonalElevation,
                         float shadowElevation, Object border, Object content, V.o_2 c, int changed, int dflt) {
        Sc.run(SURFACE, c, h0.p_2.un(modifier), (Shape) Wrap.un(shape), color, contentColor, tonalElevation,
                shadowElevation, (BorderStroke) Wrap.un(border), Sc.f2(content), c.r, changed, dflt);
    }

    /** Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border, interactionSource, content, ...) */
    public static void b(Object onClick, Object modifier, boolean enabled, Object shape, long color, long contentColor,
                         float tonalElevation, float shadowElevation, Object border, Object interactionSource, Object content,
                         V.o_2 c, int changed, int dflt) {
        // Unlike the caller-supplied second $changed mask the library expects, this always passes
        // 0, so the runtime treats those parameters as uncertain and compares them itself.
        Sc.run(CLICKABLE, c, Sc.f0(onClick), h0.p_2.un(modifier), enabled, (Shape) Wrap.un(shape), color, contentColor,
                tonalElevation, shadowElevation, (BorderStroke) Wrap.un(border), (MutableInteractionSource) Wrap.un(interactionSource),
                Sc.f2(content), c.r, changed, 0, dflt);
    }

    /** The same, with the shadow elevation as a whole number of dp (the home's card, home/ComposeLambda 0, passes 2). */
    public static void b(Object onClick, Object modifier, boolean enabled, Object shape, long color, long contentColor,
                         float tonalElevation, int shadowElevation, Object border, Object interactionSource, Object content,
                         V.o_2 c, int changed, int dflt) {
        // The library's Surface takes shadow elevation only as a Dp (a float on the JVM); this
        // extra overload widens an int, so 2 becomes 2.0f dp.
        b(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, (float) shadowElevation, border,
                interactionSource, content, c, changed, dflt);
    }
}
