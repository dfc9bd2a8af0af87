package S;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.lang.invoke.MethodHandle;
import stubs.bind.Mh;
import stubs.bind.Sc;
import stubs.bind.Wrap;

/** Binding: androidx.compose.material3.IconKt; a = Icon-ww6aTOc(Painter, ...), b = Icon-ww6aTOc(ImageVector, ...), masks passed through. */
public final class D0_2 {
    private D0_2() {}

    private static final MethodHandle PAINTER = Mh.find("androidx.compose.material3.IconKt", "Icon-ww6aTOc", void.class,
            Painter.class, String.class, Modifier.class, long.class, Composer.class, int.class, int.class);
    private static final MethodHandle VECTOR = Mh.find("androidx.compose.material3.IconKt", "Icon-ww6aTOc", void.class,
            ImageVector.class, String.class, Modifier.class, long.class, Composer.class, int.class, int.class);

    /** Icon(painter, contentDescription, modifier, tint, composer, $changed, $default) */
    public static void a(Object painter, String contentDescription, Object modifier, long tint, V.o_2 c, int changed, int dflt) {
        Sc.run(PAINTER, c, (Painter) Wrap.un(painter), contentDescription, h0.p_2.un(modifier), tint, c.r, changed, dflt);
    }

    /** Icon(imageVector, contentDescription, modifier, tint, composer, $changed, $default) */
    public static void b(Object imageVector, String contentDescription, Object modifier, long tint, V.o_2 c, int changed, int dflt) {
        Sc.run(VECTOR, c, (ImageVector) Wrap.un(imageVector), contentDescription, h0.p_2.un(modifier), tint, c.r, changed, dflt);
    }
}
