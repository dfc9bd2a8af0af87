package k1;

import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import stubs.bind.Wrap;

/**
 * Binding: androidx.constraintlayout.compose.ConstraintSetForInlineDsl (the constraint set of an inline
 * ConstraintLayout); wraps a real one. d = knownDirty (a Kotlin property in the files: `flags.d = true`).
 */
public final class m_2 implements Wrap {
    public final ConstraintSetForInlineDsl r;

    private m_2(ConstraintSetForInlineDsl r) { this.r = r; }

    public static m_2 wrap(ConstraintSetForInlineDsl r) { return new m_2(r); }

    /** knownDirty (get) */
    public boolean getD() { return r.getKnownDirty(); }
    /** knownDirty (set) */
    public void setD(boolean v) { r.setKnownDirty(v); }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
