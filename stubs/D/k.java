package D;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import stubs.bind.Fn;
import stubs.bind.Wrap;

/**
 * Binding: androidx.compose.foundation.lazy.grid.LazyGridScope (wrapper). The item content lambdas get
 * their LazyGridItemScope as a D.m_2.
 */
public final class k implements Wrap {
    public final LazyGridScope r;

    k(LazyGridScope r) { this.r = r; }

    public static k wrap(LazyGridScope r) { return r == null ? null : new k(r); }

    /** A value handed in by the library: a real LazyGridScope becomes a D.k, the rest as is. */
    public static Object in(Object o) { return o instanceof LazyGridScope s ? wrap(s) : o; }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return o instanceof k s && s.r.equals(r); }
    @Override public int hashCode() { return r.hashCode(); }

    /** item(key, span, contentType, content) */
    @SuppressWarnings("unchecked")
    public void n(Object key, Object span, Object contentType, Object content) {
        Function3<Object, Object, Object, Object> f = Fn.f3(content);
        r.item(key, Fn.f1(span), contentType, (s, c, ch) -> { f.invoke(m_2.in(s), c, ch); return kotlin.Unit.INSTANCE; });
    }

    /**
     * items(count, key, span, contentType, itemContent): R8 dropped span (null at every call), so it goes as null;
     * the key is given where the items have ids (RouteLambda 25, the album's photos).
     */
    @SuppressWarnings("unchecked")
    public void o(int count, Object key, Object contentType, Object itemContent) {
        Function4<Object, Object, Object, Object, Object> f = Fn.f4(itemContent);
        r.items(count, (Function1) Fn.f1(key), null, (Function1) Fn.f1(contentType),
                (s, i, c, ch) -> { f.invoke(m_2.in(s), i, c, ch); return kotlin.Unit.INSTANCE; });
    }
}
