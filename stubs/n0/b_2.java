package n0;

/**
 * Binding: shrunk Offset (androidx.compose.ui.geometry.Offset, a value class: packed long; this class is its box).
 * a = the packed value.
 */
public final class b_2 {
    /** Offset.packedValue */
    public final long a;

    /** Offset.box-impl(packedValue) */
    public b_2(long packedValue) { this.a = packedValue; }

    @Override public boolean equals(Object o) { return o instanceof b_2 x && x.a == a; }
    @Override public int hashCode() { return Long.hashCode(a); }
}
