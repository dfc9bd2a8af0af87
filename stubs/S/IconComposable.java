package S;

import androidx.compose.runtime.Composer;
import stubs.bind.Wrap;

/** Binding: androidx.compose.material3.IconKt under made-up member names: Icon and drawIcon = Icon-ww6aTOc(ImageVector, ...). */
public final class IconComposable {
    private IconComposable() {}

    public static void Icon(Object imageVector, String contentDescription, Object modifier, long tint, Object composer, int changed, int dflt) {
        D0_2.b(imageVector, contentDescription, modifier, tint, V.o_2.wrap((Composer) Wrap.un(composer)), changed, dflt);
    }

    public static void drawIcon(Object imageVector, String contentDescription, Object modifier, long tint, Object composer, int changed, int dflt) {
        Icon(imageVector, contentDescription, modifier, tint, composer, changed, dflt);
    }
}
