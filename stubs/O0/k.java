package O0;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import stubs.bind.Fn;

/** Binding: androidx.compose.ui.semantics.SemanticsModifierKt; a = Modifier.semantics(mergeDescendants, properties). */
public final class k {
    private k() {}

    /** SemanticsModifierKt.semantics(modifier, mergeDescendants, properties) */
    public static h0.p_2 a(Object m, boolean mergeDescendants, Object properties) {
        return h0.p_2.wrap(SemanticsModifierKt.semantics(h0.p_2.un(m), mergeDescendants, Fn.f1(properties)));
    }
}
