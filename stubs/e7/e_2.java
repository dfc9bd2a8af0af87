package e7;

import kotlin.jvm.functions.Function1;
import stubs.bind.Wrap;

/**
 * Binding: merged holder; c = NavHostKt.NavHost(controller, startDestination: String, modifier, contentAlignment,
 * route, enter, exit, popEnter, popExit, [sizeTransform dropped by R8], builder, composer, changed, changed1, default).
 * Java can call it directly: no value-class parameter, so no mangled name.
 */
public final class e_2 {
    private e_2() {}
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void c(v3.y_2 nav, String start, h0.p_2 modifier, Object alignment, String route, Object enter,
                         Object exit, Object popEnter, Object popExit, Object builder, V.o_2 c,
                         int changed, int changed1, int dflt) {
        androidx.navigation.compose.NavHostKt.NavHost(nav.r, start, h0.p_2.un(modifier),
                (androidx.compose.ui.Alignment) Wrap.un(alignment), route, (Function1) enter, (Function1) exit,
                (Function1) popEnter, (Function1) popExit, null, (Function1) builder, c.r, changed, changed1, dflt | (1 << 9));
        c.sync();
    }
}
