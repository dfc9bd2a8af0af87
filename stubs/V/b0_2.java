package V;

import androidx.compose.runtime.MutableFloatState;
import kotlin.jvm.functions.Function1;
import stubs.bind.Wrap;

/**
 * Binding: shrunk androidx.compose.runtime.ParcelableSnapshotMutableFloatState: `new b0_2(v)` = PrimitiveSnapshotStateKt.mutableFloatStateOf(v);
 * j() = getFloatValue(), k(v) = setFloatValue(v); as a MutableState (X_2) f() = component1(), a() = component2().
 * Wraps the real state (bindings unwrap it to the real MutableFloatState).
 */
public final class b0_2 implements X_2, androidx.compose.runtime.MutableState<Object>, Wrap {
    public final MutableFloatState r;

    /** PrimitiveSnapshotStateKt.mutableFloatStateOf(value) */
    public b0_2(float value) { this(androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(value)); }

    b0_2(MutableFloatState r) { this.r = r; }

    /** getFloatValue() */
    public float j() { return r.getFloatValue(); }
    /** setFloatValue(value) */
    public void k(float value) { r.setFloatValue(value); }

    @Override public Object real() { return r; }
    @Override public Object getValue() { return r.getValue(); }
    @Override public void setValue(Object v) { r.setFloatValue(((Number) v).floatValue()); }
    @Override public Object f() { return r.component1(); }
    @SuppressWarnings("rawtypes")
    @Override public Function1 a() { return r.component2(); }
    @Override public Object component1() { return f(); }
    @SuppressWarnings("unchecked")
    @Override public Function1<Object, kotlin.Unit> component2() { return a(); }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
    @Override public String toString() { return r.toString(); }
}
