/*
 * Replays a polyline drawn through CommonUtils.drawPolylineWithWidth, taking a single long where
 * the other dotted classes take colour lists and a geodesic flag. The constructor stores its
 * arguments, and i forwards them with the V.o_2 value it casts from its first argument.
 */
package app.map.overlay;

import app.ui.support.CommonUtils;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class DottedPolylineAddAction2 implements eb.d_2 {
    public final List points;
    public final long duration;
    public final G5.A_2 style;
    public final G5.B_2 joinStyle;
    public final boolean visible;
    public final boolean clickable;
    public final int width;
    public final int zIndex;
    public final Function1 onClick;
    public final int colorIndex;
    public final int alpha;
    public final int extra;

    public DottedPolylineAddAction2(List points, long duration, G5.A_2 style, G5.B_2 joinStyle, boolean visible, boolean clickable, int width, int zIndex, Function1 onClick, int colorIndex, int alpha, int extra) {
        this.points = points;
        this.duration = duration;
        this.style = style;
        this.joinStyle = joinStyle;
        this.visible = visible;
        this.clickable = clickable;
        this.width = width;
        this.zIndex = zIndex;
        this.onClick = onClick;
        this.colorIndex = colorIndex;
        this.alpha = alpha;
        this.extra = extra;
    }

    /**
     * The line type is fixed to G5.z_2.DOTTED_LINE_CIRCLE, and the slot that PolylineAddAction
     * fills from geodesic gets the literal true. colorIndex goes through V.b_2.D with its lowest
     * bit set, alpha goes through V.b_2.D unchanged, and extra is passed raw as the last argument.
     */
    @Override
    public final Object i(Object arg, Object changed) {
        V.o_2 composer = (V.o_2) arg;
        CommonUtils.drawPolylineWithWidth(this.points, this.duration, this.style, this.joinStyle, G5.z_2.DOTTED_LINE_CIRCLE, this.visible, this.clickable, true, this.width, this.zIndex, this.onClick, composer, V.b_2.D(this.colorIndex | 1), V.b_2.D(this.alpha), this.extra);
        return Pa.p_2.a;
    }
}
