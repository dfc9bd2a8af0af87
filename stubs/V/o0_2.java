package V;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;
import stubs.bind.Wrap;

/**
 * Binding: the restart scope returned by endRestartGroup() (RecomposeScopeImpl, as ScopeUpdateScope).
 * The shrunk code sets the restart lambda as the field {@link #d} (RecomposeScopeImpl.block) right after
 * {@link o_2#t()}; a field write can't reach the runtime, so the real updateScope(block) is called at once
 * with a block that re-invokes whatever {@code d} holds when the runtime recomposes the scope, the real
 * composer handed in as a V.o_2.
 */
public final class o0_2 implements Wrap {
    public final ScopeUpdateScope r;
    /** RecomposeScopeImpl.block: the lambda (composer, changed) that re-invokes the composable */
    @SuppressWarnings("rawtypes")
    public Function2 d;

    @SuppressWarnings("unchecked")
    o0_2(ScopeUpdateScope r) {
        this.r = r;
        r.updateScope((c, changed) -> {
            Function2<Object, Object, Object> b = d;
            if (b != null) b.invoke(o_2.in(c), changed);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override public Object real() { return r; }
}
