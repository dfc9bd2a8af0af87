package o0;

/** Binding: merged ColorKt & co; e(long) = Color(long) as raw long; a = RectangleShape (guess). */
public final class F_2 {
    private F_2() {}
    public static final androidx.compose.ui.graphics.Shape a = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
    public static long e(long argb) { return androidx.compose.ui.graphics.ColorKt.Color(argb); }
}
