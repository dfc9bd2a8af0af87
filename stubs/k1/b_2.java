package k1;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.constraintlayout.compose.Dimension;
import java.lang.invoke.MethodHandle;
import stubs.bind.Mh;
import stubs.bind.Sc;
import stubs.bind.Wrap;

/**
 * Binding: androidx.constraintlayout.compose.ConstrainScope (the receiver of constrainAs blocks); wraps a real one.
 * Fields in declaration order: c parent (as k1.c_2), d start, e absoluteLeft, f top, g end, h absoluteRight,
 * i bottom, j baseline (real anchorables; worked out from which anchors the recovered blocks link together).
 * d(dimension) = setWidth; static b(scope, start, end, bias, mask) = linkTo-8ZKsbrE$default (vertical anchors, the
 * margins R8 dropped at their defaults).
 */
public final class b_2 implements Wrap {
    public final ConstrainScope r;
    public final c_2 c;
    public final Object d, e, f, g, h, i, j;

    private b_2(ConstrainScope r) {
        this.r = r;
        c = c_2.wrap(r.getParent());
        d = r.getStart(); e = r.getAbsoluteLeft(); f = r.getTop(); g = r.getEnd();
        h = r.getAbsoluteRight(); i = r.getBottom(); j = r.getBaseline();
    }

    public static b_2 wrap(ConstrainScope s) { return new b_2(s); }

    /** setWidth(dimension) */
    public void d(Object dimension) { r.setWidth((Dimension) Wrap.un(dimension)); }

    private static final MethodHandle LINK = Mh.find("androidx.constraintlayout.compose.ConstrainScope", "linkTo-8ZKsbrE$default", void.class,
            ConstrainScope.class, ConstraintLayoutBaseScope.VerticalAnchor.class, ConstraintLayoutBaseScope.VerticalAnchor.class,
            float.class, float.class, float.class, float.class, float.class, int.class, Object.class);

    /** linkTo(start, end, startMargin, endMargin, startGoneMargin, endGoneMargin, bias) with the margins at their defaults */
    public static void b(Object scope, Object start, Object end, float bias, int mask) {
        Sc.call(LINK, Wrap.un(scope), Wrap.un(start), Wrap.un(end), 0f, 0f, 0f, 0f, bias, mask, null);
    }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
