package e1;

import java.lang.invoke.MethodHandle;
import stubs.bind.Mh;

/** Binding: shrunk TextUnitType (androidx.compose.ui.unit.TextUnitType, a value class: raw long); a = equals-impl0. */
public final class p_2 {
    private p_2() {}

    private static final MethodHandle EQUALS = Mh.find("androidx.compose.ui.unit.TextUnitType", "equals-impl0", boolean.class, long.class, long.class);

    /** TextUnitType.equals-impl0(a, b) */
    public static boolean a(long x, long y) {
        try {
            return (boolean) EQUALS.invokeExact(x, y);
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        }
    }
}
