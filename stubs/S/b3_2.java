package S;

/** Binding: material3 TypographyKt; a = LocalTypography. */
public final class b3_2 {
    private b3_2() {}
    public static final V.V0_2 a = new V.V0_2(androidx.compose.material3.TypographyKt.getLocalTypography(), a3_2::wrap);
}
