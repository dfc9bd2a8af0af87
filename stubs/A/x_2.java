package A;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Binding: ColumnKt; a = columnMeasurePolicy. */
public final class x_2 {
    private x_2() {}
    public static MeasurePolicy a(Object arrangement, Object alignment, V.o_2 c, int changed) {
        MeasurePolicy p = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                (Arrangement.Vertical) arrangement, (Alignment.Horizontal) alignment, c.r, changed);
        c.sync();
        return p;
    }
}
