package o6;

import app.ui.support.CommonUtils;
import kotlin.jvm.functions.Function1;
import java.util.List;
import stubs.bind.Wrap;

/**
 * Binding: the app's map lines (app.ui.support.CommonUtils.drawPolyline and drawPolylineWithWidth) under their shrunk
 * name. e = a line in a colour a point (points, colors, geodesic, cap, join, dotted line type, visible, clickable,
 * width px, zIndex, onClick); f = a line in one packed colour (points, color, cap, join, dotted line type, visible,
 * clickable, dotted, width px, zIndex, onClick). The caps, joins and line types go by name; the zIndex the files hand
 * as a float.
 * d = foundation's LazyVerticalGrid (columns, modifier, state, contentPadding, [reverseLayout dropped: default],
 * verticalArrangement, horizontalArrangement, flingBehavior, userScrollEnabled, overscrollEffect, content, composer,
 * $changed, $changed1, $default), merged here by R8; the content gets its scope as a D.k.
 */
public final class b_2 {
    private b_2() {}

    public static void e(List<?> points, List<?> colors, boolean geodesic, Object cap, Object join, Object lineType,
                         boolean visible, boolean clickable, int width, float zIndex, Object onClick, V.o_2 c, int changed,
                         int dflt) {
        CommonUtils.drawPolyline(points, colors, geodesic, cap(cap), join(join), lineType(lineType), visible, clickable,
                width, (int) zIndex, (Function1<?, ?>) onClick, c, changed, dflt);
        c.sync();
    }

    public static void f(List<?> points, long color, Object cap, Object join, Object lineType, boolean visible,
                         boolean clickable, boolean dotted, int width, float zIndex, Object onClick, V.o_2 c, int changed,
                         int changed1, int dflt) {
        CommonUtils.drawPolylineWithWidth(points, color, cap(cap), join(join), lineType(lineType), visible, clickable,
                dotted, width, (int) zIndex, (Function1<?, ?>) onClick, c, changed, changed1, dflt);
        c.sync();
    }

    static G5.A_2 cap(Object cap) {
        return cap == null ? G5.A_2.LineCapRound : G5.A_2.valueOf(((Enum<?>) Wrap.un(cap)).name());
    }

    static G5.B_2 join(Object join) {
        return join == null ? G5.B_2.LineJoinRound : G5.B_2.valueOf(((Enum<?>) Wrap.un(join)).name());
    }

    static G5.z_2 lineType(Object type) {
        return type == null ? null : G5.z_2.valueOf(((Enum<?>) Wrap.un(type)).name());
    }

    @SuppressWarnings("unchecked")
    public static void d(Object columns, Object modifier, Object state, Object contentPadding, Object verticalArrangement,
                         Object horizontalArrangement, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect,
                         Object content, V.o_2 c, int changed, int changed1, int dflt) {
        kotlin.jvm.functions.Function1<Object, Object> f = stubs.bind.Fn.f1(content);
        androidx.compose.foundation.lazy.grid.LazyGridDslKt.LazyVerticalGrid(
                (androidx.compose.foundation.lazy.grid.GridCells) Wrap.un(columns), h0.p_2.un(modifier),
                (androidx.compose.foundation.lazy.grid.LazyGridState) Wrap.un(state),
                (androidx.compose.foundation.layout.PaddingValues) Wrap.un(contentPadding), false,
                (androidx.compose.foundation.layout.Arrangement.Vertical) Wrap.un(verticalArrangement),
                (androidx.compose.foundation.layout.Arrangement.Horizontal) Wrap.un(horizontalArrangement),
                (androidx.compose.foundation.gestures.FlingBehavior) Wrap.un(flingBehavior), userScrollEnabled,
                (androidx.compose.foundation.OverscrollEffect) Wrap.un(overscrollEffect),
                scope -> { f.invoke(D.k.wrap(scope)); return kotlin.Unit.INSTANCE; }, c.r, changed, changed1, dflt);
        c.sync();
    }
}
