package e1;

import java.lang.invoke.MethodHandle;
import stubs.bind.Mh;

/** Binding: Constraints (androidx.compose.ui.unit.Constraints, a value class: raw long) members. i = maxWidth. */
public final class a_2 {
    private a_2() {}

    private static final MethodHandle MAX_WIDTH = Mh.find("androidx.compose.ui.unit.Constraints", "getMaxWidth-impl", int.class, long.class);

    /** Constraints.getMaxWidth-impl(constraints) */
    public static int i(long constraints) {
        try {
            return (int) MAX_WIDTH.invokeExact(constraints);
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        }
    }
}
