package S;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import stubs.bind.Sc;
import stubs.bind.Wrap;

/** Binding: androidx.compose.material3.MaterialThemeKt; a = MaterialTheme(colorScheme, shapes, typography, content, composer, $changed), $default dropped (0). */
public final class F0_2 {
    private F0_2() {}

    public static void a(Object colorScheme, Object shapes, Object typography, Object content, V.o_2 c, int changed) {
        androidx.compose.material3.MaterialThemeKt.MaterialTheme((ColorScheme) Wrap.un(colorScheme), (Shapes) Wrap.un(shapes),
                (Typography) Wrap.un(typography), Sc.f2(content), c.r, changed, 0);
        c.sync();
    }

    /** The same, for callers that hold the composer as V.Composer (a V.o_2). */
    public static void a(Object colorScheme, Object shapes, Object typography, Object content, V.Composer c, int changed) {
        a(colorScheme, shapes, typography, content, (V.o_2) c, changed);
    }
}
