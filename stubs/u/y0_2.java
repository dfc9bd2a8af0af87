package u;

import androidx.compose.foundation.ScrollState;
import stubs.bind.Wrap;

/** Binding: shrunk androidx.compose.foundation.ScrollState (smallest wrapper; bind-fdn owns package u). */
public class y0_2 implements Wrap {
    public final ScrollState r;

    y0_2(ScrollState r) { this.r = r; }

    public static y0_2 wrap(ScrollState s) { return s == null ? null : new y0_2(s); }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return o instanceof y0_2 w && w.r.equals(r); }
    @Override public int hashCode() { return r.hashCode(); }
}
