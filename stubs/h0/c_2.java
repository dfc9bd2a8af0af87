package h0;

import androidx.compose.ui.Alignment;

/**
 * Binding: shrunk Alignment.Companion; fields a..o in declaration order (TopStart, TopCenter, TopEnd, CenterStart,
 * Center, CenterEnd, BottomStart, BottomCenter, BottomEnd, Top, CenterVertically, Bottom, Start, CenterHorizontally,
 * End), each wrapped in its shrunk type.
 */
public final class c_2 {
    private c_2() {}
    private static final Alignment.Companion C = Alignment.Companion;
    public static final h_2 a = new h_2(C.getTopStart()), b = new h_2(C.getTopCenter()), c = new h_2(C.getTopEnd()),
            d = new h_2(C.getCenterStart()), e = new h_2(C.getCenter()), f = new h_2(C.getCenterEnd()),
            g = new h_2(C.getBottomStart()), h = new h_2(C.getBottomCenter()), i = new h_2(C.getBottomEnd());
    public static final g_2 j = g_2.wrap(C.getTop()), k = g_2.wrap(C.getCenterVertically()), l = g_2.wrap(C.getBottom());
    public static final f_2 m = f_2.wrap(C.getStart()), n = f_2.wrap(C.getCenterHorizontally()), o = f_2.wrap(C.getEnd());
}
