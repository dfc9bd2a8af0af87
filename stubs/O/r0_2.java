package O;

/** Binding: androidx.compose.material TypographyKt; b = LocalTypography (its values wrapped as O.q0_2). */
public final class r0_2 {
    private r0_2() {}
    public static final V.V0_2 b = new V.V0_2(androidx.compose.material.TypographyKt.getLocalTypography(), q0_2::wrap);
}
