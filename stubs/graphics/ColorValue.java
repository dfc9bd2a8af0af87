package graphics;

/**
 * Binding: androidx.compose.ui.graphics.Color's box under a made-up name, as a local of content colours hands it out
 * (material.ColorProviders.localContentColor): value = the raw colour; copyWithAlpha = Color.copy(alpha = alpha).
 */
public final class ColorValue {
    public final long value;

    public ColorValue(long value) { this.value = value; }

    /** Color.copy-wmQWz5c(color, alpha) of a raw colour: the same colour at [alpha] */
    public static long copyWithAlpha(long color, float alpha) {
        return o0.q_2.b(color, alpha);
    }
}
