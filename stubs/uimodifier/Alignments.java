package uimodifier;

/** Binding: androidx.compose.ui.Alignment.Companion under a made-up name: Start, Top, CenterVertically (h0.c_2). */
public final class Alignments {
    private Alignments() {}

    public static final h0.f_2 start = h0.c_2.m;
    public static final h0.g_2 top = h0.c_2.j;
    public static final h0.g_2 centerVertically = h0.c_2.k;
}
