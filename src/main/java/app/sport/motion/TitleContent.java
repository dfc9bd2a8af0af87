/*
 * Content wrapper that calls ComposeHelper.DistanceSettingsDialog with its stored modifier, size
 * and click function, passing V.b_2.D(49) as the final int; the trailing constructor int is not
 * stored.
 */
package app.sport.motion;

import kotlin.jvm.functions.Function1;

import app.ui3.ComposeHelper;

public final class TitleContent implements eb.d_2 {
    public final h0.p_2 title;
    public final float size;
    public final Function1 onClick;

    public TitleContent(h0.p_2 title, float size, Function1 onClick, int unused) {
        this.title = title;
        this.size = size;
        this.onClick = onClick;
    }

    @Override
    public final Object i(Object o1, Object o2) {
        V.o_2 composer = (V.o_2) o1;
        ((Integer) o2).getClass();

        // The second argument above is only cast; this constant does not depend on it.
        int i = V.b_2.D(49);

        ComposeHelper.DistanceSettingsDialog(
                this.title,
                this.size,
                this.onClick,
                composer,
                i
        );
        return Pa.p_2.a;
    }
}
