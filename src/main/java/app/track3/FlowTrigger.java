/*
 * A coroutine body that pushes one kotlin.Unit.INSTANCE into the view model's actionChannel,
 * letting whatever listens on it react.
 */
package app.track3;

import kotlin.ResultKt;

public final class FlowTrigger extends Va.i_2 implements eb.d_2 {
    public final AnimTrackViewModel viewModel;

    public FlowTrigger(AnimTrackViewModel animTrackViewModel, Ta.c_2 continuation) {
        super(2, continuation);
        this.viewModel = animTrackViewModel;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // Starts a new instance bound to obj2 and runs its body right away. obj is only cast.
        return ((FlowTrigger) j((Ta.c_2) obj2, (pb.x_2) obj)).m(Pa.p_2.a);
    }

    @Override
    public final Ta.c_2 j(Ta.c_2 continuation, Object obj) {
        return new FlowTrigger(this.viewModel, continuation);
    }

    @Override
    public final Object m(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Uses tryEmit, which does not suspend, so this body finishes in a single step.
        this.viewModel.actionChannel.tryEmit(kotlin.Unit.INSTANCE);
        return Pa.p_2.a;
    }
}
