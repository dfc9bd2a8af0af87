package Pa;

import stubs.bind.Fn;
import stubs.bind.Wrap;

/**
 * Binding: shrunk kotlin.SafePublicationLazyImpl (package-private in the stdlib). The shrunk code makes
 * it empty and then sets a (initializer) and b (_value = UNINITIALIZED_VALUE); the value comes from the
 * real LazyKt.lazy(PUBLICATION, a), made on first use.
 */
public final class l_2 implements e_2, Wrap {
    /** initializer */
    public Object a;
    /** _value (the real lazy keeps its own) */
    public Object b;
    private kotlin.Lazy<Object> r;

    public l_2() {}

    private synchronized kotlin.Lazy<Object> lazy() {
        if (r == null) r = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, Fn.f0(a));
        return r;
    }

    @Override public Object real() { return lazy(); }
    @Override public Object getValue() { return lazy().getValue(); }
    @Override public boolean isInitialized() { return r != null && r.isInitialized(); }
}
