package units;

/** Binding: androidx.compose.ui.unit.TextUnitKt under a made-up name; sp(n) = n.sp as its packed long. */
public final class CursorUtil {
    private CursorUtil() {}

    public static long sp(int value) { return androidx.compose.ui.unit.TextUnitKt.getSp(value); }
}
