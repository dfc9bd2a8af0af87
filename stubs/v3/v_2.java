package v3;

import androidx.navigation.NavGraph;
import stubs.bind.Wrap;

/** Binding: androidx.navigation.NavGraph (wrapper; what v3.i_2's destination is when it is a graph). */
public final class v_2 implements Wrap {
    public final NavGraph r;

    v_2(NavGraph r) { this.r = r; }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return o instanceof v_2 g && g.r.equals(r); }
    @Override public int hashCode() { return r.hashCode(); }
}
