package e1;

/**
 * Binding: shrunk Dp box (androidx.compose.ui.unit.Dp, a value class: raw float). a = the value; compared as
 * Dp.compareTo does (by value).
 */
public final class f_2 implements Comparable<f_2> {
    /** Dp.value */
    public final float a;

    /** Dp.box-impl(value) */
    public f_2(float value) { this.a = value; }

    /** Dp.compareTo-0680j_4 */
    @Override public int compareTo(f_2 other) { return Float.compare(a, other.a); }

    @Override public boolean equals(Object o) { return o instanceof f_2 x && Float.compare(x.a, a) == 0; }
    @Override public int hashCode() { return Float.hashCode(a); }
}
