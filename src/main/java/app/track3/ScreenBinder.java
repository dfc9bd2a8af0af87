/*
 * Holds a label, an amount, a selected flag and a click callback, and passes them to
 * HomeComposables.showNavItem when invoked with a composer.
 */
package app.track3;

import app.captions.HomeComposables;

public final class ScreenBinder implements eb.d_2 {
    public final String label;
    public final float amount;
    public final boolean selected;
    public final eb.a_2 onClick;

    /**
     * The trailing int argument is not stored.
     */
    public ScreenBinder(String str, float f, boolean z, eb.a_2 clickCallback, int i) {
        this.label = str;
        this.amount = f;
        this.selected = z;
        this.onClick = clickCallback;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // Only obj is used, as the V.o_2 composer. obj2 is ignored.
        V.o_2 composer = (V.o_2) obj;
        Pa.p_2 unit = Pa.p_2.a;
        HomeComposables.showNavItem(this.label, this.amount, this.selected, this.onClick, composer, V.b_2.D(1));
        return unit;
    }
}
