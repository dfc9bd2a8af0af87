/*
 * Publishes a loaded list of track points to the AnimTrackViewModel. j stores the scope it is
 * given on the new copy. m uses that scope to hand a TrackPointLoop for the same points to
 * pb.A_2.y with the pb.L_2.a dispatcher. It then updates the points, resets the refresh job and
 * clears loading.
 */
package app.track3;

import java.util.ArrayList;

import kotlin.ResultKt;

public final class TrackLoadContinuation extends Va.i_2 implements eb.d_2 {

    public final AnimTrackViewModel viewModel;
    public final ArrayList points;
    public Object scope;

    public TrackLoadContinuation(Ta.c_2 continuation, AnimTrackViewModel viewModel, ArrayList points) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.points = points;
    }

    @Override
    public final Object i(Object o, Object o2) {
        pb.x_2 coroutineScope = (pb.x_2) o;
        TrackLoadContinuation trackLoadContinuation = (TrackLoadContinuation) j((Ta.c_2) o2, coroutineScope);
        Pa.p_2 unit = Pa.p_2.a;
        trackLoadContinuation.m(unit);
        return unit;
    }

    @Override
    public final Ta.c_2 j(Ta.c_2 continuation, Object scope) {
        TrackLoadContinuation trackLoadContinuation = new TrackLoadContinuation(continuation, viewModel, points);
        // i passes its scope in through j, and m relies on this field being that caller's scope.
        trackLoadContinuation.scope = scope;
        return trackLoadContinuation;
    }

    @Override
    public final Object m(Object result) {
        ResultKt.throwOnFailure(result);

        pb.x_2 coroutineScope = (pb.x_2) scope;
        wb.e_2 dispatcher = pb.L_2.a;
        final AnimTrackViewModel vm = viewModel;
        final ArrayList pts = points;
        pb.A_2.y(coroutineScope, dispatcher, null, new TrackPointLoop(null, vm, pts), 2);

        viewModel.updateTrackPoints(points);
        viewModel.resetRefreshJob();
        // loading turns false only after the update and reset calls have returned.
        viewModel.loading.setValue(false);
        return Pa.p_2.a;
    }
}
