package e1;

/**
 * Binding: shrunk TextUnit box (androidx.compose.ui.unit.TextUnit, a value class: packed long). a = the packed
 * value; static b = its unit (TextUnitType), c = TextUnit.getValue-impl(packed), the number without its unit.
 */
public final class o_2 {
    /** TextUnit.packedValue */
    public final long a;

    /** TextUnit.box-impl(packedValue) */
    public o_2(long packedValue) { this.a = packedValue; }

    /** TextUnit.getRawType-impl(packedValue), the unit bits (TextUnitType's packed value) */
    public static long b(long packedValue) { return packedValue & 0xFF00000000L; }

    /** TextUnit.getValue-impl(packedValue) */
    public static float c(long packedValue) { return Float.intBitsToFloat((int) packedValue); }

    @Override public boolean equals(Object o) { return o instanceof o_2 x && x.a == a; }
    @Override public int hashCode() { return Long.hashCode(a); }
}
