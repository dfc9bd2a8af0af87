package m0;

import androidx.compose.ui.focus.FocusState;
import stubs.bind.Wrap;

/** Binding: shrunk FocusState (androidx.compose.ui.focus.FocusState). Wraps a real one and is one by delegation; a() = isFocused(). */
public final class r_2 implements FocusState, Wrap {
    public final FocusState r;

    r_2(FocusState r) { this.r = r; }

    public static r_2 wrap(Object s) { return s == null || s instanceof r_2 ? (r_2) s : new r_2((FocusState) s); }

    /** isFocused() */
    public boolean a() { return r.isFocused(); }

    @Override public boolean isFocused() { return r.isFocused(); }
    @Override public boolean getHasFocus() { return r.getHasFocus(); }
    @Override public boolean isCaptured() { return r.isCaptured(); }
    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
