package k1;

import androidx.constraintlayout.compose.DimensionDescription;
import stubs.bind.Wrap;

/**
 * Binding: androidx.constraintlayout.compose.DimensionDescription; constructor (dp, name) with the Dp left null =
 * DimensionDescription(name), e.g. "spread" = Dimension.fillToConstraints.
 */
public final class o_2 implements Wrap {
    public final DimensionDescription r;

    public o_2(Object dp, String name) {
        if (dp != null) throw new UnsupportedOperationException("k1.o_2 with a Dp");
        r = new DimensionDescription(name);
    }

    @Override public Object real() { return r; }
}
