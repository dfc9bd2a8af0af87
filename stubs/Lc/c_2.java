package Lc;

import stubs.bind.Fn;
import stubs.bind.Wrap;

/**
 * Binding: shrunk kotlin.UnsafeLazyImpl (internal to the stdlib), R8 merged with other classes (the kind argument).
 * The shrunk code makes it and then sets b (initializer) and c (_value = UNINITIALIZED_VALUE); the value comes from
 * the real LazyKt.lazy(NONE, b), made on first use.
 */
public final class c_2 implements Pa.e_2, Wrap {
    /** initializer */
    public Object b;
    /** _value (the real lazy keeps its own) */
    public Object c;
    private kotlin.Lazy<Object> r;

    public c_2(int kind) {}

    private kotlin.Lazy<Object> lazy() {
        if (r == null) r = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, Fn.f0(b));
        return r;
    }

    @Override public Object real() { return lazy(); }
    @Override public Object getValue() { return lazy().getValue(); }
    @Override public boolean isInitialized() { return r != null && r.isInitialized(); }
}
