package app.ui.lambda;

/** Binding: WindowInsetsPadding_androidKt.systemBarsPadding under a made-up name (A.c_2.o, as a whole page pads itself); fillMax = fillMaxSize(). */
public final class LayoutModifiers {
    private LayoutModifiers() {}

    /** systemBarsPadding(modifier) */
    public static h0.p_2 wrap(Object modifier) { return A.c_2.o(modifier); }

    /** fillMaxSize(modifier) */
    public static h0.p_2 fillMax(Object modifier) { return h0.p_2.wrap(androidx.compose.foundation.layout.SizeKt.fillMaxSize(h0.p_2.un(modifier), 1f)); }
}
