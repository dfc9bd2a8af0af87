package U5;

/** Binding: AlphaKt; p = alpha(modifier, a). */
public final class a_2 {
    private a_2() {}
    public static h0.p_2 p(h0.p_2 m, float alpha) { return h0.p_2.wrap(androidx.compose.ui.draw.AlphaKt.alpha(m.r, alpha)); }
}
