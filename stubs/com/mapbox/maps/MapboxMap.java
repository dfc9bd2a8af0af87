// Stand-in: Mapbox Maps' MapboxMap: the camera, its bounds and the style of one MapView, kept as data and
// worked out in Web Mercator (512-pixel tiles); the app's listeners hear of style loads and camera changes.
package com.mapbox.maps;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;

import com.mapbox.geojson.Point;
import com.mapbox.maps.plugin.animation.Cancelable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MapboxMap {
    private static final double MAX_LATITUDE = 85.051128779806;

    private final MapView view;
    private final List<MapLoadedCallback> mapLoadedCallbacks = new CopyOnWriteArrayList<>();
    private final List<CameraChangedCallback> cameraChangedCallbacks = new CopyOnWriteArrayList<>();
    private Point center = Point.fromLngLat(0.0, 0.0);
    private EdgeInsets padding = new EdgeInsets(0.0, 0.0, 0.0, 0.0);
    private double zoom;
    private double bearing;
    private double pitch;
    private CameraBoundsOptions bounds;
    private Style style;

    MapboxMap(MapView view) {
        this.view = view;
    }

    public CameraState getCameraState() {
        return new CameraState(center, padding, zoom, bearing, pitch);
    }

    /** Applies the options' non-null fields, keeps the camera in its bounds and tells the listeners. */
    public void setCamera(CameraOptions options) {
        if (options.getCenter() != null) {
            center = options.getCenter();
        }
        if (options.getPadding() != null) {
            padding = options.getPadding();
        }
        if (options.getZoom() != null) {
            zoom = options.getZoom();
        }
        if (options.getBearing() != null) {
            bearing = options.getBearing();
        }
        if (options.getPitch() != null) {
            pitch = options.getPitch();
        }
        constrain();
        CameraChanged event = new CameraChanged(getCameraState(), SystemClock.elapsedRealtime());
        for (CameraChangedCallback callback : cameraChangedCallbacks) {
            callback.run(event);
        }
    }

    public void setBounds(CameraBoundsOptions options) {
        bounds = options;
        constrain();
    }

    private void constrain() {
        double min = bounds != null && bounds.getMinZoom() != null ? bounds.getMinZoom() : 0.0;
        double max = bounds != null && bounds.getMaxZoom() != null ? bounds.getMaxZoom() : 22.0;
        zoom = Math.max(min, Math.min(max, zoom));
        if (bounds != null && bounds.getMinPitch() != null) {
            pitch = Math.max(bounds.getMinPitch(), pitch);
        }
        if (bounds != null && bounds.getMaxPitch() != null) {
            pitch = Math.min(bounds.getMaxPitch(), pitch);
        }
        double lng = center.longitude();
        double lat = Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, center.latitude()));
        if (bounds != null && bounds.getBounds() != null && !bounds.getBounds().getInfiniteBounds()) {
            CoordinateBounds b = bounds.getBounds();
            lng = Math.max(b.getSouthwest().longitude(), Math.min(b.getNortheast().longitude(), lng));
            lat = Math.max(b.getSouthwest().latitude(), Math.min(b.getNortheast().latitude(), lat));
        }
        if (lng != center.longitude() || lat != center.latitude()) {
            center = Point.fromLngLat(lng, lat);
        }
    }

    /** The camera that shows all the points inside the view less the padding, at the highest zoom that fits. */
    public CameraOptions cameraForCoordinates(List<Point> coordinates, EdgeInsets padding, Double bearing, Double pitch) {
        EdgeInsets pad = padding != null ? padding : new EdgeInsets(0.0, 0.0, 0.0, 0.0);
        double minX = Double.MAX_VALUE, minY = Double.MAX_VALUE, maxX = -Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
        for (Point p : coordinates) {
            minX = Math.min(minX, x(p.longitude()));
            maxX = Math.max(maxX, x(p.longitude()));
            minY = Math.min(minY, y(p.latitude()));
            maxY = Math.max(maxY, y(p.latitude()));
        }
        if (coordinates.isEmpty()) {
            return new CameraOptions(center, pad, null, zoom, bearing, pitch, null);
        }
        double width = Math.max(1.0, width() - pad.getLeft() - pad.getRight());
        double height = Math.max(1.0, height() - pad.getTop() - pad.getBottom());
        double fit = Math.min(width / Math.max(maxX - minX, 1e-12), height / Math.max(maxY - minY, 1e-12));
        double z = Math.max(0.0, Math.min(22.0, Math.log(fit) / Math.log(2)));
        double scale = Math.pow(2, z);
        // The box's middle sits in the middle of the padded area, so the view's middle is shifted from it
        double cx = (minX + maxX) / 2 - (pad.getLeft() - pad.getRight()) / 2 / scale;
        double cy = (minY + maxY) / 2 - (pad.getTop() - pad.getBottom()) / 2 / scale;
        return new CameraOptions(Point.fromLngLat(lng(cx), lat(cy)), pad, null, z, bearing, pitch, null);
    }

    /** The longitudes and latitudes the view shows with that camera (missing fields from the current one). */
    public CoordinateBounds coordinateBoundsForCamera(CameraOptions camera) {
        Point c = camera.getCenter() != null ? camera.getCenter() : center;
        double scale = Math.pow(2, camera.getZoom() != null ? camera.getZoom() : zoom);
        double halfW = width() / 2 / scale, halfH = height() / 2 / scale;
        double cx = x(c.longitude()), cy = y(c.latitude());
        return new CoordinateBounds(Point.fromLngLat(lng(cx - halfW), lat(cy + halfH)),
                Point.fromLngLat(lng(cx + halfW), lat(cy - halfH)));
    }

    /** Where a position shows in the view, in pixels from its top left. */
    public ScreenCoordinate pixelForCoordinate(Point coordinate) {
        double scale = Math.pow(2, zoom);
        return new ScreenCoordinate((x(coordinate.longitude()) - x(center.longitude())) * scale + width() / 2,
                (y(coordinate.latitude()) - y(center.latitude())) * scale + height() / 2);
    }

    /** Loads a style URI or style JSON; as the SDK does, the style arrives later on the main thread. */
    public void loadStyle(String styleUriOrJson, Style.OnStyleLoaded onStyleLoaded) {
        Style next = styleUriOrJson.startsWith("asset://") ? new Style(styleUriOrJson, asset(styleUriOrJson.substring(8))) : new Style(styleUriOrJson);
        new Handler(Looper.getMainLooper()).post(() -> {
            next.loaded = true;
            style = next;
            view.styleLoaded(next);
            if (onStyleLoaded != null) {
                onStyleLoaded.onStyleLoaded(next);
            }
            MapLoaded event = new MapLoaded(SystemClock.elapsedRealtime());
            for (MapLoadedCallback callback : mapLoadedCallbacks) {
                callback.run(event);
            }
        });
    }

    /** An app asset's text, as the SDK reads an asset:// style. */
    private String asset(String path) {
        try (java.io.InputStream in = view.getContext().getAssets().open(path)) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new IllegalArgumentException("style asset " + path + ": " + e.getMessage(), e);
        }
    }

    public Style getStyle() {
        return style;
    }

    public Cancelable subscribeMapLoaded(MapLoadedCallback callback) {
        mapLoadedCallbacks.add(callback);
        return () -> mapLoadedCallbacks.remove(callback);
    }

    public Cancelable subscribeCameraChanged(CameraChangedCallback callback) {
        cameraChangedCallbacks.add(callback);
        return () -> cameraChangedCallbacks.remove(callback);
    }

    void clearCallbacks() {
        mapLoadedCallbacks.clear();
        cameraChangedCallbacks.clear();
    }

    // The view's size in pixels; before layout, the screen's
    private double width() {
        if (view.getWidth() > 0) {
            return view.getWidth();
        }
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    private double height() {
        if (view.getHeight() > 0) {
            return view.getHeight();
        }
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    // Web Mercator at zoom 0, the world 512 pixels wide
    private static double x(double lng) {
        return (lng + 180.0) / 360.0 * 512.0;
    }

    private static double y(double lat) {
        double sin = Math.sin(Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, lat))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * 512.0;
    }

    private static double lng(double x) {
        return x / 512.0 * 360.0 - 180.0;
    }

    private static double lat(double y) {
        double n = Math.PI - 2 * Math.PI * y / 512.0;
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }
}
