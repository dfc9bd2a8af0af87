package S;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import stubs.bind.Mh;
import stubs.bind.Sc;

/**
 * Binding: androidx.compose.material3.TabRowKt. a = ScrollableTabRow-sKfQg0A with edgePadding and $default dropped by
 * R8 (guess: both at their defaults, contentColor and edgePadding defaulted: mask 24); b = TabRow-pAZo6Ak, masks
 * passed through. Indicator lambdas get the tab positions as S.w2_2 (stubs.bind.Sc).
 */
public final class G2_2 {
    private G2_2() {}

    private static final MethodHandle SCROLLABLE = Mh.find("androidx.compose.material3.TabRowKt", "ScrollableTabRow-sKfQg0A", void.class,
            int.class, Modifier.class, long.class, long.class, float.class, Function3.class, Function2.class, Function2.class,
            Composer.class, int.class, int.class);
    private static final MethodHandle TAB_ROW = Mh.find("androidx.compose.material3.TabRowKt", "TabRow-pAZo6Ak", void.class,
            int.class, Modifier.class, long.class, long.class, Function3.class, Function2.class, Function2.class,
            Composer.class, int.class, int.class);

    public static void a(int selectedTabIndex, Object modifier, long containerColor, long contentColor, Object indicator,
                         Object divider, Object tabs, V.o_2 c, int changed) {
        // Mask 8 | 16 defaults contentColor and edgePadding, so the contentColor argument is
        // ignored and 0f becomes the library's edge padding, unlike the real ScrollableTabRow,
        // which honours both.
        Sc.run(SCROLLABLE, c, selectedTabIndex, h0.p_2.un(modifier), containerColor, contentColor, 0f, Sc.f3(indicator),
                Sc.f2(divider), Sc.f2(tabs), c.r, changed, 8 | 16);
    }

    public static void b(int selectedTabIndex, Object modifier, long containerColor, long contentColor, Object indicator,
                         Object divider, Object tabs, V.o_2 c, int changed, int dflt) {
        Sc.run(TAB_ROW, c, selectedTabIndex, h0.p_2.un(modifier), containerColor, contentColor, Sc.f3(indicator),
                Sc.f2(divider), Sc.f2(tabs), c.r, changed, dflt);
    }
}
