package b;

import android.os.Bundle;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import com.mapbox.maps.MapView;
import kotlin.jvm.functions.Function0;

/**
 * Binding: R8 lambda group of lifecycle observers: kind 1 LifecycleEventEffect's (a the event, b the state holding
 * the current onEvent: it runs on that event), kind 2 the Baidu map view's (a the view G5.G_2, b the previous event:
 * the view resumes, pauses and is destroyed with its owner), and the Mapbox map view's (tag, previous event, view:
 * it starts, stops and is destroyed with its owner). Both map observers keep the last event in their state.
 */
public final class f_2 implements LifecycleEventObserver {
    private final int kind;
    private final Object a;
    private final V.X_2 b;
    private final MapView mapbox;

    public f_2(int kind, Object a, Object b) { this.kind = kind; this.a = a; this.b = (V.X_2) b; this.mapbox = null; }

    /** The Mapbox map view's observer; [tag] names the view in logs. */
    public f_2(String tag, Object previousState, MapView mapView) { this.kind = 3; this.a = tag; this.b = (V.X_2) previousState; this.mapbox = mapView; }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (kind) {
            case 1 -> {
                if (event == a) ((Function0<?>) b.getValue()).invoke();
            }
            case 2 -> {
                G5.G_2 view = (G5.G_2) a;
                switch (event) {
                    case ON_RESUME -> view.onResume();
                    case ON_PAUSE -> view.onPause();
                    case ON_DESTROY -> view.onDestroy();
                    default -> { }
                }
                b.setValue(event);
            }
            default -> {
                switch (event) {
                    case ON_START -> mapbox.onStart();
                    case ON_STOP -> mapbox.onStop();
                    case ON_DESTROY -> mapbox.onDestroy();
                    default -> { }
                }
                b.setValue(event);
            }
        }
    }
}
