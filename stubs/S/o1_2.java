package S;

import androidx.compose.material3.NavigationDrawerItemColors;
import androidx.compose.material3.NavigationDrawerItemDefaults;
import java.lang.invoke.MethodHandle;
import stubs.bind.Sc;

/**
 * Binding: androidx.compose.material3.NavigationDrawerItemDefaults; a = colors-oq7We08 with the icon and text colours
 * given (selected/unselected; the container and badge colours R8 dropped: default), composer, $default.
 */
public final class o1_2 {
    private o1_2() {}

    private static final MethodHandle COLORS = Sc.find("androidx.compose.material3.NavigationDrawerItemDefaults", "colors-oq7We08", 11, long.class);

    public static NavigationDrawerItemColors a(long selectedIcon, long unselectedIcon, long selectedText, long unselectedText,
                                               V.o_2 c, int dflt) {
        NavigationDrawerItemColors r = (NavigationDrawerItemColors) Sc.call(COLORS, NavigationDrawerItemDefaults.INSTANCE,
                0L, 0L, selectedIcon, unselectedIcon, selectedText, unselectedText, 0L, 0L, c.r, 0, dflt);
        c.sync();
        return r;
    }
}
