package A;

/** Binding: shrunk RowMeasurePolicy (a MeasurePolicy). */
public final class q0_2 implements stubs.bind.Wrap {
    public final androidx.compose.ui.layout.MeasurePolicy r;
    q0_2(androidx.compose.ui.layout.MeasurePolicy r) { this.r = r; }
    @Override public Object real() { return r; }
}
