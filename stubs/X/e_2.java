package X;

import androidx.compose.runtime.collection.MutableVector;
import stubs.bind.Wrap;

/** Binding: shrunk androidx.compose.runtime.collection.MutableVector (wrapper): a = its content, c = its size, g() = clear(). */
public final class e_2<T> implements Wrap {
    public final MutableVector<T> r;

    public e_2(T[] content) { this.r = new MutableVector<>(content, 0); }

    @Override public Object real() { return r; }

    /** content */
    public Object[] getA() { return r.content; }

    /** size */
    public int getC() { return r.getSize(); }

    /** clear() */
    public void g() { r.clear(); }
}
