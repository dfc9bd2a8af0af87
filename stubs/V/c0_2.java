package V;

import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function1;
import stubs.bind.Wrap;

/**
 * Binding: shrunk androidx.compose.runtime.ParcelableSnapshotMutableIntState: `new c0_2(v)` = SnapshotIntStateKt.mutableIntStateOf(v);
 * j() = getIntValue(), k(v) = setIntValue(v); as a MutableState (X_2) f() = component1(), a() = component2().
 * Wraps the real state (bindings unwrap it to the real MutableIntState).
 */
public final class c0_2 implements X_2, androidx.compose.runtime.MutableState<Object>, Wrap {
    public final MutableIntState r;

    /** SnapshotIntStateKt.mutableIntStateOf(value) */
    public c0_2(int value) { this(androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(value)); }

    public c0_2(MutableIntState r) { this.r = r; }

    /** getIntValue() */
    public int j() { return r.getIntValue(); }
    /** setIntValue(value) */
    public void k(int value) { r.setIntValue(value); }

    @Override public Object real() { return r; }
    @Override public Object getValue() { return r.getValue(); }
    @Override public void setValue(Object v) { r.setIntValue(((Number) v).intValue()); }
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
