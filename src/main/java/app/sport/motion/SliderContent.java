/*
 * Compose content that shows ComposeHelper.DistanceSettingsDialog with the stored value, a
 * modifier derived from slider.O(steps), and a FlagResetCallback built from colors and range that
 * is kept in the composer.
 */
package app.sport.motion;

import app.ui3.ComposeHelper;

import kotlin.jvm.functions.Function1;

public final class SliderContent implements eb.d_2 {
    public final e1.c_2 slider;
    public final float value;
    public final MotionViewModel range;
    public final int steps;
    public final V.X_2 colors;

    public SliderContent(e1.c_2 slider,
                         float value,
                         MotionViewModel range,
                         int steps,
                         V.X_2 colors) {
        this.slider = slider;
        this.value = value;
        this.range = range;
        this.steps = steps;
        this.colors = colors;
    }

    @Override
    public final Object i(Object o1, Object o2) {
        V.o_2 composer = (V.o_2) o1;
        int i = ((Number) o2).intValue();

        // Takes the R() branch only when the low two bits of the flags equal 2 and composer.B() is
        // true.
        if ((i & 3) != 2 || !composer.B()) {

            float slide = this.slider.O(this.steps);

            // d_2.d gets the float from slider.O(steps), then d_2.c is applied on top with 1.0f.
            h0.p_2 modifier = androidx.compose.foundation.layout.d_2.c(
                    androidx.compose.foundation.layout.d_2.d(
                            h0.m_2.b,
                            slide
                    ),
                    1.0f
            );

            composer.Y(-1633490746);

            // Only range is checked for change, so a different colors with the same range keeps
            // the old callback.
            boolean changed = composer.i(this.range);
            Object cached = composer.L();

            if (changed || cached == V.k.a) {
                cached = new FlagResetCallback(this.colors, this.range);
                composer.j0(cached);
            }

            Function1 callback = (Function1) cached;

            composer.p(false);

            // The dialog gets the raw value, not the float derived from the slider; 0x30 is the
            // last int.
            ComposeHelper.DistanceSettingsDialog(
                    modifier,
                    this.value,
                    callback,
                    composer,
                    0x30
            );

        } else {
            composer.R();
        }

        return Pa.p_2.a;
    }
}
