package U5;

/** Binding: androidx.compose.ui.draw.AlphaKt; p = Modifier.alpha(alpha). */
public final class a_2 {
    private a_2() {}

    /** AlphaKt.alpha(modifier, alpha) */
    public static h0.p_2 p(Object m, float alpha) { return h0.p_2.wrap(androidx.compose.ui.draw.AlphaKt.alpha(h0.p_2.un(m), alpha)); }
}
