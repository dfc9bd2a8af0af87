package app.ui.lambda;

/** Binding: WindowInsetsPadding_androidKt.systemBarsPadding under a made-up name (A.c_2.o, as a whole page pads itself). */
public final class LayoutModifiers {
    private LayoutModifiers() {}

    /** systemBarsPadding(modifier) */
    public static h0.p_2 wrap(Object modifier) { return A.c_2.o(modifier); }
}
