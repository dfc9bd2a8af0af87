package S;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import stubs.bind.Mh;

/**
 * Binding: material3's ProgressIndicatorKt under the shrunk package with its real name.
 * CircularProgressIndicator = CircularProgressIndicator-LxG7B9w(modifier, color, strokeWidth, trackColor,
 * strokeCap, composer, $changed, $default); masks passed through.
 */
public final class ProgressIndicatorKt {
    private ProgressIndicatorKt() {}

    private static final MethodHandle CIRCULAR = Mh.find("androidx.compose.material3.ProgressIndicatorKt",
            "CircularProgressIndicator-LxG7B9w", void.class, Modifier.class, long.class, float.class, long.class, int.class,
            Composer.class, int.class, int.class);

    public static void CircularProgressIndicator(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap,
                                                 Composer c, int changed, int dflt) {
        V.o_2 w = V.o_2.wrap(c);
        try {
            CIRCULAR.invokeExact(h0.p_2.un(modifier), color, strokeWidth, trackColor, strokeCap, w.r, changed, dflt);
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        }
        w.sync();
    }
}
