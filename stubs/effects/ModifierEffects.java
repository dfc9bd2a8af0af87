package effects;

/** Binding: Compose's Modifier.alpha(alpha) (AlphaKt) under a made-up name. */
public final class ModifierEffects {
    private ModifierEffects() {}

    /** AlphaKt.alpha(modifier, alpha) */
    public static h0.p_2 alpha(Object modifier, float alpha) {
        return h0.p_2.wrap(androidx.compose.ui.draw.AlphaKt.alpha(h0.p_2.un(modifier), alpha));
    }
}
