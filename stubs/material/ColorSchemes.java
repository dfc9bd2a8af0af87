package material;

/** Binding: material3's LocalColorScheme and LocalTypography under made-up names (the real locals, real values). */
public final class ColorSchemes {
    private ColorSchemes() {}

    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.material3.ColorScheme> local =
            androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
}
