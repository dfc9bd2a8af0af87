package A;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import stubs.bind.Wrap;

/** Binding: androidx.compose.foundation.layout.RowKt; a = rowMeasurePolicy. */
public final class o0_2 {
    private o0_2() {}
    /** RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, $changed) */
    public static q0_2 a(Object arrangement, Object alignment, V.o_2 c, int changed) {
        // Wraps the MeasurePolicy that RowKt returns in a q0_2.
        q0_2 p = new q0_2(androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(
                (Arrangement.Horizontal) Wrap.un(arrangement), (Alignment.Vertical) Wrap.un(alignment), c.r, changed));
        c.sync();
        return p;
    }
}
