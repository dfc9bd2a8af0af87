package F;

import androidx.compose.foundation.pager.PagerState;
import stubs.bind.Wrap;

/** Binding: androidx.compose.foundation.pager.PagerState; wraps a real one. */
public final class e_2 implements Wrap {
    public final PagerState r;

    private e_2(PagerState r) { this.r = r; }

    public static e_2 wrap(PagerState s) { return new e_2(s); }

    /** getCurrentPage() */
    public int j() { return r.getCurrentPage(); }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
