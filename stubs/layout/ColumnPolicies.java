package layout;

/** Binding: ColumnKt.columnMeasurePolicy under a made-up name (A.x_2.a). */
public final class ColumnPolicies {
    private ColumnPolicies() {}

    public static androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy(Object arrangement, Object alignment, V.o_2 c, int changed) {
        return A.x_2.a(arrangement, alignment, c, changed);
    }
}
