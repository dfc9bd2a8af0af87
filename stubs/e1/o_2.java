package e1;

import java.lang.invoke.MethodHandle;
import stubs.bind.Mh;

/**
 * Binding: shrunk TextUnit box (androidx.compose.ui.unit.TextUnit, a value class: raw long). a = the packed
 * value; b(unit) = rawType (the unit type in the high bits: 1L shl 32 sp, 2L shl 32 em), c(unit) = value.
 */
public final class o_2 {
    /** TextUnit packed value */
    public final long a;

    /** TextUnit.box-impl(value) */
    public o_2(long value) { this.a = value; }

    private static final String TEXT_UNIT = "androidx.compose.ui.unit.TextUnit";
    private static final MethodHandle RAW_TYPE = Mh.find(TEXT_UNIT, "getRawType-impl", long.class, long.class);
    private static final MethodHandle VALUE = Mh.find(TEXT_UNIT, "getValue-impl", float.class, long.class);

    /** TextUnit.getRawType-impl(unit) */
    public static long b(long unit) {
        try {
            return (long) RAW_TYPE.invokeExact(unit);
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        }
    }

    /** TextUnit.getValue-impl(unit) */
    public static float c(long unit) {
        try {
            return (float) VALUE.invokeExact(unit);
        } catch (Throwable t) {
            throw Mh.rethrow(t);
        }
    }

    @Override public boolean equals(Object o) { return o instanceof o_2 x && x.a == a; }
    @Override public int hashCode() { return Long.hashCode(a); }
}
