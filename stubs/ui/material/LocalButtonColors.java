package ui.material;

import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ColorScheme;

/**
 * Binding: material3's ButtonDefaults.buttonColors() under a made-up name, read as a composition local (it is
 * MaterialTheme.colorScheme.defaultButtonColors): current is LocalColorScheme, whose value a consume hands back as
 * the scheme's default button colours (ButtonDefaults.getDefaultButtonColors), wrapped as {@link ButtonColors}.
 */
public final class LocalButtonColors {
    private LocalButtonColors() {}

    public static final V.V0_2 current = new V.V0_2(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme(),
            v -> new ButtonColors(ButtonDefaults.INSTANCE.getDefaultButtonColors$material3((ColorScheme) v)));
}
