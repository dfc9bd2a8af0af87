package layout;

/** Binding: RowKt.rowMeasurePolicy under a made-up name (A.o0_2.a). */
public final class RowPolicies {
    private RowPolicies() {}

    public static A.q0_2 rowMeasurePolicy(Object arrangement, Object alignment, V.o_2 c, int changed) {
        return A.o0_2.a(arrangement, alignment, c, changed);
    }
}
