/*
 * Holds every argument for CommonUtils.drawPolyline, including the line type and clickable flag,
 * and replays them on each i call. The constructor copies its thirteen arguments into final
 * fields. i casts its first argument to V.o_2 and forwards the fields together with that value.
 */
package app.map.overlay;

import app.ui.support.CommonUtils;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class DottedPolylineAddAction implements eb.d_2 {
    public final List points;
    public final List colors;
    public final boolean geodesic;
    public final G5.A_2 style;
    public final G5.B_2 joinStyle;
    public final G5.z_2 lineType;
    public final boolean visible;
    public final boolean clickable;
    public final int width;
    public final int zIndex;
    public final Function1 onClick;
    public final int colorIndex;
    public final int alpha;

    public DottedPolylineAddAction(List points, List colors, boolean geodesic, G5.A_2 style, G5.B_2 joinStyle, G5.z_2 lineType, boolean visible, boolean clickable, int width, int zIndex, Function1 onClick, int colorIndex, int alpha) {
        this.points = points;
        this.colors = colors;
        this.geodesic = geodesic;
        this.style = style;
        this.joinStyle = joinStyle;
        this.lineType = lineType;
        this.visible = visible;
        this.clickable = clickable;
        this.width = width;
        this.zIndex = zIndex;
        this.onClick = onClick;
        this.colorIndex = colorIndex;
        this.alpha = alpha;
    }

    /**
     * Fields go out in declaration order, with three exceptions: the V.o_2 value comes after
     * onClick, colorIndex passes through V.b_2.D after its lowest bit is set (4 becomes 5), and
     * alpha goes last unchanged.
     */
    @Override
    public final Object i(Object arg, Object changed) {
        V.o_2 composer = (V.o_2) arg;
        CommonUtils.drawPolyline(this.points, this.colors, this.geodesic, this.style, this.joinStyle, this.lineType, this.visible, this.clickable, this.width, this.zIndex, this.onClick, composer, V.b_2.D(this.colorIndex | 1), this.alpha);
        return Pa.p_2.a;
    }
}
