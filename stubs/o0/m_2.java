package o0;

import androidx.compose.ui.graphics.Brush;
import stubs.bind.Wrap;

/** Binding: shrunk Brush (androidx.compose.ui.graphics.Brush, an abstract class): a wrapper. */
public final class m_2 implements Wrap {
    public final Brush r;

    m_2(Brush r) { this.r = r; }

    public static m_2 wrap(Object b) { return b == null || b instanceof m_2 ? (m_2) b : new m_2((Brush) b); }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
