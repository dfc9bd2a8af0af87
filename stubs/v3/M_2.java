package v3;

import androidx.navigation.PopUpToBuilder;
import stubs.bind.Wrap;

/** Binding: androidx.navigation.PopUpToBuilder (wrapper); `a` is the inclusive property. */
public final class M_2 implements Wrap {
    public final PopUpToBuilder r;

    M_2(PopUpToBuilder r) { this.r = r; }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return o instanceof M_2 m && m.r.equals(r); }
    @Override public int hashCode() { return r.hashCode(); }

    /** inclusive (get) */
    public boolean getA() { return r.getInclusive(); }
    /** inclusive (set) */
    public void setA(boolean v) { r.setInclusive(v); }
}
