/*
 * Observes a lifecycle owner on behalf of a Mapbox map view. Callback i calls d on the view, p
 * calls c, and m does nothing.
 */
package app.map.track;

public final class MapLifecycleObserver implements androidx.lifecycle.f_2 {
    public final com.mapbox.maps.r_2 mapView;

    public MapLifecycleObserver(com.mapbox.maps.r_2 mapView) {
        this.mapView = mapView;
    }

    @Override
    public final void i(androidx.lifecycle.w_2 owner) {
        this.mapView.d();
    }

    @Override
    public final void m(androidx.lifecycle.w_2 owner) {
    }

    @Override
    public final void p(androidx.lifecycle.w_2 owner) {
        this.mapView.c();
    }
}
