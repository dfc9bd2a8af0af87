/*
 * A coroutine body that passes the view model's point list to Qa.m_2.u0 and then completes.
 */
package app.track3;

import kotlin.ResultKt;

public final class ClearCoroutine extends Va.i_2 implements eb.d_2 {
    public final AnimTrackViewModel viewModel;

    public ClearCoroutine(AnimTrackViewModel animTrackViewModel, Ta.c_2 continuation) {
        super(2, continuation);
        this.viewModel = animTrackViewModel;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // Creates a new instance bound to the continuation obj2 and runs it straight away. obj is
        // only cast to pb.x_2.
        return ((ClearCoroutine) j((Ta.c_2) obj2, (pb.x_2) obj)).m(Pa.p_2.a);
    }

    @Override
    public final Ta.c_2 j(Ta.c_2 continuation, Object obj) {
        return new ClearCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object m(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The point list is read when the body runs, not when the coroutine is created.
        Qa.m_2.u0(this.viewModel.getPointList());
        return Pa.p_2.a;
    }
}
