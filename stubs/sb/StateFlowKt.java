package sb;

/** Binding: kotlinx.coroutines.flow.StateFlowKt under the shrunk package with its real name (files mended half-way). */
public final class StateFlowKt {
    private StateFlowKt() {}
    /** StateFlowKt.MutableStateFlow(value) */
    public static MutableStateFlow MutableStateFlow(Object value) { return q_2.c(value); }
}
