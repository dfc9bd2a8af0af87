package A;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measured;
import androidx.compose.ui.layout.VerticalAlignmentLine;
import kotlin.jvm.functions.Function1;
import stubs.bind.Wrap;

/**
 * Binding: androidx.compose.foundation.layout.ColumnScope; wraps a real one (a = ColumnScopeInstance) and is one
 * by delegation. Instance a(m, alignment) = align.
 */
public final class z_2 implements ColumnScope, Wrap {
    public static final z_2 a = new z_2(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE);
    public final ColumnScope r;

    private z_2(ColumnScope r) { this.r = r; }

    public static z_2 wrap(ColumnScope s) { return s instanceof z_2 z ? z : s == a.r ? a : new z_2(s); }

    /** ColumnScope.align(modifier, Alignment.Horizontal) */
    public h0.p_2 a(Object m, Object alignment) {
        return h0.p_2.wrap(r.align(h0.p_2.un(m), (Alignment.Horizontal) Wrap.un(alignment)));
    }

    @Override public Object real() { return r; }
    @Override public Modifier weight(Modifier m, float w, boolean fill) { return r.weight(m, w, fill); }
    @Override public Modifier align(Modifier m, Alignment.Horizontal a) { return r.align(m, a); }
    @Override public Modifier alignBy(Modifier m, VerticalAlignmentLine l) { return r.alignBy(m, l); }
    @Override public Modifier alignBy(Modifier m, Function1<? super Measured, Integer> f) { return r.alignBy(m, f); }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
