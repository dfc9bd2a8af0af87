package A;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import stubs.bind.Wrap;

/** Binding: androidx.compose.foundation.layout.BoxKt; a = Box(modifier), d = maybeCachedBoxMeasurePolicy. */
public final class q_2 {
    private q_2() {}

    /** BoxKt.Box(modifier, composer, $changed): the empty box */
    public static void a(Object modifier, V.o_2 c, int changed) {
        androidx.compose.foundation.layout.BoxKt.Box(h0.p_2.un(modifier), c.r, changed);
        c.sync();
    }

    /** BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static MeasurePolicy d(Object alignment, boolean propagateMinConstraints) {
        return androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((Alignment) Wrap.un(alignment), propagateMinConstraints);
    }
}
