package gb;

import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.flow.StateFlow;
import stubs.bind.Wrap;

/**
 * Binding: shrunk merged holder (kotlin.math MathKt, compose runtime SnapshotStateKt). R8 merged an app
 * base class into it too (TabItem, TabIndex and UpdateHistory extend it), hence the public constructor.
 * Only the members called here.
 */
public class b_2 {
    public b_2() {}

    /** MathKt.roundToInt(double) */
    public static int I(double x) { return kotlin.math.MathKt.roundToInt(x); }

    /** MathKt.roundToInt(float) */
    public static int J(float x) { return kotlin.math.MathKt.roundToInt(x); }

    /** MathKt.roundToLong(double) */
    public static long K(double x) { return kotlin.math.MathKt.roundToLong(x); }

    /** SnapshotStateKt.collectAsState(stateFlow, null, composer, 0, 1) (Kotlin `flow.collectAsState()`) */
    @SuppressWarnings("unchecked")
    public static V.U0_2 A(Object flow, V.o_2 c) {
        V.U0_2 s = V.U0_2.wrap(SnapshotStateKt.collectAsState((StateFlow<Object>) Wrap.un(flow), null, c.r, 0, 1));
        c.sync();
        return s;
    }
}
