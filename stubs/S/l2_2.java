package S;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function2;
import stubs.bind.Mh;
import stubs.bind.Wrap;

/** Binding: material3 SurfaceKt. a = Surface-T9BRK9s, masks passed through. */
public final class l2_2 {
    private l2_2() {}

    private static final MethodHandle SURFACE = Mh.find("androidx.compose.material3.SurfaceKt", "Surface-T9BRK9s", void.class,
            Modifier.class, Shape.class, long.class, long.class, float.class, float.class, BorderStroke.class,
            Function2.class, Composer.class, int.class, int.class);

    public static void a(h0.p_2 modifier, Object shape, long color, long contentColor, float tonalElevation,
                         float shadowElevation, Object border, Object content, V.o_2 c, int changed, int dflt) {
        try {
            SURFACE.invokeExact(h0.p_2.un(modifier), (Shape) Wrap.un(shape), color, contentColor, tonalElevation,
                    shadowElevation, (BorderStroke) Wrap.un(border), (Function2) Wrap.un(content), c.r, changed, dflt);
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        }
        c.sync();
    }
}
