package j6;

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;
import java.lang.invoke.MethodHandle;
import stubs.bind.Mh;
import stubs.bind.Sc;
import stubs.bind.Wrap;

/**
 * Binding: merged holder; static C = constraintlayout-compose VerticalAnchorable / HorizontalAnchorable
 * linkTo(anchor) with both margins at their defaults (linkTo-VpY3zN4$default, mask 6), picked by the
 * anchorable's real type. Guess: worked out from the constrainAs blocks that call it.
 */
public final class a_2 {
    private a_2() {}

    private static final MethodHandle V_LINK = Mh.find("androidx.constraintlayout.compose.VerticalAnchorable", "linkTo-VpY3zN4$default",
            void.class, VerticalAnchorable.class, ConstraintLayoutBaseScope.VerticalAnchor.class, float.class, float.class, int.class, Object.class);
    private static final MethodHandle H_LINK = Mh.find("androidx.constraintlayout.compose.HorizontalAnchorable", "linkTo-VpY3zN4$default",
            void.class, HorizontalAnchorable.class, ConstraintLayoutBaseScope.HorizontalAnchor.class, float.class, float.class, int.class, Object.class);

    /** anchorable.linkTo(anchor) */
    public static void C(Object anchorable, Object anchor) {
        Object a = Wrap.un(anchorable);
        Sc.call(a instanceof HorizontalAnchorable ? H_LINK : V_LINK, a, Wrap.un(anchor), 0f, 0f, 6, null);
    }
}
