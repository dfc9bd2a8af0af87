/*
 * A coroutine body that replaces the view model's points value with a given list.
 */
package app.track3;

import kotlin.ResultKt;

import java.util.List;

public final class ListSender extends Va.i_2 implements eb.d_2 {
    public final AnimTrackViewModel viewModel;
    /**
     * Stored as given and passed on to points by reference.
     */
    public final List newPoints;

    public ListSender(Ta.c_2 continuation, AnimTrackViewModel animTrackViewModel, List list) {
        super(2, continuation);
        this.viewModel = animTrackViewModel;
        this.newPoints = list;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((ListSender) j((Ta.c_2) obj2, (pb.x_2) obj)).m(Pa.p_2.a);
    }

    @Override
    public final Ta.c_2 j(Ta.c_2 continuation, Object obj) {
        // The new instance keeps the same list, so each run sets the same reference.
        return new ListSender(continuation, this.viewModel, this.newPoints);
    }

    @Override
    public final Object m(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Replaces the whole value instead of merging, so an empty list leaves points empty.
        this.viewModel.points.setValue(this.newPoints);
        return Pa.p_2.a;
    }
}
