package e7;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.navigation.NavGraph;
import kotlin.jvm.functions.Function1;
import stubs.bind.Fn;
import stubs.bind.Wrap;

/**
 * Binding: merged holder. c = navigation-compose NavHostKt.NavHost(navController, startDestination, ...,
 * builder); D = the back-arrow icon (material-icons). E(style, layerId) = Mapbox Maps' LayerUtils.getLayer
 * (stand-in), the layer wrapped as its shrunk type (v9.c_2 line, v9.b_2 circle).
 */
public final class e_2 {
    private e_2() {}

    /**
     * NavHostKt.NavHost(navController, startDestination: String, modifier, contentAlignment, route, enter,
     * exit, popEnter, popExit, [sizeTransform: dropped by R8, always default], builder, composer, changed,
     * changed1, default). Done as the real function does it: the graph is remembered on (route,
     * startDestination, builder) and built by running builder on a NavGraphBuilder of the controller's
     * navigator provider, then the NavHost(navController, graph, ...) overload shows it. The builder gets a
     * v3.w_2, a real NavGraphBuilder, so builders that cast to either type work. The $default bits move
     * with their parameters; $changed goes as 0 (uncertain: the runtime compares every argument).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void c(v3.y_2 nav, String start, h0.p_2 modifier, Object alignment, String route, Object enter,
                         Object exit, Object popEnter, Object popExit, Object builder, V.o_2 c,
                         int changed, int changed1, int dflt) {
        Composer k = c.r;
        k.startReplaceGroup(0x0e7e2c);
        boolean ch = k.changed(route) | k.changed(start) | k.changed(builder);
        Object graph = k.rememberedValue();
        if (ch || graph == Composer.Companion.getEmpty()) {
            v3.w_2 b = new v3.w_2(nav.r.getNavigatorProvider(), start, route);
            ((Function1) Wrap.un(builder)).invoke(b);
            graph = b.build();
            k.updateRememberedValue(graph);
        }
        k.endReplaceGroup();
        // string overload: 0 nav, 1 start, 2 modifier, 3 alignment, 4 route, 5..8 transitions, 9 sizeTransform;
        // graph overload: 0 nav, 1 graph, 2 modifier, 3 alignment, 4..7 transitions, 8 sizeTransform
        int d = (dflt & 0b1101) | ((dflt >>> 1) & (0b11111 << 4)) | (1 << 8);
        androidx.navigation.compose.NavHostKt.NavHost(nav.host(), (NavGraph) graph, h0.p_2.un(modifier),
                (Alignment) Wrap.un(alignment), Fn.f1(enter), Fn.f1(exit), Fn.f1(popEnter), Fn.f1(popExit), null,
                k, 0, d);
        c.sync();
    }

    /** Icons.AutoMirrored.Filled.ArrowBack (ArrowBackKt.getArrowBack; guess: AutoMirrored rather than Filled.ArrowBack) */
    public static ImageVector D() {
        return androidx.compose.material.icons.automirrored.filled.ArrowBackKt
                .getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE);
    }

    /** LayerUtils.getLayer(style, layerId) (Kotlin: style.getLayer(layerId)): null when the style has no such layer. */
    public static Object E(com.mapbox.maps.F_2 style, String layerId) {
        com.mapbox.maps.extension.style.layers.Layer layer =
                com.mapbox.maps.extension.style.layers.LayerUtils.getLayer(style.r, layerId);
        if (layer instanceof com.mapbox.maps.extension.style.layers.generated.LineLayer line) {
            return v9.c_2.wrap(line);
        }
        if (layer instanceof com.mapbox.maps.extension.style.layers.generated.CircleLayer circle) {
            return v9.b_2.wrap(circle);
        }
        return layer;
    }
}
