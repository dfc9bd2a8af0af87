package V;

import kotlin.jvm.functions.Function2;
import stubs.bind.Wrap;

/** Binding: shrunk merged runtime helpers (only the members the probe files call). */
public final class b_2 {
    private b_2() {}

    /** Updater.set(composer, value, block): the inline body, since Java can't call set-impl. */
    @SuppressWarnings("unchecked")
    public static void z(o_2 c, Object block, Object value) {
        Object v = Wrap.un(value);
        if (c.r.getInserting() || !java.util.Objects.equals(c.r.rememberedValue(), v)) {
            c.r.updateRememberedValue(v);
            c.r.apply(v, (Function2<Object, Object, kotlin.Unit>) Wrap.un(block));
        }
    }

    /** RecomposeScopeImplKt.updateChangedFlags(int) */
    public static int D(int flags) { return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags); }
}
