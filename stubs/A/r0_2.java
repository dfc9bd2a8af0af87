package A;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.Measured;
import kotlin.jvm.functions.Function1;
import stubs.bind.Wrap;

/**
 * Binding: androidx.compose.foundation.layout.RowScope (RowScopeInstance); wraps a real one and is one by
 * delegation. Static a(m, w) = RowScopeInstance.weight(m, w, true).
 */
public final class r0_2 implements RowScope, Wrap {
    public final RowScope r;

    private r0_2(RowScope r) { this.r = r; }

    public static r0_2 wrap(RowScope s) { return s instanceof r0_2 w ? w : new r0_2(s); }

    /** RowScopeInstance.weight(modifier, weight, fill = true) */
    public static h0.p_2 a(Object m, float weight) {
        // Here fill is always true, while RowScope.weight takes fill as an argument (true by
        // default).
        return h0.p_2.wrap(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(h0.p_2.un(m), weight, true));
    }

    @Override public Object real() { return r; }
    @Override public Modifier weight(Modifier m, float w, boolean fill) { return r.weight(m, w, fill); }
    @Override public Modifier align(Modifier m, Alignment.Vertical a) { return r.align(m, a); }
    @Override public Modifier alignBy(Modifier m, HorizontalAlignmentLine l) { return r.alignBy(m, l); }
    @Override public Modifier alignByBaseline(Modifier m) { return r.alignByBaseline(m); }
    @Override public Modifier alignBy(Modifier m, Function1<? super Measured, Integer> f) { return r.alignBy(m, f); }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
