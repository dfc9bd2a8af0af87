package V;

import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function1;
import stubs.bind.Wrap;

/**
 * Binding: androidx.compose.runtime.MutableIntState (ParcelableSnapshotMutableIntState); wraps a real one and is one
 * by delegation. j() = getIntValue, k(i) = setIntValue. (Smallest form, written by bind-fdn for the scroll states.)
 */
public final class c0_2 implements MutableIntState, Wrap {
    public final MutableIntState r;

    public c0_2(MutableIntState r) { this.r = r; }

    /** getIntValue() */
    public int j() { return r.getIntValue(); }
    /** setIntValue(i) */
    public void k(int i) { r.setIntValue(i); }

    @Override public Object real() { return r; }
    @Override public int getIntValue() { return r.getIntValue(); }
    @Override public void setIntValue(int i) { r.setIntValue(i); }
    @Override public void setValue(Integer v) { r.setIntValue(v); }
    @Override public Integer component1() { return r.component1(); }
    @Override public Function1<Integer, kotlin.Unit> component2() { return r.component2(); }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
