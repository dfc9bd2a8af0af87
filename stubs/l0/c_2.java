package l0;

import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import kotlin.jvm.functions.Function1;
import stubs.bind.Fn;
import stubs.bind.Wrap;

/**
 * Binding: shrunk CacheDrawScope (androidx.compose.ui.draw.CacheDrawScope, a final class): a wrapper; b = onDrawWithContent,
 * a = its cache parameters (size, layout direction, density) as they are when the block runs.
 */
public final class c_2 implements Wrap {
    public final CacheDrawScope r;

    /** getCacheParams$ui() */
    public final androidx.compose.ui.draw.BuildDrawCacheParams a;

    c_2(CacheDrawScope r) { this.r = r; this.a = r.getCacheParams$ui(); }

    /** a real CacheDrawScope (the receiver drawWithCache hands its block) as the shrunk type */
    public static c_2 wrap(Object s) { return s == null || s instanceof c_2 ? (c_2) s : new c_2((CacheDrawScope) s); }

    /** onDrawWithContent(block) */
    public androidx.compose.ui.draw.DrawResult b(Object block) {
        Function1<ContentDrawScope, kotlin.Unit> f = Fn.f1(block);
        return r.onDrawWithContent(f);
    }

    @Override public Object real() { return r; }
}
