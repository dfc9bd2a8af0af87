package m0;

import androidx.compose.ui.focus.FocusState;
import stubs.bind.Wrap;

/** Binding: androidx.compose.ui.focus.FocusState (the value an onFocusChanged callback gets); wraps a real one. a() = isFocused(). */
public final class r_2 implements Wrap {
    public final FocusState r;

    private r_2(FocusState r) { this.r = r; }

    public static r_2 wrap(FocusState s) { return new r_2(s); }

    /** isFocused() */
    public boolean a() { return r.isFocused(); }

    @Override public Object real() { return r; }
}
