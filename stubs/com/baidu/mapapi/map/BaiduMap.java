// Stand-in: the Baidu map SDK's BaiduMap, the map of a MapView. It keeps the overlays added to it
// and the map status (camera), answers projection, status and bounds for the view's size, draws the
// overlays (no tiles), takes snapshots of the view, and calls the app's listeners when the status
// changes, the view is first laid out, or the view is tapped or dragged. Camera changes are applied
// at once, also when asked to animate. It keeps the map type it is given (no tiles to change).
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.view.MotionEvent;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BaiduMap {
    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);

        /** The reasons onMapStatusChangeStart gives: a gesture on the view, or a call of the app. */
        int REASON_GESTURE = 1;
        int REASON_DEVELOPER_ANIMATION = 3;
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        void onMapPoiClick(MapPoi poi);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnPolylineClickListener {
        boolean onPolylineClick(Polyline polyline);
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }

    /** The map types: the standard map, satellite imagery, a blank map. */
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_NONE = 3;

    private final MapView view;
    protected final List<Overlay> overlays = new CopyOnWriteArrayList<>();
    protected final List<OnMarkerClickListener> markerListeners = new CopyOnWriteArrayList<>();
    protected final List<OnPolylineClickListener> polylineListeners = new CopyOnWriteArrayList<>();
    private OnMapStatusChangeListener statusListener;
    private OnMapLoadedCallback loadedCallback;
    private OnMapClickListener clickListener;
    private OnMapTouchListener touchListener;
    private MapStatus status = new MapStatus(0f, new LatLng(39.914935, 116.403119), 0f, 12f, null);
    private float minZoom = 4f, maxZoom = 21f;
    private boolean loaded;
    private int mapType = MAP_TYPE_NORMAL;

    protected BaiduMap(MapView view) {
        this.view = view;
    }

    public final Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.newOverlay();
        overlay.map = this;
        overlays.add(overlay);
        invalidate();
        return overlay;
    }

    public final void clear() {
        for (Overlay o : overlays) {
            o.map = null;
        }
        overlays.clear();
        invalidate();
    }

    public final MapStatus getMapStatus() {
        int w = view.getWidth(), h = view.getHeight();
        Projection p = getProjection();
        LatLngBounds bound = new LatLngBounds.Builder()
                .include(p.fromScreenLocation(new Point(0, 0)))
                .include(p.fromScreenLocation(new Point(w, h)))
                .build();
        return new MapStatus(status.rotate, status.target, status.overlook, status.zoom, status.targetScreen, bound);
    }

    public final void setMapStatus(MapStatusUpdate update) {
        move(update, OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
    }

    public final void animateMapStatus(MapStatusUpdate update) {
        move(update, OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
    }

    /**
     * The duration is ignored in this stub, unlike the Baidu SDK, which animates the camera over
     * that many milliseconds.
     */
    public final void animateMapStatus(MapStatusUpdate update, int durationMs) {
        move(update, OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
    }

    public final void setMaxAndMinZoomLevel(float max, float min) {
        if (max < min) {
            return;
        }
        maxZoom = Math.min(21f, max);
        minZoom = Math.max(4f, min);
        if (status.zoom < minZoom || status.zoom > maxZoom) {
            move(MapStatusUpdateFactory.newLatLngZoom(status.target, status.zoom), OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
        }
    }

    public final void setMapType(int type) {
        mapType = type;
        invalidate();
    }

    public final int getMapType() {
        return mapType;
    }

    public final Projection getProjection() {
        return new Projection(status, view.getWidth(), view.getHeight());
    }

    public final void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    public final void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallback = callback;
        if (loaded && callback != null) {
            view.post(callback::onMapLoaded);
        }
    }

    public final void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    public final void setOnMapTouchListener(OnMapTouchListener listener) {
        touchListener = listener;
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        if (listener != null && !markerListeners.contains(listener)) {
            markerListeners.add(listener);
        }
    }

    public final void setOnPolylineClickListener(OnPolylineClickListener listener) {
        if (listener != null && !polylineListeners.contains(listener)) {
            polylineListeners.add(listener);
        }
    }

    /** A bitmap of the view as drawn now: its background, overlays and children. */
    public final void snapshot(SnapshotReadyCallback callback) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        callback.onSnapshotReady(bitmap);
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        invalidate();
    }

    /** The listeners events go to; a subclass may find them elsewhere. */
    protected OnMapStatusChangeListener statusListener() {
        return statusListener;
    }

    protected OnMapLoadedCallback loadedCallback() {
        return loadedCallback;
    }

    protected OnMapClickListener clickListener() {
        return clickListener;
    }

    protected OnMapTouchListener touchListener() {
        return touchListener;
    }

    protected void invalidate() {
        view.postInvalidate();
    }

    private void move(MapStatusUpdate update, int reason) {
        MapStatus next = update.apply(status, view.getWidth(), view.getHeight(), minZoom, maxZoom);
        OnMapStatusChangeListener l = statusListener();
        if (l != null) {
            l.onMapStatusChangeStart(status);
            l.onMapStatusChangeStart(status, reason);
        }
        status = next;
        invalidate();
        if (l != null) {
            MapStatus reported = getMapStatus();
            l.onMapStatusChange(reported);
            l.onMapStatusChangeFinish(reported);
        }
    }

    void onLaidOut() {
        if (!loaded) {
            loaded = true;
            OnMapLoadedCallback callback = loadedCallback();
            if (callback != null) {
                callback.onMapLoaded();
            }
        }
    }

    void draw(Canvas canvas) {
        Projection projection = getProjection();
        List<Overlay> sorted = new ArrayList<>(overlays);
        sorted.sort(Comparator.comparingInt(o -> o.zIndex));
        for (Overlay o : sorted) {
            if (o.visible) {
                o.draw(canvas, projection);
            }
        }
    }

    void onTouch(MotionEvent event) {
        OnMapTouchListener l = touchListener();
        if (l != null) {
            l.onTouch(event);
        }
    }

    /** A drag of dx, dy pixels moves the camera the other way; reported as a gesture. */
    void pan(float dx, float dy) {
        Point c = getProjection().toScreenLocation(status.target);
        LatLng target = getProjection().fromScreenLocation(new Point(Math.round(c.x - dx), Math.round(c.y - dy)));
        move(MapStatusUpdateFactory.newLatLng(target), OnMapStatusChangeListener.REASON_GESTURE);
    }

    /** A tap: the topmost marker hit, else a line hit, else the map's position there. */
    void tap(float x, float y) {
        Projection projection = getProjection();
        List<Overlay> sorted = new ArrayList<>(overlays);
        sorted.sort((a, b) -> Integer.compare(b.zIndex, a.zIndex));
        for (Overlay o : sorted) {
            if (o instanceof Marker && o.visible && o.hit(x, y, projection)) {
                for (OnMarkerClickListener l : markerListeners) {
                    if (l.onMarkerClick((Marker) o)) {
                        break;
                    }
                }
                return;
            }
        }
        for (Overlay o : sorted) {
            if (o instanceof Polyline && o.visible && o.hit(x, y, projection)) {
                for (OnPolylineClickListener l : polylineListeners) {
                    if (l.onPolylineClick((Polyline) o)) {
                        break;
                    }
                }
                return;
            }
        }
        OnMapClickListener l = clickListener();
        if (l != null) {
            l.onMapClick(projection.fromScreenLocation(new Point(Math.round(x), Math.round(y))));
        }
    }
}
