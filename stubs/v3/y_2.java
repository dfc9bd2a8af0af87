package v3;

/** Binding: shrunk NavHostController (wrapper). */
public final class y_2 implements stubs.bind.Wrap {
    public final androidx.navigation.NavHostController r;
    public y_2(androidx.navigation.NavHostController r) { this.r = r; }
    @Override public Object real() { return r; }
}
