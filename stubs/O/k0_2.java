package O;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.SliderColors;
import androidx.compose.ui.Modifier;
import kotlin.ranges.ClosedFloatingPointRange;
import stubs.bind.Sc;
import stubs.bind.Wrap;

/** Binding: androidx.compose.material.SliderKt. a = Slider(value, onValueChange, modifier, enabled, valueRange, steps (dropped: 0), onValueChangeFinished, interactionSource (dropped: default), colors, composer, $changed, $default). */
public final class k0_2 {
    private k0_2() {}

    @SuppressWarnings("unchecked")
    public static void a(float value, Object onValueChange, Object modifier, boolean enabled, Object valueRange,
                         Object onValueChangeFinished, Object colors, V.o_2 c, int changed, int dflt) {
        // Steps is always 0 here, giving a continuous slider with no tick stops, while the real
        // Slider takes any step count.
        androidx.compose.material.SliderKt.Slider(value, Sc.f1(onValueChange), h0.p_2.un(modifier), enabled,
                (ClosedFloatingPointRange<Float>) Wrap.un(valueRange), 0, Sc.f0(onValueChangeFinished),
                (MutableInteractionSource) null, (SliderColors) Wrap.un(colors), c.r, changed, dflt);
        c.sync();
    }
}
