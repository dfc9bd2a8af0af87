/*
 * Suspend block that signals AnimTrackViewModel.actionChannel once with Unit. invoke copies it
 * through j with the given continuation and runs m with Unit. m rethrows a failed Result before
 * emitting, and returns Unit whatever tryEmit reports.
 */
package app.track3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TriggerCoroutine extends Va.i_2 implements Function2<Object, Object, Object> {
    public final AnimTrackViewModel stateHolder;

    public TriggerCoroutine(AnimTrackViewModel animTrackViewModel, Ta.c_2 continuation) {
        super(2, continuation);
        this.stateHolder = animTrackViewModel;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((TriggerCoroutine) j(stubs.bind.Co.cont(object2), (pb.x_2) stubs.bind.Co.in(object))).m(Unit.INSTANCE);
    }

    @Override
    public final Ta.c_2 j(Ta.c_2 continuation, Object obj) {
        return new TriggerCoroutine(this.stateHolder, continuation);
    }

    @Override
    public final Object m(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.stateHolder.actionChannel.tryEmit(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
