/*
 * Coroutine body that switches the map screen to tab 1 and then passes a start and end time back
 * to the previous navigation entry. The times go into that entry's saved state as an
 * ImportTrackBean under the key "anim_import_from_track". invoke builds a fresh copy through j and
 * runs it at once, and the copy carries the same map model, navigation controller and time range.
 */
package app.track3;

import kotlin.ResultKt;
import app.trackimport.ImportTrackBean;

public final class AnimImportTrackJob extends Va.SuspendLambda implements eb.Function2 {
    public final MapViewModel mapView;
    public final v3.NavController trackRepo;
    public final long startTime;
    public final long endTime;
    public AnimImportTrackJob(MapViewModel mapView, v3.NavController trackRepo, long startTime, long endTime, Ta.Continuation completion) {
        super(2, completion);
        this.mapView = mapView;
        this.trackRepo = trackRepo;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AnimImportTrackJob) j(stubs.bind.Co.cont2(continuation), (pb.CoroutineScope) stubs.bind.Co.in(scope))).invokeSuspend(Pa.Unit.INSTANCE);
    }

    @Override
    public final Ta.Continuation j(Ta.Continuation completion, Object value) {
        long start = this.startTime;
        long end = this.endTime;
        return new AnimImportTrackJob(this.mapView, this.trackRepo, start, end, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        TabIndex tabIndex = new TabIndex(1);
        this.mapView.handleIntent(tabIndex);
        v3.NavBackStackEntry previousEntry = this.trackRepo.b.g();
        // With no previous entry, or no saved state on it, the tab still switches but nothing is
        // passed back, and the result is null instead of Unit.
        if (previousEntry == null) {
            return null;
        }
        androidx.lifecycle.SavedStateHandle savedStateHandle = previousEntry.d();
        if (savedStateHandle == null) {
            return null;
        }
        ImportTrackBean pointsBean = new ImportTrackBean(this.startTime, this.endTime);
        savedStateHandle.e(pointsBean, "anim_import_from_track");
        return Pa.Unit.INSTANCE;
    }
}
