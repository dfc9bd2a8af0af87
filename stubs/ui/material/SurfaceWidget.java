package ui.material;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function2;
import stubs.bind.Mh;
import stubs.bind.Wrap;

/**
 * Binding: material3's Surface (SurfaceKt.Surface: modifier, shape, color, contentColor, tonalElevation,
 * shadowElevation, border, content) under a made-up name, both masks passed through.
 */
public final class SurfaceWidget {
    private SurfaceWidget() {}

    private static final MethodHandle SURFACE = Mh.find("androidx.compose.material3.SurfaceKt", "Surface-T9BRK9s", void.class,
            Modifier.class, Shape.class, long.class, long.class, float.class, float.class, BorderStroke.class, Function2.class,
            Composer.class, int.class, int.class);

    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, default) */
    public static void Surface(Object modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
                               Object border, Object content, Composer composer, int changed, int dflt) {
        try {
            SURFACE.invoke((Modifier) Wrap.un(modifier), (Shape) Wrap.un(shape), color, contentColor, tonalElevation, shadowElevation,
                    (BorderStroke) Wrap.un(border), (Function2) Wrap.un(content), (Composer) Wrap.un(composer), changed, dflt);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            // A checked exception thrown inside Surface or its content reaches the caller wrapped
            // in RuntimeException here, whereas a direct Kotlin call to Surface lets it through
            // unchanged.
            throw new RuntimeException(t);
        }
        if (composer instanceof V.o_2 w) w.sync();
    }
}
