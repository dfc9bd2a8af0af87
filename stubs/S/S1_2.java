package S;

import androidx.compose.material3.Shapes;
import stubs.bind.Wrap;

/** Binding: androidx.compose.material3.Shapes; a..e = extraSmall..extraLarge (as I.e_2); constructor () = Shapes(). */
public final class S1_2 implements Wrap {
    public final Shapes r;
    public final I.e_2 a, b, c, d, e;

    public S1_2() { this(new Shapes()); }

    private S1_2(Shapes s) {
        r = s;
        a = I.e_2.wrap(s.getExtraSmall()); b = I.e_2.wrap(s.getSmall()); c = I.e_2.wrap(s.getMedium());
        d = I.e_2.wrap(s.getLarge()); e = I.e_2.wrap(s.getExtraLarge());
    }

    public static Object wrap(Object s) { return s instanceof Shapes sh ? new S1_2(sh) : s; }

    public static S1_2 of(Shapes s) { return new S1_2(s); }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
