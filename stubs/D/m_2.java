package D;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import stubs.bind.Wrap;

/** Binding: androidx.compose.foundation.lazy.grid.LazyGridItemScope (wrapper). */
public final class m_2 implements Wrap {
    public final LazyGridItemScope r;

    m_2(LazyGridItemScope r) { this.r = r; }

    public static m_2 wrap(LazyGridItemScope r) { return r == null ? null : new m_2(r); }

    /** A value handed in by the library: a real LazyGridItemScope becomes a D.m_2, the rest as is. */
    public static Object in(Object o) { return o instanceof LazyGridItemScope s ? wrap(s) : o; }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return o instanceof m_2 s && s.r.equals(r); }
    @Override public int hashCode() { return r.hashCode(); }
}
