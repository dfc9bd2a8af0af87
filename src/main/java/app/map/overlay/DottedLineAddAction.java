/*
 * Records one polyline's settings so that each call to i redraws it through
 * CommonUtils.drawPolyline with a dotted-circle line type. The constructor only stores its
 * arguments, and i casts its first argument to V.o_2 and hands every stored field to that call in
 * a fixed order.
 */
package app.map.overlay;

import app.ui.support.CommonUtils;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class DottedLineAddAction implements eb.d_2 {
    public final List points;
    public final List colors;
    public final boolean geodesic;
    public final G5.A_2 style;
    public final G5.B_2 joinStyle;
    public final boolean visible;
    public final int width;
    public final int zIndex;
    public final Function1 onClick;
    public final int colorIndex;
    public final int alpha;

    public DottedLineAddAction(List points, List colors, boolean geodesic, G5.A_2 style, G5.B_2 joinStyle, boolean visible, int width, int zIndex, Function1 onClick, int colorIndex, int alpha) {
        this.points = points;
        this.colors = colors;
        this.geodesic = geodesic;
        this.style = style;
        this.joinStyle = joinStyle;
        this.visible = visible;
        this.width = width;
        this.zIndex = zIndex;
        this.onClick = onClick;
        this.colorIndex = colorIndex;
        this.alpha = alpha;
    }

    /**
     * The line type is fixed to G5.z_2.DOTTED_LINE_CIRCLE. The slot that DottedPolylineAddAction
     * fills from clickable gets the literal true. colorIndex goes through V.b_2.D with its lowest
     * bit set, so 6 becomes 7 and 7 stays 7, and alpha is passed unchanged.
     */
    @Override
    public final Object i(Object arg, Object changed) {
        V.o_2 composer = (V.o_2) arg;
        CommonUtils.drawPolyline(this.points, this.colors, this.geodesic, this.style, this.joinStyle, G5.z_2.DOTTED_LINE_CIRCLE, this.visible, true, this.width, this.zIndex, this.onClick, composer, V.b_2.D(this.colorIndex | 1), this.alpha);
        return Pa.p_2.a;
    }
}
