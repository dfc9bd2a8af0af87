package R0;

import androidx.compose.ui.text.TextStyle;
import stubs.bind.Wrap;

/** Binding: androidx.compose.ui.text.TextStyle; wraps a real one. (Smallest form, written by bind-fdn for Typography's fields.) */
public final class M_2 implements Wrap {
    public final TextStyle r;

    private M_2(TextStyle r) { this.r = r; }

    public static M_2 wrap(TextStyle s) { return s == null ? null : new M_2(s); }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
