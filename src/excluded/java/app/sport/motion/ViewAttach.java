/*
 * Two-argument suspend block that, when run, registers two objects on the given view: a p0.n_2
 * built with 8 through Q1.E_2.l, and an InsetsAnimationCallback built with 1 through Q1.L_2.m.
 */
package app.sport.motion;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewAttach extends Va.i_2 implements eb.d_2 {
    public final View view;

    public ViewAttach(View view, Ta.c_2 completion) {
        super(2, completion);
        this.view = view;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        pb.x_2 scope = (pb.x_2) p1;
        // j builds a fresh instance bound to the same view and the given completion; the scope
        // argument is not stored.
        ViewAttach instance = (ViewAttach) j((Ta.c_2) p2, scope);
        Pa.p_2 unit = Pa.p_2.a;
        instance.m(unit);
        return unit;
    }

    @Override
    public final Ta.c_2 j(Ta.c_2 completion, Object value) {
        return new ViewAttach(view, completion);
    }

    @Override
    public final Object m(Object result) {
        // The result goes to n4.f_2.G first, before the view is touched.
        n4.f_2.G(result);

        p0.n_2 insetsListener = new p0.n_2(8);
        WeakHashMap weakHashMap = Q1.L_2.a;
        Q1.E_2.l(this.view, insetsListener);

        Q1.L_2.m(
                this.view,
                new InsetsAnimationCallback(1)
        );

        return Pa.p_2.a;
    }
}
