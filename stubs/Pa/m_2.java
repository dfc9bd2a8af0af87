package Pa;

import stubs.bind.Fn;
import stubs.bind.Wrap;

/** Binding: shrunk kotlin.SynchronizedLazyImpl: `new m_2(initializer)` = LazyKt.lazy(initializer) (SYNCHRONIZED). */
public final class m_2 implements e_2, Wrap {
    /**
     * Unlike kotlin's SynchronizedLazyImpl, which locks on itself when given no lock, this stub
     * takes no lock argument and leaves the locking to the separate lazy r.
     */
    public final kotlin.Lazy<Object> r;

    /** LazyKt.lazy(initializer) */
    public m_2(Object initializer) { r = kotlin.LazyKt.lazy(Fn.f0(initializer)); }

    @Override public Object real() { return r; }
    @Override public Object getValue() { return r.getValue(); }
    @Override public boolean isInitialized() { return r.isInitialized(); }
    @Override public String toString() { return r.toString(); }
}
