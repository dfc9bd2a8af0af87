package A;

import stubs.bind.Wrap;

/** Binding: androidx.compose.foundation.layout.RowMeasurePolicy (a MeasurePolicy), as rowMeasurePolicy returns it. */
public final class q0_2 implements Wrap {
    public final androidx.compose.ui.layout.MeasurePolicy r;
    q0_2(androidx.compose.ui.layout.MeasurePolicy r) { this.r = r; }
    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
