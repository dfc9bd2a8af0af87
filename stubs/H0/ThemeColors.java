package H0;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import stubs.bind.Wrap;

/** Binding: androidx.compose.ui.platform.SoftwareKeyboardController under a made-up name (wrapper; see {@link LocalThemeColors}). */
public final class ThemeColors implements Wrap {
    public final SoftwareKeyboardController r;

    private ThemeColors(SoftwareKeyboardController r) { this.r = r; }

    /** The local's value (none where no keyboard is attached) as a ThemeColors. */
    public static Object wrap(Object value) { return value == null ? null : new ThemeColors((SoftwareKeyboardController) value); }

    @Override public Object real() { return r; }
}
