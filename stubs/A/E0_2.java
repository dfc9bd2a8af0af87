package A;

import androidx.compose.material3.TabPosition;
import androidx.compose.material3.TabRowDefaults;
import androidx.compose.ui.Modifier;
import stubs.bind.Wrap;

/**
 * Binding: R8 lambda group (kind, x) of composed-modifier factories (Modifier, Composer, Int) -> Modifier.
 * Kind 5 = the factory of material3 TabRowDefaults.tabIndicatorOffset(tabPosition): it hands on to the real
 * tabIndicatorOffset. Other kinds are only built by library copies (no binding).
 */
public final class E0_2 implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    private final int kind;
    private final Object x;

    public E0_2(int kind, Object x) { this.kind = kind; this.x = x; }

    @Override public Object invoke(Object modifier, Object composer, Object changed) {
        if (kind != 5) throw new UnsupportedOperationException("A.E0_2 kind " + kind);
        Modifier m = h0.p_2.un(modifier);
        return (m == null ? Modifier.Companion : m).then(
                TabRowDefaults.INSTANCE.tabIndicatorOffset(Modifier.Companion, (TabPosition) Wrap.un(x)));
    }
}
