package V;

import androidx.compose.runtime.MutableLongState;
import kotlin.jvm.functions.Function1;
import stubs.bind.Wrap;

/**
 * Binding: shrunk androidx.compose.runtime.ParcelableSnapshotMutableLongState: `new d0_2(v)` = SnapshotLongStateKt.mutableLongStateOf(v);
 * j() = getLongValue(), k(v) = setLongValue(v); as a MutableState (X_2) f() = component1(), a() = component2().
 * Wraps the real state (bindings unwrap it to the real MutableLongState).
 */
public final class d0_2 implements X_2, androidx.compose.runtime.MutableState<Object>, Wrap {
    public final MutableLongState r;

    /** SnapshotLongStateKt.mutableLongStateOf(value) */
    public d0_2(long value) { this(androidx.compose.runtime.SnapshotLongStateKt.mutableLongStateOf(value)); }

    d0_2(MutableLongState r) { this.r = r; }

    /** getLongValue() */
    public long j() { return r.getLongValue(); }
    /** setLongValue(value) */
    public void k(long value) { r.setLongValue(value); }

    @Override public Object real() { return r; }
    @Override public Object getValue() { return r.getValue(); }
    @Override public void setValue(Object v) { r.setLongValue(((Number) v).longValue()); }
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
