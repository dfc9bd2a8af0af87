// Stand-in: the Baidu map SDK's MapStatusUpdate, a change of the camera made by
// MapStatusUpdateFactory and applied by BaiduMap to its current status and view size.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdate {
    private static final float UNSET = (float) Integer.MIN_VALUE;

    final LatLng target;
    final float zoom;
    final LatLngBounds bounds;
    final int left, top, right, bottom;
    final MapStatus status;

    MapStatusUpdate(LatLng target, float zoom, LatLngBounds bounds, int left, int top, int right, int bottom, MapStatus status) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.status = status;
    }

    /** The status after this update, from the current one, for a view of width by height pixels. */
    MapStatus apply(MapStatus current, int width, int height, float minZoom, float maxZoom) {
        if (status != null) {
            // A field holding Integer.MIN_VALUE (as a float) was left unset: the current value stays.
            return new MapStatus(status.rotate == UNSET ? current.rotate : status.rotate,
                    status.target != null ? status.target : current.target,
                    status.overlook == UNSET ? current.overlook : status.overlook,
                    status.zoom == UNSET ? current.zoom : clamp(status.zoom, minZoom, maxZoom),
                    status.targetScreen != null ? status.targetScreen : current.targetScreen);
        }
        if (bounds != null) {
            // The largest zoom at which the bounds fit the view less the paddings; the bounds'
            // centre then sits at the centre of the padded area.
            double[] ne = Projection.toMercator(bounds.northeast);
            double[] sw = Projection.toMercator(bounds.southwest);
            double w = Math.max(1, width - left - right);
            double h = Math.max(1, height - top - bottom);
            double spanX = Math.max(ne[0] - sw[0], 1e-3);
            double spanY = Math.max(ne[1] - sw[1], 1e-3);
            double res = Math.max(spanX / w, spanY / h);
            float z = clamp((float) (18 - Math.log(res) / Math.log(2)), minZoom, maxZoom);
            double r = Projection.resolution(z);
            double cx = (ne[0] + sw[0]) / 2 - (left - right) / 2.0 * r;
            double cy = (ne[1] + sw[1]) / 2 + (top - bottom) / 2.0 * r;
            return new MapStatus(current.rotate, Projection.fromMercator(cx, cy), current.overlook, z, current.targetScreen);
        }
        float z = Float.isNaN(zoom) ? current.zoom : clamp(zoom, minZoom, maxZoom);
        return new MapStatus(current.rotate, target != null ? target : current.target, current.overlook, z, current.targetScreen);
    }

    private static float clamp(float z, float min, float max) {
        return Math.max(min, Math.min(max, z));
    }
}
