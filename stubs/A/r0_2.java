package A;

/** Binding: RowScope (RowScopeInstance); static a(m, w) = RowScopeInstance.weight(m, w, true). Java because RowScopeInstance is Kotlin-internal. */
public final class r0_2 {
    private r0_2() {}
    public static h0.p_2 a(h0.p_2 m, float weight) {
        return h0.p_2.wrap(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(m.r, weight, true));
    }
}
