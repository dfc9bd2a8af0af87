package A;

/** Binding: merged foundation-layout holder; m = navigationBarsPadding (guess). */
public final class c_2 {
    private c_2() {}
    public static h0.p_2 m(h0.p_2 m) {
        return h0.p_2.wrap(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(m.r));
    }
}
