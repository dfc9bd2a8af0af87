/*
 * On every map event, reads the map view's current camera state and publishes a copy of it as a
 * new CameraOptions on the view model's camera holder. Anything observing that holder therefore
 * follows the map's camera. The event argument itself is never inspected.
 */
package app.track3;

import app.area.MapViewModel;
import app.event.MapEvent;
import app.map.MapEventListener;
import com.mapbox.geojson.Point;
import com.mapbox.maps.CameraOptions;
import com.mapbox.maps.CameraState;
import com.mapbox.maps.EdgeInsets;
import com.mapbox.maps.v_2;

public final class CameraStateCopier implements MapEventListener {
    public final MapViewModel viewModel;
    public final v_2 mapView;

    public CameraStateCopier(MapViewModel viewModel, v_2 mapView) {
        this.viewModel = viewModel;
        this.mapView = mapView;
    }

    @Override
    public final void onEvent(MapEvent event) {
        CameraState state = this.mapView.getCameraState();
        Point center = state.b();
        EdgeInsets padding = state.c();
        Double zoom = state.e();
        Double pitch = state.d();
        Double bearing = state.a();
        CameraOptions options = new CameraOptions(center, padding, null, zoom, bearing, pitch, null);
        this.viewModel.camera.setValue(options);
    }
}
