/*
 * Replays a polyline drawn through CommonUtils.drawPolylineWithWidth, taking every setting,
 * including line type, clickable and geodesic, from its fields. The constructor stores fourteen
 * arguments, and i forwards them with the V.o_2 value cast from its first argument.
 */
package app.map.overlay;

import app.ui.support.CommonUtils;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class PolylineAddAction implements eb.d_2 {
    public final List points;
    public final long duration;
    public final G5.A_2 style;
    public final G5.B_2 joinStyle;
    public final G5.z_2 lineType;
    public final boolean visible;
    public final boolean clickable;
    public final boolean geodesic;
    public final int width;
    public final int zIndex;
    public final Function1 onClick;
    public final int colorIndex;
    public final int alpha;
    public final int extra;

    public PolylineAddAction(List points, long duration, G5.A_2 style, G5.B_2 joinStyle, G5.z_2 lineType, boolean visible, boolean clickable, boolean geodesic, int width, int zIndex, Function1 onClick, int colorIndex, int alpha, int extra) {
        this.points = points;
        this.duration = duration;
        this.style = style;
        this.joinStyle = joinStyle;
        this.lineType = lineType;
        this.visible = visible;
        this.clickable = clickable;
        this.geodesic = geodesic;
        this.width = width;
        this.zIndex = zIndex;
        this.onClick = onClick;
        this.colorIndex = colorIndex;
        this.alpha = alpha;
        this.extra = extra;
    }

    /**
     * DottedPolylineAddAction2 makes the same call with lineType fixed and geodesic replaced by
     * true. colorIndex goes through V.b_2.D with its lowest bit set (0 becomes 1), alpha goes
     * through V.b_2.D unchanged, and extra is passed raw last.
     */
    @Override
    public final Object i(Object arg, Object changed) {
        V.o_2 composer = (V.o_2) arg;
        CommonUtils.drawPolylineWithWidth(this.points, this.duration, this.style, this.joinStyle, this.lineType, this.visible, this.clickable, this.geodesic, this.width, this.zIndex, this.onClick, composer, V.b_2.D(this.colorIndex | 1), V.b_2.D(this.alpha), this.extra);
        return Pa.p_2.a;
    }
}
