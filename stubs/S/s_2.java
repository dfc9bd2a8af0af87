package S;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import stubs.bind.Mh;
import stubs.bind.Sc;
import stubs.bind.Wrap;

/**
 * Binding: androidx.compose.material3.AppBarKt; a = TopAppBar-GHTll3U(title, modifier, navigationIcon, actions,
 * expandedHeight, windowInsets, colors, composer, $changed, $default), scrollBehavior dropped (null) (guess: could be
 * CenterAlignedTopAppBar, same signature).
 */
public final class s_2 {
    private s_2() {}

    private static final MethodHandle TOP_APP_BAR = Mh.find("androidx.compose.material3.AppBarKt", "TopAppBar-GHTll3U", void.class,
            Function2.class, Modifier.class, Function2.class, Function3.class, float.class, WindowInsets.class,
            TopAppBarColors.class, TopAppBarScrollBehavior.class, Composer.class, int.class, int.class);

    public static void a(Object title, Object modifier, Object navigationIcon, Object actions, float expandedHeight,
                         Object windowInsets, Object colors, V.o_2 c, int changed, int dflt) {
        // The scrollBehavior slot always gets null, the library's default, so an app bar shown
        // through this wrapper cannot be tied to any scroll state.
        Sc.run(TOP_APP_BAR, c, Sc.f2(title), h0.p_2.un(modifier), Sc.f2(navigationIcon), Sc.f3(actions), expandedHeight,
                Wrap.un(windowInsets), Wrap.un(colors), null, c.r, changed, dflt);
    }
}
