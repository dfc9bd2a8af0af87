package S;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.Shapes;
import stubs.bind.Wrap;

/** Binding: shrunk material3 Shapes; a..e = extraSmall..extraLarge. */
public final class S1_2 implements Wrap {
    public final Shapes r;
    public final CornerBasedShape a, b, c, d, e;

    private S1_2(Shapes s) {
        r = s; a = s.getExtraSmall(); b = s.getSmall(); c = s.getMedium(); d = s.getLarge(); e = s.getExtraLarge();
    }

    public static Object wrap(Object s) { return s instanceof Shapes sh ? new S1_2(sh) : s; }

    @Override public Object real() { return r; }
}
