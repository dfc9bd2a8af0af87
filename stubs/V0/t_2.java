package V0;

import androidx.compose.ui.text.font.FontWeight;
import stubs.bind.Wrap;

/**
 * Binding: shrunk FontWeight (androidx.compose.ui.text.font.FontWeight, a final class): a wrapper. The static
 * fields are named after the instance field (a = weight) in declaration order, b..j = W100..W900, so
 * g = W600 (SemiBold), h = W700 (Bold), i = W800 (ExtraBold): a guess (Color's fields, a = value, b = Black,
 * c = White, follow the same rule).
 */
public final class t_2 implements Wrap {
    public final FontWeight r;

    t_2(FontWeight r) { this.r = r; }

    public static t_2 wrap(Object w) { return w == null || w instanceof t_2 ? (t_2) w : new t_2((FontWeight) w); }

    private static final FontWeight.Companion C = FontWeight.Companion;
    /** FontWeight.W600 (guess) */
    public static final t_2 g = new t_2(C.getW600());
    /** FontWeight.W700 (guess) */
    public static final t_2 h = new t_2(C.getW700());
    /** FontWeight.W800 (guess) */
    public static final t_2 i = new t_2(C.getW800());

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
