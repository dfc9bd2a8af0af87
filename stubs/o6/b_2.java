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
}
