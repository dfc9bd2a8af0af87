package h0;

/** Binding: shrunk ComposedModifierKt; c(composer, m) = materializeModifier. */
public final class a_2 {
    private a_2() {}
    public static p_2 c(V.o_2 c, p_2 m) {
        return p_2.wrap(androidx.compose.ui.ComposedModifierKt.materializeModifier(c.r, m.r));
    }
}
