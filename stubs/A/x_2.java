package A;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import stubs.bind.Wrap;

/** Binding: androidx.compose.foundation.layout.ColumnKt; a = columnMeasurePolicy. */
public final class x_2 {
    private x_2() {}
    /** ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, $changed) */
    public static MeasurePolicy a(Object arrangement, Object alignment, V.o_2 c, int changed) {
        MeasurePolicy p = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                (Arrangement.Vertical) Wrap.un(arrangement), (Alignment.Horizontal) Wrap.un(alignment), c.r, changed);
        c.sync();
        return p;
    }
}
