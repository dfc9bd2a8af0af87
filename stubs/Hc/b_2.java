package Hc;

/** Binding: merged holder; J(int) = TextUnitKt.getSp(int) (Int.sp). */
public final class b_2 {
    private b_2() {}
    public static long J(int v) { return androidx.compose.ui.unit.TextUnitKt.getSp(v); }
}
