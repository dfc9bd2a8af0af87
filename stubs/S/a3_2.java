package S;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;
import stubs.bind.Wrap;

/**
 * Binding: androidx.compose.material3.Typography; fields a..o in declaration order (displayLarge .. labelSmall, k_2 =
 * bodyMedium) as R0.M_2 (the shrunk TextStyle). Constructor (style, mask) = Typography's $default constructor with
 * the one style R8 kept (the mask's only clear bit among the 15: titleLarge in the recovered theme).
 */
public final class a3_2 implements Wrap {
    public final Typography r;
    public final R0.M_2 a, b, c, d, e, f, g, h, i, j, k_2, l, m, n, o;

    public a3_2(Object style, int mask) { this(typography(style, mask)); }

    private a3_2(Typography t) {
        r = t;
        a = R0.M_2.wrap(t.getDisplayLarge()); b = R0.M_2.wrap(t.getDisplayMedium()); c = R0.M_2.wrap(t.getDisplaySmall());
        d = R0.M_2.wrap(t.getHeadlineLarge()); e = R0.M_2.wrap(t.getHeadlineMedium()); f = R0.M_2.wrap(t.getHeadlineSmall());
        g = R0.M_2.wrap(t.getTitleLarge()); h = R0.M_2.wrap(t.getTitleMedium()); i = R0.M_2.wrap(t.getTitleSmall());
        j = R0.M_2.wrap(t.getBodyLarge()); k_2 = R0.M_2.wrap(t.getBodyMedium()); l = R0.M_2.wrap(t.getBodySmall());
        m = R0.M_2.wrap(t.getLabelLarge()); n = R0.M_2.wrap(t.getLabelMedium()); o = R0.M_2.wrap(t.getLabelSmall());
    }

    /** Typography(15 styles, mask, marker): the given style at the mask's first clear bit. */
    private static Typography typography(Object style, int mask) {
        TextStyle[] s = new TextStyle[15];
        for (int k = 0; k < 15; k++) if ((mask & (1 << k)) == 0) { s[k] = (TextStyle) Wrap.un(style); break; }
        Object[] args = new Object[16];
        System.arraycopy(s, 0, args, 0, 15);
        args[15] = mask;
        return (Typography) stubs.bind.Sc.newDefault(Typography.class, args);
    }

    public static Object wrap(Object t) { return t instanceof Typography ty ? new a3_2(ty) : t; }

    public static a3_2 of(Typography t) { return new a3_2(t); }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
