package O;

/** Binding: androidx.compose.material.ColorsKt; a = LocalColors, its values wrapped as O.e_2. */
public final class g_2 {
    private g_2() {}
    public static final V.V0_2 a = new V.V0_2(androidx.compose.material.ColorsKt.getLocalColors(), e_2::wrap);
}
