package app.dispatch2;

import com.baidu.mapapi.model.LatLngBounds;

/**
 * Binding: the Baidu SDK's MapStatusUpdate under a made-up name (`app.dispatch2.CameraUpdate`), as the map node's
 * status-limit setter builds one: kind 3 = to bounds ({@link #bounds}); G5.d_2.updateMapStatus applies it.
 */
public final class CameraUpdate {
    public final int kind;
    public LatLngBounds bounds;

    public CameraUpdate(int kind) {
        this.kind = kind;
    }
}
