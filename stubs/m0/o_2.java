package m0;

import androidx.compose.ui.focus.FocusRequester;
import stubs.bind.Wrap;

/** Binding: shrunk FocusRequester (androidx.compose.ui.focus.FocusRequester, a final class): a wrapper. */
public final class o_2 implements Wrap {
    public final FocusRequester r;

    o_2(FocusRequester r) { this.r = r; }

    /**
     * Null stays null, and an existing o_2 is not wrapped again.
     */
    public static o_2 wrap(Object f) { return f == null || f instanceof o_2 ? (o_2) f : new o_2((FocusRequester) f); }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
