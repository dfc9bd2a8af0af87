package androidx.compose.material3;

import stubs.bind.Sc;
import stubs.bind.Wrap;

/**
 * Binding: androidx.compose.material3.SwitchKt; a = Switch(checked, onCheckedChange, modifier, enabled, colors,
 * composer, $changed, $default) with thumbContent and interactionSource (dropped: always default) passed as null.
 */
public final class a_2 {
    private a_2() {}

    public static void a(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors,
                         V.o_2 c, int changed, int dflt) {
        SwitchKt.Switch(checked, Sc.f1(onCheckedChange), h0.p_2.un(modifier), null, enabled, (SwitchColors) Wrap.un(colors),
                null, c.r, changed, dflt);
        c.sync();
    }
}
