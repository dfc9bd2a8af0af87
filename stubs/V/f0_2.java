package V;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;
import stubs.bind.Wrap;

/**
 * Binding: shrunk androidx.compose.runtime.ParcelableSnapshotMutableState, the state that
 * mutableStateOf makes: `new f0_2(value, policy)` = SnapshotStateKt.mutableStateOf(value, policy).
 * Wraps the real state and is a MutableState by delegation.
 */
public final class f0_2 implements X_2, ComposerState, compose.ComposableState, MutableState<Object>, Wrap {
    public final MutableState<Object> r;

    /** mutableStateOf(value, policy) */
    @SuppressWarnings("unchecked")
    public f0_2(Object value, Object policy) {
        this(SnapshotStateKt.mutableStateOf(value, (SnapshotMutationPolicy<Object>) Wrap.un(policy)));
    }

    @SuppressWarnings("unchecked")
    f0_2(MutableState<?> r) { this.r = (MutableState<Object>) r; }

    /** A real state as the shrunk type (a value the library holds, read as a state: an animation's value) */
    public static f0_2 of(MutableState<?> r) { return new f0_2(r); }

    @Override public Object real() { return r; }
    @Override public Object getValue() { return r.getValue(); }
    @Override public void setValue(Object v) { r.setValue(v); }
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
