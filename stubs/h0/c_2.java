package h0;

import androidx.compose.ui.Alignment;

/** Binding: shrunk Alignment.Companion; fields a..o in declaration order (TopStart..End). */
public final class c_2 {
    private c_2() {}
    private static final Alignment.Companion C = Alignment.Companion;
    public static final Alignment a = C.getTopStart(), b = C.getTopCenter(), c = C.getTopEnd(),
            d = C.getCenterStart(), e = C.getCenter(), f = C.getCenterEnd(),
            g = C.getBottomStart(), h = C.getBottomCenter(), i = C.getBottomEnd();
    public static final Alignment.Vertical j = C.getTop(), k = C.getCenterVertically(), l = C.getBottom();
    public static final Alignment.Horizontal m = C.getStart(), n = C.getCenterHorizontally(), o = C.getEnd();
}
