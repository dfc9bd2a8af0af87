/*
 * Adds a polyline with a colour list to the map held by an OverlayManager, and wraps the resulting
 * G5.y_2 with onCreated in an OverlayClickHolder. invoke builds a G5.C_2 from points, colors,
 * geodesic, style, join style, width, z-index and visibility, and hands it to map.b. Unlike
 * PolylineBuilder, it sets d and m and leaves b, f and h alone. Without a holder or map, or when
 * map.b returns another type, it throws IllegalStateException.
 */
package app.map.overlay;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class PolylineProvider implements eb.a_2 {
    public final OverlayManager mapHolder;
    public final Function1 onCreated;
    public final List points;
    public final List colors;
    public final boolean geodesic;
    public final G5.A_2 style;
    public final G5.B_2 joinStyle;
    public final int width;
    public final int zIndex;
    public final boolean visible;

    public PolylineProvider(OverlayManager mapHolder, Function1 onCreated, List points, List colors, boolean geodesic, G5.A_2 style, G5.B_2 joinStyle, int width, int zIndex, boolean visible) {
        this.mapHolder = mapHolder;
        this.onCreated = onCreated;
        this.points = points;
        this.colors = colors;
        this.geodesic = geodesic;
        this.style = style;
        this.joinStyle = joinStyle;
        this.width = width;
        this.zIndex = zIndex;
        this.visible = visible;
    }

    @Override
    public final Object invoke() {
        OverlayManager mapHolder = this.mapHolder;
        G5.y_2 typedOverlay = null;
        G5.v_2 line;
        if (mapHolder != null) {
            G5.d_2 map = mapHolder.map;
            if (map != null) {
                G5.C_2 options = new G5.C_2();
                options.S(this.points);
                List colors = this.colors;
                // colors is checked only after the points are written: first for a null list, then
                // for any null element, each throwing IllegalArgumentException.
                if (colors == null) {
                    throw new IllegalArgumentException("BDMapSDKException: colors list can not be null");
                }
                if (colors.contains(null)) {
                    throw new IllegalArgumentException("BDMapSDKException: colors list can not contains null");
                }
                options.d = colors;
                options.m = this.geodesic;
                options.k = this.style;
                options.j = this.joinStyle;
                // i is fixed at 1, as in PolylineBuilder.
                options.i = 1;
                int width = this.width;
                // Only a positive width is applied; 0 or less keeps the options default.
                if (width > 0) {
                    options.e = width;
                }
                options.g = this.zIndex;
                options.l = this.visible;
                line = map.b(options);
            } else {
                line = null;
            }
        } else {
            line = null;
        }
        if (line instanceof G5.y_2) {
            typedOverlay = (G5.y_2) line;
        }
        if (typedOverlay == null) {
            throw new IllegalStateException("Error adding Polyline");
        }
        return new OverlayClickHolder(typedOverlay, this.onCreated);
    }
}
