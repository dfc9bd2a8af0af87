package S;

/** Binding: material3 ColorSchemeKt; a = LocalColorScheme. */
public final class V_2 {
    private V_2() {}
    public static final V.V0_2 a = new V.V0_2(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme(), T_2::wrap);
}
