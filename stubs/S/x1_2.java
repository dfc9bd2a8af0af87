package S;

import androidx.compose.material3.NavigationDrawerItemColors;
import androidx.compose.ui.graphics.Shape;
import stubs.bind.Sc;
import stubs.bind.Wrap;

/**
 * Binding: androidx.compose.material3.NavigationDrawerKt; d = NavigationDrawerItem(label, selected (dropped: false),
 * onClick, modifier, icon, badge, shape (dropped: default), colors, interactionSource (dropped: default), composer,
 * $changed, $default).
 */
public final class x1_2 {
    private x1_2() {}

    public static void d(Object label, Object onClick, Object modifier, Object icon, Object badge, Object colors,
                         V.o_2 c, int changed, int dflt) {
        androidx.compose.material3.NavigationDrawerKt.NavigationDrawerItem(Sc.f2(label), false, Sc.f0(onClick),
                h0.p_2.un(modifier), Sc.f2(icon), Sc.f2(badge), (Shape) null,
                (NavigationDrawerItemColors) Wrap.un(colors), null, c.r, changed, dflt);
        c.sync();
    }
}
