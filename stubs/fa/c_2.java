package fa;

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;
import java.lang.invoke.MethodHandle;
import stubs.bind.Mh;
import stubs.bind.Sc;
import stubs.bind.Wrap;

/**
 * Binding: merged holder; x = constraintlayout-compose VerticalAnchorable / HorizontalAnchorable
 * linkTo-VpY3zN4$default (picked by the anchorable's real type). Guess: worked out from the ConstrainScope
 * blocks that call it (anchorable, target anchor, margin in dp, $default mask: bit 1 margin, bit 2 goneMargin).
 */
public final class c_2 {
    private c_2() {}

    private static final MethodHandle V_LINK = Mh.find("androidx.constraintlayout.compose.VerticalAnchorable", "linkTo-VpY3zN4$default",
            void.class, VerticalAnchorable.class, ConstraintLayoutBaseScope.VerticalAnchor.class, float.class, float.class, int.class, Object.class);
    private static final MethodHandle H_LINK = Mh.find("androidx.constraintlayout.compose.HorizontalAnchorable", "linkTo-VpY3zN4$default",
            void.class, HorizontalAnchorable.class, ConstraintLayoutBaseScope.HorizontalAnchor.class, float.class, float.class, int.class, Object.class);

    /** linkTo(anchor, margin, goneMargin) with the $default mask; the margin may come as any number */
    public static void x(Object anchorable, Object anchor, Number margin, int mask) {
        Object a = Wrap.un(anchorable);
        Sc.call(a instanceof HorizontalAnchorable ? H_LINK : V_LINK, a, Wrap.un(anchor), margin.floatValue(), 0f, mask, null);
    }
}
