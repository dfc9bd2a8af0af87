/*
 * Lays out a CoordinatorLayout child through the parent's q method, then keeps a lazily created
 * l_2 helper bound to that child: the helper's b and c take the view's top and left after layout,
 * and the view is moved by the gap between those stored values and its current position.
 */
package app.behavior;

import B1.b_2;

import Q1.L_2;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.datepicker.l_2;

import java.util.WeakHashMap;

public abstract class ViewOffsetBehavior extends b_2 {
    public l_2 offsetHelper;

    @Override
    public boolean g(CoordinatorLayout parent, View child, int layoutDirection) {
        layoutChild(parent, child, layoutDirection);
        if (this.offsetHelper == null) {
            this.offsetHelper = new l_2(child);
        }
        l_2 helper = this.offsetHelper;
        View view = helper.a;
        helper.b = view.getTop();
        helper.c = view.getLeft();
        l_2 helper2 = this.offsetHelper;
        View view2 = helper2.a;
        int top = 0 - (view2.getTop() - helper2.b);
        WeakHashMap weakHashMap = L_2.a;
        view2.offsetTopAndBottom(top);
        view2.offsetLeftAndRight(0 - (view2.getLeft() - helper2.c));
        return true;
    }

    /**
     * Subclasses can override this to change how the child is placed; g always calls it before any
     * position is read.
     */
    public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        parent.q(child, layoutDirection);
    }
}
