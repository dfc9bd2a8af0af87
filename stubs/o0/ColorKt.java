package o0;

/** Binding: androidx.compose.ui.graphics.ColorKt under the shrunk package; e(long) = Color(long) as a raw long. */
public final class ColorKt {
    private ColorKt() {}

    /** ColorKt.Color(long) */
    public static long e(long argb) { return androidx.compose.ui.graphics.ColorKt.Color(argb); }
}
