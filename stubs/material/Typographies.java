package material;

/** Binding: material3's LocalTypography under a made-up name (the real local, real values). */
public final class Typographies {
    private Typographies() {}

    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.material3.Typography> local =
            androidx.compose.material3.TypographyKt.getLocalTypography();
}
