package com.iq.zujimap.ui.act.anim;

import android.app.Activity;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.mapbox.geojson.Point;
import com.mapbox.turf.TurfConstants;
import com.mapbox.turf.TurfMeasurement;
import com.mapbox.maps.CameraOptions;
import com.mapbox.maps.MapView;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.plugin.animation.Cancelable;
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager;
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions;
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotation;
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationManager;
import com.iq.zujimap.service.RecorderService;

import java.util.ArrayList;
import java.util.List;

import app.bean.AnimMapPointBean;
import app.map.track.InitState;
import app.map.track.MapEventHandler;
import app.map.track.MapFeature;
import app.map.track.MapTrackViewModel;
import app.map.track.PlaybackEvent;
import app.map.track.ServiceConnectionHandler;
import app.viewer.ModelViewer;
import app.viewer.ViewerFacade;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;

/**
 * The fly-over video of an animated track (started by the editor with the places "list", the
 * editor's "lineType" and a picture of its map "map"): the map flies to the start, the route grows
 * place by place with the vehicle and the remarks, the mileage counts up. It plays as a preview
 * until the user makes the video: then the screen is recorded (RecorderService) while the
 * animation runs once, and the video is saved to the gallery.
 */
public final class AnimVideoActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 1001;

    private MapTrackViewModel viewModel;
    public MapView mapView;
    public MapboxMap map;
    public final String pointLayerId = "anim-point-layer";
    public final String remarkLayerId = "anim-remark-layer";
    public PointAnnotationManager pointManager;
    public PointAnnotationManager remarkManager;
    public PolylineAnnotationManager polylineManager;
    public PolylineAnnotation polyline;
    /** The remark bubble of each place (null where it has none), in place order. */
    public List<PointAnnotationOptions> placeholder = new ArrayList<>();
    public RecorderService recorderService;
    /** The wait for the recorder to start (a timeout), or null. */
    public Job recordingJob;
    /** The running animation (preview or recorded), or null. */
    public Job playbackJob;
    public ArrayList<AnimMapPointBean> points;
    public int lineType;
    public final Lazy<MediaProjectionManager> projectionManager =
            LazyKt.lazy(() -> getSystemService(MediaProjectionManager.class));
    public ActivityResultLauncher<Intent> captureLauncher;
    /** The recorder's binding (ServiceConnectionHandler 0: the recorder, its failure and its start are handed over). */
    public final ServiceConnection serviceConnection = new ServiceConnectionHandler(0, this);

    public MapTrackViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(MapTrackViewModel.class);
        points = getIntent().getParcelableArrayListExtra("list");
        lineType = getIntent().getIntExtra("lineType", 0);
        if (points == null || points.size() < 2) {
            finish();
            return;
        }
        captureLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                AnimVideoActivityKt.startRecorder(this, result.getResultCode(), result.getData());
            } else {
                viewModel.handleAction(PlaybackEvent.IDLE);
                startAnimation();
            }
        });
        // The vehicle's 3D view, run on the main thread at once.
        viewModel.setModelHelper(new ViewerFacade(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().getImmediate()), new ModelViewer(null)));
        mapView = new MapView(this);
        map = mapView.getMapboxMap();
        boolean night = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        viewModel.handleAction(new InitState(map, points, night, lineType));
        map.subscribeMapLoaded(event -> new MapEventHandler(0, this).onEvent(event));
        map.loadStyle(viewModel.getUiState().getMapType().getStyleUri(), style -> { });
        AnimVideoActivityKt.setVideoContent(this);
    }

    /** Plays the animation as a preview, again from the start. */
    public void startAnimation() {
        AnimVideoActivityKt.playPreview(this);
    }

    /** The user makes the video: the preview stops and the screen capture is asked for. */
    public void startRecordRequestPermission() {
        if (playbackJob != null) playbackJob.cancel(null);
        playbackJob = null;
        viewModel.handleAction(PlaybackEvent.RESUME);
        AnimVideoActivityKt.askForCapture(this);
    }

    /** Leaves the recorder (it is stopped and unbound), if one was started. */
    public void stopRecorder() {
        RecorderService service = recorderService;
        recorderService = null;
        if (service != null) {
            service.stopRecord(uri -> Unit.INSTANCE, false);
            unbindService(serviceConnection);
        }
        stopService(new Intent(this, RecorderService.class));
    }

    /** Draws the map again (before the capture consent covers it). */
    public void refreshMap() {
        mapView.invalidate();
    }

    /** The place markers and their remark bubbles of the video (TrackMarkerRenderer). */
    public void showTrackFeatures(List<MapFeature> pointFeatures, List<MapFeature> labelFeatures) {
        AnimVideoActivityKt.showFeatures(this, pointFeatures, labelFeatures);
    }

    /** The camera flies to [target] at a zoom that shows [distance] metres, tilted by [pitch]; [onEnd] runs when it is there. */
    public Cancelable flyCamera(Point target, double distance, double pitch, Function0<Unit> onEnd) {
        return AnimVideoActivityKt.flyCamera(this, target, distance, pitch, onEnd);
    }

    /** The camera moves to [center] at [zoom]; [onEnd] runs when it is there. */
    public static Cancelable animateCameraTo(AnimVideoActivity activity, Point center, Double zoom, double bearing, Function0<Unit> onEnd) {
        CameraOptions to = new CameraOptions(center, null, null, zoom, bearing, null, null);
        return AnimVideoActivityKt.moveCamera(activity, to, 1500L, onEnd);
    }

    /** The point [distance] metres from [from] in the direction of [toward] (CameraTrackUpdater's look along the route). */
    public static Point advancePoint(Point from, Point toward, double distance) {
        return TurfMeasurement.destination(from, distance, TurfMeasurement.bearing(from, toward), TurfConstants.UNIT_METERS);
    }

    /**
     * The route point nearest to [point], searched back from the segment that ends at [fromIndex]
     * over the route [step] metres and a little more behind [travelled] (the distance travelled at
     * fromIndex, which each route point carries as its altitude): the index of the segment's start
     * and the point on it, or -1 and [point] when no segment is that near.
     */
    public static kotlin.Pair<Integer, Point> findNearestPoint(AnimVideoActivity activity, List<Point> route, Point point, int fromIndex, double travelled, double step) {
        int best = -1;
        Point nearest = point;
        double bestDistance = Double.MAX_VALUE;
        for (int i = Math.min(fromIndex, route.size() - 1); i > 0; i--) {
            Point a = route.get(i - 1);
            Point b = route.get(i);
            if (a.hasAltitude() && travelled - a.altitude() > 2 * step + 1) {
                break;
            }
            Point on = nearestOnSegment(a, b, point);
            double d = TurfMeasurement.distance(on, point, TurfConstants.UNIT_METERS);
            if (d < bestDistance) {
                bestDistance = d;
                best = i - 1;
                nearest = on;
            }
        }
        return new kotlin.Pair<>(best, nearest);
    }

    /** The point of segment a-b nearest to p (on the plane of longitude and latitude). */
    private static Point nearestOnSegment(Point a, Point b, Point p) {
        double dx = b.longitude() - a.longitude();
        double dy = b.latitude() - a.latitude();
        double length = dx * dx + dy * dy;
        double t = length == 0 ? 0 : ((p.longitude() - a.longitude()) * dx + (p.latitude() - a.latitude()) * dy) / length;
        t = Math.max(0, Math.min(1, t));
        return Point.fromLngLat(a.longitude() + dx * t, a.latitude() + dy * t);
    }

    @Override
    protected void onDestroy() {
        if (playbackJob != null) playbackJob.cancel(null);
        if (recorderService != null) stopRecorder();
        super.onDestroy();
    }
}
