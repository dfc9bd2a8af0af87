package S;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;
import stubs.bind.Wrap;

/** Binding: shrunk material3 Typography; fields a..o in declaration order (displayLarge..labelSmall); k_2 = k. */
public final class a3_2 implements Wrap {
    public final Typography r;
    public final TextStyle a, b, c, d, e, f, g, h, i, j, k_2, l, m, n, o;

    private a3_2(Typography t) {
        r = t;
        a = t.getDisplayLarge(); b = t.getDisplayMedium(); c = t.getDisplaySmall();
        d = t.getHeadlineLarge(); e = t.getHeadlineMedium(); f = t.getHeadlineSmall();
        g = t.getTitleLarge(); h = t.getTitleMedium(); i = t.getTitleSmall();
        j = t.getBodyLarge(); k_2 = t.getBodyMedium(); l = t.getBodySmall();
        m = t.getLabelLarge(); n = t.getLabelMedium(); o = t.getLabelSmall();
    }

    public static Object wrap(Object t) { return t instanceof Typography ty ? new a3_2(ty) : t; }

    @Override public Object real() { return r; }
}
