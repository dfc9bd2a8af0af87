package e1;

/** Binding: shrunk androidx.compose.ui.unit.TextUnitType (a value class: packed long); a(x, y) = equals-impl0. */
public final class p_2 {
    private p_2() {}

    public static boolean a(long x, long y) { return x == y; }
}
