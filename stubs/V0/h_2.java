package V0;

import androidx.compose.ui.text.font.FontFamily;
import stubs.bind.Wrap;

/** Binding: shrunk FontFamily.Resolver (androidx.compose.ui.text.font): a wrapper of LocalFontFamilyResolver's value. */
public final class h_2 implements Wrap {
    public final FontFamily.Resolver r;

    h_2(FontFamily.Resolver r) { this.r = r; }

    /**
     * Existing wrappers and null pass through, so wrappers never nest.
     */
    public static h_2 wrap(Object v) { return v == null || v instanceof h_2 ? (h_2) v : new h_2((FontFamily.Resolver) v); }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
