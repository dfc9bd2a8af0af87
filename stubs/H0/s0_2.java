package H0;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import stubs.bind.Wrap;

/**
 * Binding: shrunk SoftwareKeyboardController implementation (R8 devirtualised the calls to it): wraps a real
 * controller and is one by delegation; a() = hide().
 */
public final class s0_2 implements Y0_2, Wrap {
    public final SoftwareKeyboardController r;

    s0_2(SoftwareKeyboardController r) { this.r = r; }

    /** a real SoftwareKeyboardController (LocalSoftwareKeyboardController's value) as the shrunk type */
    public static s0_2 wrap(Object c) { return c == null || c instanceof s0_2 ? (s0_2) c : new s0_2((SoftwareKeyboardController) c); }

    /** hide() */
    public void a() { r.hide(); }

    @Override public void show() { r.show(); }
    @Override public void hide() { r.hide(); }
    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
