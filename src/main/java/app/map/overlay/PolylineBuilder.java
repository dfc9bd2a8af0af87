/*
 * Adds a polyline to the map held by an OverlayManager when invoke runs, and pairs the resulting
 * G5.y_2 with onCreated in an OverlayClickHolder. invoke copies points, the duration converted by
 * o0.F_2.z, style, join style, width, z-index, visibility and clickability into a new G5.C_2 and
 * passes it to map.b. A missing holder or map, or a result of another type, ends in
 * IllegalStateException.
 */
package app.map.overlay;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class PolylineBuilder implements eb.a_2 {
    public final OverlayManager mapHolder;
    public final Function1 onCreated;
    public final List points;
    public final long duration;
    public final G5.A_2 style;
    public final G5.B_2 joinStyle;
    public final int width;
    public final int zIndex;
    public final boolean visible;
    public final boolean clickable;

    public PolylineBuilder(OverlayManager mapHolder, Function1 onCreated, List points, long duration, G5.A_2 style, G5.B_2 joinStyle, int width, int zIndex, boolean visible, boolean clickable) {
        this.mapHolder = mapHolder;
        this.onCreated = onCreated;
        this.points = points;
        this.duration = duration;
        this.style = style;
        this.joinStyle = joinStyle;
        this.width = width;
        this.zIndex = zIndex;
        this.visible = visible;
        this.clickable = clickable;
    }

    @Override
    public final Object invoke() {
        OverlayManager mapHolder = this.mapHolder;
        G5.y_2 typedOverlay = null;
        G5.d_2 map;
        G5.v_2 line;
        if (mapHolder != null && (map = mapHolder.map) != null) {
            G5.C_2 options = new G5.C_2();
            options.S(this.points);
            options.b = o0.F_2.z(this.duration);
            options.k = this.style;
            options.j = this.joinStyle;
            // i and f get the fixed values 1 and true on every call, whatever the fields hold.
            options.i = 1;
            options.f = true;
            int width = this.width;
            // A width of 0 or below leaves options.e at whatever value a new G5.C_2 starts with.
            if (width > 0) {
                options.e = width;
            }
            options.g = this.zIndex;
            options.l = this.visible;
            options.h = this.clickable;
            line = map.b(options);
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
