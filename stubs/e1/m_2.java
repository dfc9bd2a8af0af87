package e1;

import androidx.compose.ui.unit.LayoutDirection;
import stubs.bind.Wrap;

/** Binding: shrunk LayoutDirection (androidx.compose.ui.unit.LayoutDirection); its constants kept their names. */
public enum m_2 implements Wrap {
    Ltr(LayoutDirection.Ltr), Rtl(LayoutDirection.Rtl);

    public final LayoutDirection r;

    m_2(LayoutDirection r) { this.r = r; }

    /** a real LayoutDirection (LocalLayoutDirection's value) as the shrunk type */
    public static m_2 wrap(Object d) {
        return d == null || d instanceof m_2 ? (m_2) d : d == LayoutDirection.Rtl ? Rtl : Ltr;
    }

    @Override public Object real() { return r; }
}
