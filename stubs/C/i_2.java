package C;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import stubs.bind.Sc;
import stubs.bind.Wrap;

/**
 * Binding: androidx.compose.foundation.lazy.LazyListScope; wraps a real one and is one by delegation.
 * Static p(scope, count, key, contentType, itemContent, mask) = LazyListScope.items$default.
 */
public final class i_2 implements LazyListScope, Wrap {
    public final LazyListScope r;

    private i_2(LazyListScope r) { this.r = r; }

    public static i_2 wrap(LazyListScope s) { return s instanceof i_2 w ? w : new i_2(s); }

    /** LazyListScope.items(count, key, contentType, itemContent) with its $default mask */
    public static void p(Object scope, int count, Object key, Object contentType, Object itemContent, int mask) {
        Sc.call(ITEMS, Wrap.un(scope), count, Sc.f1(key), Sc.f1(contentType), Sc.f4(itemContent), mask, null);
    }

    private static final java.lang.invoke.MethodHandle ITEMS = itemsDefault();

    private static java.lang.invoke.MethodHandle itemsDefault() {
        try {
            return java.lang.invoke.MethodHandles.publicLookup().findStatic(LazyListScope.class, "items$default",
                    java.lang.invoke.MethodType.methodType(void.class, LazyListScope.class, int.class, Function1.class, Function1.class,
                            Function4.class, int.class, Object.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("binding LazyListScope.items$default", e);
        }
    }

    /** items(count, key, contentType, itemContent), the item content getting its scope as a C.c_2 */
    public void o(int count, Object key, Object contentType, Object itemContent) {
        r.items(count, Sc.f1(key), Sc.f1(contentType), Sc.f4(itemContent));
    }

    @Override public Object real() { return r; }
    @Override public void item(Object key, Object contentType, Function3<? super LazyItemScope, ? super Composer, ? super Integer, Unit> content) { r.item(key, contentType, content); }
    @Override public void items(int count, Function1<? super Integer, ?> key, Function1<? super Integer, ?> contentType, Function4<? super LazyItemScope, ? super Integer, ? super Composer, ? super Integer, Unit> content) { r.items(count, key, contentType, content); }
    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override public void stickyHeader(Object key, Object contentType, Function4 content) { r.stickyHeader(key, contentType, content); }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
