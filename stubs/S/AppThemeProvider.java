package S;

import androidx.compose.runtime.Composer;
import stubs.bind.Wrap;

/**
 * Binding: androidx.compose.material3.IconButtonKt under a made-up name: render = IconButton(onClick, modifier, enabled,
 * colors, content, composer, $changed, $default), as S.O1_2.h.
 */
public final class AppThemeProvider {
    private AppThemeProvider() {}

    public static void render(Object onClick, Object modifier, boolean enabled, Object colors, Object content, Object composer,
                              int changed, int dflt) {
        O1_2.h(onClick, modifier, enabled, colors, content, V.o_2.wrap((Composer) Wrap.un(composer)), changed, dflt);
    }
}
