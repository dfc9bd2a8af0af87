package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import stubs.bind.Wrap;

/**
 * Binding: androidx.compose.foundation.layout.BoxScope; wraps a real one (a = BoxScopeInstance) and is one by
 * delegation. Instance a(m, alignment) = align.
 */
public final class b_2 implements BoxScope, Wrap {
    public static final b_2 a = new b_2(BoxScopeInstance.INSTANCE);
    public final BoxScope r;

    private b_2(BoxScope r) { this.r = r; }

    public static b_2 wrap(BoxScope s) { return s instanceof b_2 b ? b : s == a.r ? a : new b_2(s); }

    /** BoxScope.align(modifier, alignment) */
    public h0.p_2 a(Object m, Object alignment) {
        // A null modifier becomes the empty Modifier here, where the real align takes a non-null
        // receiver.
        Modifier mod = h0.p_2.un(m);
        return h0.p_2.wrap(r.align(mod == null ? Modifier.Companion : mod, (Alignment) Wrap.un(alignment)));
    }

    @Override public Object real() { return r; }
    @Override public Modifier align(Modifier m, Alignment a) { return r.align(m, a); }
    @Override public Modifier matchParentSize(Modifier m) { return r.matchParentSize(m); }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
