/*
 * Creates a marker on the map held by an OverlayManager when invoke runs, and wraps it in a
 * MarkerHandle. invoke fills a new G5.r_2 with fixed defaults, overwrites them from the stored
 * fields and MarkerState's current position, and passes the options to map.b. The result must be a
 * G5.q_2. A missing holder, a missing map or any other overlay type ends in IllegalStateException.
 * The handle gets host, the overlay, the same MarkerState and the three callbacks.
 */
package app.map.overlay;

import com.baidu.mapapi.model.LatLng;
import com.iq.map.baidu.MarkerState;
import kotlin.jvm.functions.Function1;

public final class MarkerAddProvider implements eb.a_2 {
    public final OverlayManager mapHolder;
    public final V.m_2 host;
    public final MarkerState markerState;
    public final Function1 onCreated;
    public final Function1 onDragged;
    public final Function1 onRemoved;
    public final G5.e_2 icon;
    public final float anchorX;
    public final long anchor;
    public final float rotation;
    public final float alpha;
    public final int width;
    public final int height;
    public final int zIndex;
    public final boolean visible;
    public final boolean draggable;
    public final boolean flat;
    public final boolean clickable;
    public final boolean infoWindowEnabled;
    public final boolean animated;
    public final int durationMs;
    public final boolean onTop;

    public MarkerAddProvider(OverlayManager mapHolder, V.m_2 host, MarkerState markerState, Function1 onCreated, Function1 onDragged, Function1 onRemoved, G5.e_2 icon, float anchorX, long anchor, float rotation, float alpha, int width, int height, int zIndex, boolean visible, boolean draggable, boolean flat, boolean clickable, boolean infoWindowEnabled, boolean animated, int durationMs, boolean onTop) {
        this.mapHolder = mapHolder;
        this.host = host;
        this.markerState = markerState;
        this.onCreated = onCreated;
        this.onDragged = onDragged;
        this.onRemoved = onRemoved;
        this.icon = icon;
        this.anchorX = anchorX;
        this.anchor = anchor;
        this.rotation = rotation;
        this.alpha = alpha;
        this.width = width;
        this.height = height;
        this.zIndex = zIndex;
        this.visible = visible;
        this.draggable = draggable;
        this.flat = flat;
        this.clickable = clickable;
        this.infoWindowEnabled = infoWindowEnabled;
        this.animated = animated;
        this.durationMs = durationMs;
        this.onTop = onTop;
    }

    /**
     * Only succeeds once mapHolder.map is set; before that, invoke throws instead of adding a
     * marker.
     */
    @Override
    public final Object invoke() {
        OverlayManager mapHolder = this.mapHolder;
        MarkerState markerState = this.markerState;
        G5.q_2 noMarker = null;
        G5.v_2 overlay;
        if (mapHolder != null) {
            G5.d_2 map = mapHolder.map;
            if (map != null) {
                // These defaults are written before any field is read. Fields that fail a range
                // check below leave them in place, so d and e stay 0.5 and 1.0 when the packed
                // anchor is out of range.
                G5.r_2 options = new G5.r_2();
                options.d = 0.5F;
                options.e = 1.0F;
                options.f = true;
                options.g = false;
                options.i = false;
                options.j = 1.0F;
                options.k = 1.0F;
                options.l = 1.0F;
                options.m = true;
                options.n = Integer.MAX_VALUE;
                options.o = false;
                options.p = 4;
                options.q = 22;
                options.r = false;
                options.t = true;
                // The position is read from markerState once, at the moment invoke runs.
                LatLng position = markerState.getPosition();
                if (position == null) {
                    throw new IllegalArgumentException("BDMapSDKException: marker's position can not be null");
                }
                options.b = position;
                options.c = this.icon;
                float anchorX = this.anchorX;
                // A negative anchorX keeps j and k at their default of 1.0. Zero or any positive
                // value is written to both.
                if (!(anchorX < 0.0F)) {
                    options.j = anchorX;
                }
                if (!(anchorX < 0.0F)) {
                    options.k = anchorX;
                }
                long anchorVal = this.anchor;
                // Two floats packed into one long: high 32 bits and low 32 bits.
                float anchorU = Float.intBitsToFloat((int) (anchorVal >> 32));
                float anchorV = Float.intBitsToFloat((int) (anchorVal & 0xffffffffL));
                // Both halves must lie within [0, 1] for d and e to change. For example, 0.5f and
                // 1.0f packed as 0x3F0000003F800000 pass, while a high half of 1.5f keeps both
                // defaults. A NaN half passes, because every comparison with NaN is false.
                if (!(anchorU < 0.0F) && !(anchorU > 1.0F) && !(anchorV < 0.0F) && !(anchorV > 1.0F)) {
                    options.d = anchorU;
                    options.e = anchorV;
                }
                float rotationDeg = this.rotation;
                // A rotation inside [0, 1] is used as is; anything outside that range, such as
                // 2.5, becomes 1.0.
                if (!(rotationDeg < 0.0F) && !(rotationDeg > 1.0F)) {
                    options.l = rotationDeg;
                } else {
                    options.l = 1.0F;
                }
                // Normalize the angle into [0, 360).
                float degrees;
                // alpha is treated as an angle. For example, -30 becomes 330 after one pass of the
                // loop, and 725 skips the loop and becomes 5 through the remainder.
                for (degrees = this.alpha; degrees < 0.0F; degrees += 360.0F) {}
                options.h = degrees % 360.0F;
                // From here every field overwrites its slot unconditionally. height and zIndex
                // replace the defaults 4 and 22 in p and q, and durationMs replaces
                // Integer.MAX_VALUE in n.
                options.s = this.width;
                options.p = this.height;
                options.q = this.zIndex;
                options.i = this.visible;
                options.f = this.draggable;
                options.m = this.flat;
                options.g = this.clickable;
                options.r = this.infoWindowEnabled;
                options.o = this.animated;
                options.n = this.durationMs;
                options.t = this.onTop;
                overlay = map.b(options);
            } else {
                overlay = null;
            }
        } else {
            overlay = null;
        }
        // Any overlay that is not a G5.q_2, including null, ends in the exception below rather
        // than a cast failure.
        G5.q_2 typedOverlay = overlay instanceof G5.q_2 ? (G5.q_2) overlay : noMarker;
        if (typedOverlay == null) {
            throw new IllegalStateException("Error adding marker");
        }
        return new MarkerHandle(this.host, typedOverlay, markerState, this.onCreated, this.onDragged, this.onRemoved);
    }
}
