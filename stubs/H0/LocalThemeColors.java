package H0;

import androidx.compose.ui.platform.CompositionLocalsKt;

/**
 * Binding: androidx.compose.ui.platform.CompositionLocalsKt's LocalSoftwareKeyboardController under a made-up name
 * (guess: the local TopBarContent 3 reads for its back button, which closes a page with a text field); its value as
 * {@link ThemeColors}.
 */
public final class LocalThemeColors {
    private LocalThemeColors() {}

    public static final V.V0_2 provider = new V.V0_2(CompositionLocalsKt.getLocalSoftwareKeyboardController(), ThemeColors::wrap);
}
