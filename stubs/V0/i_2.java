package V0;

import androidx.compose.ui.text.font.FontFamily;
import stubs.bind.Wrap;

/**
 * Binding: shrunk FontFamily (androidx.compose.ui.text.font.FontFamily, an abstract class): a wrapper;
 * l_2 (FontListFontFamily) extends it. b = FontFamily.Default (the field after the instance field a,
 * canLoadSynchronously, in declaration order: likely).
 */
public class i_2 implements Wrap {
    public final FontFamily r;

    i_2(FontFamily r) { this.r = r; }

    public static i_2 wrap(Object f) { return f == null || f instanceof i_2 ? (i_2) f : new i_2((FontFamily) f); }

    /** FontFamily.Default */
    public static final i_2 b = new i_2(FontFamily.Companion.getDefault());

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
