package S;

import androidx.compose.material3.TabPosition;
import stubs.bind.Wrap;

/** Binding: androidx.compose.material3.TabPosition; wraps a real one (TabRow's indicator gets a list of them, wrapped by stubs.bind.Sc). */
public final class w2_2 implements Wrap {
    public final TabPosition r;

    private w2_2(TabPosition r) { this.r = r; }

    public static Object wrap(Object t) { return t instanceof TabPosition p ? new w2_2(p) : t; }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
