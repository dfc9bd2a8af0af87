/*
 * Adds a multi-point overlay to the map held by an OverlayManager and wraps it in a
 * MultiPointNode. invoke checks the item list and icon, sizes the points, and applies the packed
 * anchor and clickable flag to a new G5.u_2 before passing it to map.b. Without a holder or map,
 * or when map.b returns something other than a G5.s_2, it throws IllegalStateException.
 */
package app.map.overlay;

import android.graphics.Bitmap;
import java.util.List;

public final class MultiPointAddProvider implements eb.a_2 {
    public final OverlayManager mapHolder;
    public final List items;
    public final G5.e_2 icon;
    public final int pointSize;
    public final long anchor;
    public final boolean clickable;

    public MultiPointAddProvider(OverlayManager mapHolder, List items, G5.e_2 icon, int pointSize, long anchor, boolean clickable) {
        this.mapHolder = mapHolder;
        this.items = items;
        this.icon = icon;
        this.pointSize = pointSize;
        this.anchor = anchor;
        this.clickable = clickable;
    }

    @Override
    public final Object invoke() {
        OverlayManager mapHolder = this.mapHolder;
        G5.s_2 typedOverlay = null;
        G5.v_2 overlay;
        if (mapHolder != null) {
            G5.d_2 map = mapHolder.map;
            if (map != null) {
                G5.u_2 options = new G5.u_2();
                // Both anchor values default to 0.5 and stay that way unless both packed halves
                // are in range below.
                options.f = 0.5F;
                options.g = 0.5F;
                options.h = true;
                List items = this.items;
                // The input checks run in this order: a null list, then a null element, then a
                // null icon. Each throws IllegalArgumentException before the map is touched.
                if (items == null) {
                    throw new IllegalArgumentException("BDMapSDKException: multiPointItems list can not be null");
                }
                if (items.contains(null)) {
                    throw new IllegalArgumentException("BDMapSDKException: multiPointItems list can not contains null");
                }
                options.b = items;
                G5.e_2 icon = this.icon;
                if (icon == null) {
                    throw new IllegalArgumentException("BDMapSDKException: MultiPoint icon can not be null");
                }
                Bitmap bitmap = icon.a;
                // Size slots that are still zero take the icon bitmap's dimensions, so the
                // positivity check below is judged on those values, not on pointSize.
                if (options.d == 0) {
                    options.d = bitmap.getWidth();
                }
                if (options.e == 0) {
                    options.e = bitmap.getHeight();
                }
                options.c = icon;
                if (options.d <= 0 || options.e <= 0) {
                    throw new IllegalArgumentException("BDMapSDKException: MultiPoint setPointSize can not be 0 Or can't less than 0");
                }
                // pointSize then replaces both dimensions, making every point square. For example,
                // 48 sets d and e to 48 whatever the bitmap measured.
                options.e = options.d = this.pointSize;
                long anchorVal = this.anchor;
                // Two floats packed into one long: high 32 bits and low 32 bits.
                float anchorX = Float.intBitsToFloat((int) (anchorVal >> 32));
                float anchorY = Float.intBitsToFloat((int) (anchorVal & 0xffffffffL));
                // The packing matches MarkerAddProvider: high bits give anchorX and low bits give
                // anchorY, and if either is outside [0, 1] both defaults stay.
                if (!(anchorX < 0.0F) && !(anchorX > 1.0F) && !(anchorY < 0.0F) && !(anchorY > 1.0F)) {
                    options.f = anchorX;
                    options.g = anchorY;
                }
                options.h = this.clickable;
                overlay = map.b(options);
            } else {
                overlay = null;
            }
        } else {
            overlay = null;
        }
        if (overlay instanceof G5.s_2) {
            typedOverlay = (G5.s_2) overlay;
        }
        if (typedOverlay == null) {
            throw new IllegalStateException("Error adding MultiPoint");
        }
        return new MultiPointNode(typedOverlay);
    }
}
