package F;

import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import stubs.bind.Wrap;

/** Binding: shrunk PagerLazyLayoutItemProvider (androidx.compose.foundation.pager): a wrapper; b(index) = getKey(index). */
public final class v_2 implements Wrap {
    public final PagerLazyLayoutItemProvider r;

    public v_2(PagerLazyLayoutItemProvider r) { this.r = r; }

    /** getKey(index) */
    public Object b(int index) { return r.getKey(index); }

    @Override public Object real() { return r; }
}
