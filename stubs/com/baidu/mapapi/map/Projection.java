// Stand-in: the Baidu map SDK's Projection between positions and the map view's pixels, on the
// spherical (Web) Mercator plane with 2^(18 - zoom) plane metres a pixel; rotation and overlook
// are not drawn, so they do not enter it.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class Projection {
    private static final double R = 6378137.0;
    private final MapStatus status;
    private final int width, height;

    Projection(MapStatus status, int width, int height) {
        this.status = status;
        this.width = width;
        this.height = height;
    }

    public Point toScreenLocation(LatLng p) {
        double[] m = toMercator(p);
        double[] c = toMercator(status.target);
        double r = resolution(status.zoom);
        Point o = center();
        return new Point((int) Math.round(o.x + (m[0] - c[0]) / r), (int) Math.round(o.y - (m[1] - c[1]) / r));
    }

    public LatLng fromScreenLocation(Point p) {
        double[] c = toMercator(status.target);
        double r = resolution(status.zoom);
        Point o = center();
        return fromMercator(c[0] + (p.x - o.x) * r, c[1] - (p.y - o.y) * r);
    }

    private Point center() {
        return status.targetScreen != null ? status.targetScreen : new Point(width / 2, height / 2);
    }

    static double resolution(float zoom) {
        return Math.pow(2, 18 - zoom);
    }

    static double[] toMercator(LatLng p) {
        double lat = Math.max(-85.05112878, Math.min(85.05112878, p.latitude));
        return new double[] {R * Math.toRadians(p.longitude), R * Math.log(Math.tan(Math.PI / 4 + Math.toRadians(lat) / 2))};
    }

    static LatLng fromMercator(double x, double y) {
        return new LatLng(Math.toDegrees(2 * Math.atan(Math.exp(y / R)) - Math.PI / 2), Math.toDegrees(x / R));
    }
}
