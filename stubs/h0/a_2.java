package h0;

import androidx.compose.ui.AbsoluteAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.ZIndexModifierKt;
import stubs.bind.Fn;

/**
 * Binding: R8-merged holder of androidx.compose.ui top-level functions and AbsoluteAlignment.
 * Fields a, b = AbsoluteAlignment.TopLeft, TopRight (declaration order; a text handle's popup takes
 * TopRight when the handle sits on the left). a = Modifier.composed(factory), c = materializeModifier,
 * d = Modifier.zIndex.
 */
public final class a_2 {
    private a_2() {}

    /** AbsoluteAlignment.TopLeft */
    public static final d_2 a = d_2.wrap(AbsoluteAlignment.INSTANCE.getTopLeft());
    /** AbsoluteAlignment.TopRight */
    public static final d_2 b = d_2.wrap(AbsoluteAlignment.INSTANCE.getTopRight());

    private static final java.lang.invoke.MethodHandle COMPOSED = stubs.bind.Mh.find("androidx.compose.ui.ComposedModifierKt",
            "composed$default", androidx.compose.ui.Modifier.class, androidx.compose.ui.Modifier.class,
            kotlin.jvm.functions.Function1.class, kotlin.jvm.functions.Function3.class, int.class, Object.class);

    /** ComposedModifierKt.composed$default(modifier, null, factory, 1, null): inspectorInfo default */
    public static p_2 a(Object m, Object factory) {
        // the factory gets its modifier as the shrunk type and a V.o_2; what it returns goes back as a real Modifier
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> f = Fn.f3(factory);
        kotlin.jvm.functions.Function3<androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Integer, androidx.compose.ui.Modifier> g =
                (mod, c, changed) -> p_2.un(f.invoke(p_2.wrap(mod), c, changed));
        try {
            return p_2.wrap((androidx.compose.ui.Modifier) COMPOSED.invokeExact(p_2.un(m), (kotlin.jvm.functions.Function1) null,
                    (kotlin.jvm.functions.Function3) g, 1, (Object) null));
        } catch (Throwable t) {
            throw stubs.bind.Mh.rethrow(t);
        }
    }

    /** ComposedModifierKt.materializeModifier(composer, modifier) */
    public static p_2 c(V.o_2 c, Object m) {
        return p_2.wrap(ComposedModifierKt.materializeModifier(c.r, p_2.un(m)));
    }

    /** ZIndexModifierKt.zIndex(modifier, zIndex) */
    public static p_2 d(Object m, float zIndex) {
        return p_2.wrap(ZIndexModifierKt.zIndex(p_2.un(m), zIndex));
    }
}
