/*
 * Converts a screen point into a map coordinate on the current map and stores it in a state
 * object. When no map is registered in MapStore, the state is set to null.
 */
package app.track3;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

import kotlin.ResultKt;
import app.map.MapStore;

public final class LatLngLoader extends Va.i_2 implements eb.d_2 {
    /**
     * Receives the LatLng result, or null when there is no map or no delegate.
     */
    public final V.X_2 latLngState;
    public final AnimTrackViewModel viewModel;
    public final Point point;

    public LatLngLoader(V.X_2 composerState, AnimTrackViewModel animTrackViewModel, Point point, Ta.c_2 continuation) {
        super(2, continuation);
        this.latLngState = composerState;
        this.viewModel = animTrackViewModel;
        this.point = point;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((LatLngLoader) j((Ta.c_2) obj2, (pb.x_2) obj)).m(Pa.p_2.a);
    }

    @Override
    public final Ta.c_2 j(Ta.c_2 continuation, Object obj) {
        return new LatLngLoader(this.latLngState, this.viewModel, this.point, continuation);
    }

    @Override
    public final Object m(Object obj) {
        y6.a_2 mapDelegate;
        ResultKt.throwOnFailure(obj);
        // Read when the body runs, so it reflects whichever map is current at that moment.
        G5.d_2 mapHolder = MapStore.current;
        if (mapHolder != null) {
            mapDelegate = mapHolder.a;
        } else {
            mapDelegate = null;
        }
        // Passes the point to the delegate's o method and keeps the LatLng it returns.
        LatLng latLng = mapDelegate != null ? mapDelegate.o(this.point) : null;
        // Written even when null, which clears any coordinate from an earlier run.
        this.latLngState.setValue(latLng);
        return Pa.p_2.a;
    }
}
