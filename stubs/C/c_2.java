package C;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.IntOffset;
import stubs.bind.Wrap;

/**
 * Binding: androidx.compose.foundation.lazy.LazyItemScope; wraps a real one and is one by delegation.
 * Static a(scope) = scope.animateItem(Modifier) with its default specs (guess: R8's first name in this interface,
 * the receiver Modifier constant and dropped).
 */
public final class c_2 implements LazyItemScope, Wrap {
    public final LazyItemScope r;

    private c_2(LazyItemScope r) { this.r = r; }

    public static c_2 wrap(LazyItemScope s) { return s instanceof c_2 w ? w : new c_2(s); }

    /** LazyItemScope.animateItem$default(scope, Modifier, null, null, null, 7, null) */
    public static h0.p_2 a(Object scope) {
        return h0.p_2.wrap((Modifier) stubs.bind.Sc.call(ANIMATE_ITEM, Wrap.un(scope), Modifier.Companion, null, null, null, 7, null));
    }

    private static final java.lang.invoke.MethodHandle ANIMATE_ITEM =
            stubs.bind.Sc.find("androidx.compose.foundation.lazy.LazyItemScope", "animateItem$default", 7, LazyItemScope.class);

    @Override public Object real() { return r; }
    @Override public Modifier fillParentMaxSize(Modifier m, float f) { return r.fillParentMaxSize(m, f); }
    @Override public Modifier fillParentMaxWidth(Modifier m, float f) { return r.fillParentMaxWidth(m, f); }
    @Override public Modifier fillParentMaxHeight(Modifier m, float f) { return r.fillParentMaxHeight(m, f); }
    @Override public Modifier animateItem(Modifier m, FiniteAnimationSpec<Float> a, FiniteAnimationSpec<IntOffset> b, FiniteAnimationSpec<Float> c) { return r.animateItem(m, a, b, c); }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
