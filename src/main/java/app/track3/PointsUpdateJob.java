/*
 * Maps a list of AnimTrackPointBean to their positions and publishes that list to the view model's
 * historyPoints state. i builds a fresh copy through j and runs m on it at once with Pa.p_2.a.
 */
package app.track3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.iq.zujimap.bean.AnimTrackPointBean;
import kotlin.ResultKt;

public final class PointsUpdateJob extends Va.i_2 implements eb.d_2 {

    public final AnimTrackViewModel viewModel;
    public final List points;

    public PointsUpdateJob(Ta.c_2 continuation, AnimTrackViewModel viewModel, List points) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.points = points;
    }

    @Override
    public final Object i(Object o, Object o2) {
        pb.x_2 coroutineScope = (pb.x_2) o;
        PointsUpdateJob pointsUpdateJob = (PointsUpdateJob) j((Ta.c_2) o2, coroutineScope);
        Pa.p_2 unit = Pa.p_2.a;
        pointsUpdateJob.m(unit);
        return unit;
    }

    @Override
    public final Ta.c_2 j(Ta.c_2 completion, Object scope) {
        return new PointsUpdateJob(completion, viewModel, points);
    }

    @Override
    public final Object m(Object result) {
        ResultKt.throwOnFailure(result);

        sb.r0_2 historyPoints = viewModel.historyPoints;
        Iterable source = points;
        // Positions keep the input order, so the n-th point gives the n-th entry. An empty points
        // list publishes an empty list.
        Collection destination = new ArrayList(Qa.o_2.d0(source, 10));
        // Every element must be an AnimTrackPointBean, or the loop fails with a
        // ClassCastException.
        for (AnimTrackPointBean animTrackPointBean : (Iterable<AnimTrackPointBean>) source) {
            destination.add(animTrackPointBean.getPositionState().getPosition());
        }
        List latLngList = (List) destination;
        historyPoints.getClass();
        historyPoints.n(null, latLngList);
        return Pa.p_2.a;
    }
}
