package S;

import androidx.compose.material3.BottomSheetScaffoldState;
import stubs.bind.Wrap;

/** Binding: androidx.compose.material3.BottomSheetScaffoldState; wraps a real one. a = bottomSheetState (as Y1_2), b = snackbarHostState. */
public final class M_2 implements Wrap {
    public final BottomSheetScaffoldState r;
    public final Y1_2 a;
    public final androidx.compose.material3.SnackbarHostState b;

    private M_2(BottomSheetScaffoldState r) { this.r = r; this.a = Y1_2.wrap(r.getBottomSheetState()); this.b = r.getSnackbarHostState(); }

    public static M_2 wrap(BottomSheetScaffoldState s) { return new M_2(s); }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
