package G5;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Binding: com.baidu.mapapi.map.BaiduMap (a subclass of the stand-in; the map of a G_2). b =
 * addOverlay (applying the shrunk options first), e = setMaxAndMinZoomLevel. The app writes the
 * map's listener fields itself: k_2 the status-change listener (sure: ResultHolder.setCurrency
 * takes a MapStatus), l, m, n, o the others (which is which is a guess); each event goes to the
 * one of them that implements the stand-in's interface for it, else to the listener set the usual
 * way. p and q are the marker and polyline click listener lists; u the marker drag listener (kept:
 * the stand-in does not drag markers). The rest is what the app's inlined BaiduMap.clear() reads:
 * f the overlays, d/e the SDK's engine (its base map g clears the overlay layer j), g, h, w, i, z,
 * A the SDK's marker and info-window bookkeeping (the stand-in keeps markers in its overlay list
 * and has no info windows, so they stay empty).
 */
public class d_2 extends BaiduMap {
    /** Options whose shrunk fields d_2.b applies before adding, and hands the made overlay. */
    interface Options {
        void apply();

        void created(Overlay overlay);
    }

    /** The SDK's map engine as the app reaches it (shrunk, never named by the app); guess. */
    public final class Engine {
        /** Its native base map: ClearSDKLayer(id) empties that layer. */
        public final Base g = new Base();
        /** The layer the overlays are drawn in; a = its id. */
        public final Layer j = new Layer();

        /** Clears what the engine draws: the map's overlays. */
        public void d() {
            clear();
        }

        /** Redraws the map. */
        public void e() {
            invalidate();
        }
    }

    public final class Base {
        public void ClearSDKLayer(long layer) {
            if (layer == d.j.a) {
                clear();
            }
        }
    }

    public static final class Layer {
        public final long a = 1L;
    }

    public final y6.a_2 a = new y6.a_2(this);
    public final Engine d = new Engine();
    public final Engine e = d;
    public final List<Overlay> f = overlays;
    public final List<Marker> g = new CopyOnWriteArrayList<>();
    public final List<Marker> h = new CopyOnWriteArrayList<>();
    public final List<Object> w = new CopyOnWriteArrayList<>();
    public final List<Object> i = new CopyOnWriteArrayList<>();
    public final Map<String, Object> z = new ConcurrentHashMap<>();
    public final Map<Object, Marker> A = new ConcurrentHashMap<>();
    public Object k_2, l, m, n, o;
    public final List<OnMarkerClickListener> p = markerListeners;
    public final List<OnPolylineClickListener> q = polylineListeners;
    public Object u;

    public d_2(MapView view) {
        super(view);
    }

    /** BaiduMap.addOverlay. */
    public v_2 b(OverlayOptions options) {
        Options shrunk = options instanceof Options s ? s : null;
        if (shrunk != null) {
            shrunk.apply();
        }
        Overlay overlay = addOverlay(options);
        if (shrunk != null) {
            shrunk.created(overlay);
        }
        return overlay;
    }

    /** BaiduMap.setMaxAndMinZoomLevel. */
    public void e(float max, float min) {
        setMaxAndMinZoomLevel(max, min);
    }

    private <T> T find(Class<T> type, T set) {
        for (Object listener : new Object[] {k_2, l, m, n, o}) {
            if (type.isInstance(listener)) {
                return type.cast(listener);
            }
        }
        return set;
    }

    @Override
    protected OnMapStatusChangeListener statusListener() {
        return find(OnMapStatusChangeListener.class, super.statusListener());
    }

    @Override
    protected OnMapLoadedCallback loadedCallback() {
        return find(OnMapLoadedCallback.class, super.loadedCallback());
    }

    @Override
    protected OnMapClickListener clickListener() {
        return find(OnMapClickListener.class, super.clickListener());
    }

    @Override
    protected OnMapTouchListener touchListener() {
        return find(OnMapTouchListener.class, super.touchListener());
    }

    /** The SDK's map engine as the map node's setters reach it (app.map.overlay.MapTypeSetter): BaiduMap's engine. */
    public final com.baidu.mapsdkplatform.comapi.map.a_2 mapImpl = new com.baidu.mapsdkplatform.comapi.map.a_2(this);

    /** The map's surface, whose renderer's engine is {@link #mapImpl}. */
    public final Surface mapView = new Surface();

    /** What the map type setter restores when the standard or satellite map is chosen again. */
    public boolean buildingsEnabled = true, poiEnabled = true, indoorPoiEnabled = true;

    public final class Surface {
        public final Renderer renderer = new Renderer();
    }

    public final class Renderer {
        public final com.baidu.mapsdkplatform.comapi.map.a_2 engine = mapImpl;
    }

    /** Moves the camera to an update's bounds (the map node's status limits); none does nothing. */
    public void updateMapStatus(app.dispatch2.CameraUpdate update) {
        if (update != null && update.bounds != null) {
            setMapStatus(com.baidu.mapapi.map.MapStatusUpdateFactory.newLatLngBounds(update.bounds, 0, 0, 0, 0));
        }
    }
}
