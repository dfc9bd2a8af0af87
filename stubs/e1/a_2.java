package e1;

import java.lang.invoke.MethodHandle;
import stubs.bind.Mh;

/**
 * Binding: shrunk Constraints (androidx.compose.ui.unit.Constraints, a value class: raw long; this class is its
 * box). a = the value; i(constraints) = maxWidth.
 */
public final class a_2 {
    /** Constraints.value */
    public final long a;

    /** Constraints.box-impl(value) */
    public a_2(long value) { this.a = value; }

    private static final MethodHandle MAX_WIDTH = Mh.find("androidx.compose.ui.unit.Constraints", "getMaxWidth-impl", int.class, long.class);

    /** Constraints.getMaxWidth-impl(constraints) */
    public static int i(long constraints) {
        try {
            return (int) MAX_WIDTH.invokeExact(constraints);
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        }
    }

    @Override public boolean equals(Object o) { return o instanceof a_2 x && x.a == a; }
    @Override public int hashCode() { return Long.hashCode(a); }
}
