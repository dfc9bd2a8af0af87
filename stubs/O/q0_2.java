package O;

import androidx.compose.material.Typography;
import androidx.compose.ui.text.TextStyle;
import stubs.bind.Wrap;

/** Binding: androidx.compose.material.Typography; fields a..m in declaration order (h1 .. overline; j = body2). */
public final class q0_2 implements Wrap {
    public final Typography r;
    public final TextStyle a, b, c, d, e, f, g, h, i, j, k, l, m;

    private q0_2(Typography t) {
        r = t;
        a = t.getH1(); b = t.getH2(); c = t.getH3(); d = t.getH4(); e = t.getH5(); f = t.getH6();
        g = t.getSubtitle1(); h = t.getSubtitle2(); i = t.getBody1(); j = t.getBody2(); k = t.getButton();
        l = t.getCaption(); m = t.getOverline();
    }

    public static Object wrap(Object t) { return t instanceof Typography ty ? new q0_2(ty) : t; }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
