package o6;

import com.baidu.mapapi.map.PolylineDottedLineType;
import com.baidu.mapapi.map.PolylineOptions;
import com.iq.map.baidu.MapComposablesKt;
import java.util.List;
import stubs.bind.Wrap;

/**
 * Binding: the app's map lines (com.iq.map.baidu.MapPolyline) under their shrunk name. e = a line in a colour a
 * point (points, colors, geodesic, cap, join, dotted line type, visible, clickable, width px, zIndex, onClick);
 * f = a line in one packed colour (points, color, cap, join, dotted line type, visible, clickable, dotted, width
 * px, zIndex, onClick). The masks are the app's; the line takes every value it is handed.
 * d = foundation's LazyVerticalGrid (columns, modifier, state, contentPadding, [reverseLayout dropped: default],
 * verticalArrangement, horizontalArrangement, flingBehavior, userScrollEnabled, overscrollEffect, content, composer,
 * $changed, $changed1, $default), merged here by R8; the content gets its scope as a D.k.
 */
public final class b_2 {
    private b_2() {}

    @SuppressWarnings("unchecked")
    public static void e(List<?> points, List<?> colors, boolean geodesic, Object cap, Object join, Object lineType,
                         boolean visible, boolean clickable, int width, float zIndex, Object onClick, V.o_2 c, int changed,
                         int dflt) {
        MapComposablesKt.MapPolyline((List) points, (List<Integer>) colors, 0, width, (int) zIndex, cap(cap), join(join),
                Wrap.un(lineType) instanceof PolylineDottedLineType, visible, clickable, c.r, 0, 0);
        c.sync();
    }

    @SuppressWarnings("unchecked")
    public static void f(List<?> points, long color, Object cap, Object join, Object lineType, boolean visible,
                         boolean clickable, boolean dotted, int width, float zIndex, Object onClick, V.o_2 c, int changed,
                         int changed1, int dflt) {
        MapComposablesKt.MapPolyline((List) points, null, argb(color), width, (int) zIndex, cap(cap), join(join),
                dotted || Wrap.un(lineType) instanceof PolylineDottedLineType, visible, clickable, c.r, 0, 0);
        c.sync();
    }

    /** A packed Compose colour (sRGB: ARGB in the high 32 bits) as an ARGB int. */
    static int argb(long color) { return (int) (color >>> 32); }

    static PolylineOptions.LineCapType cap(Object cap) {
        return cap == null ? PolylineOptions.LineCapType.LineCapRound : PolylineOptions.LineCapType.valueOf(((Enum<?>) cap).name());
    }

    static PolylineOptions.LineJoinType join(Object join) {
        return join == null ? PolylineOptions.LineJoinType.LineJoinRound : PolylineOptions.LineJoinType.valueOf(((Enum<?>) join).name());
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
