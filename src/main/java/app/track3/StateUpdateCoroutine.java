/*
 * Suspend block that publishes a ModelPickerAction for a clicked point to
 * AnimTrackViewModel.getUiState(). invoke copies the block through j with the given continuation
 * and runs m with Unit. m rethrows a failed Result, wraps the clicked point's bean and sets it as
 * the flow's value, replacing the previous state.
 */
package app.track3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateUpdateCoroutine extends Va.i_2 implements Function2<Object, Object, Object> {
    public final AnimTrackViewModel stateHolder;
    public final MarkerSource action;

    public StateUpdateCoroutine(Ta.c_2 continuation, MarkerSource markerSource, AnimTrackViewModel animTrackViewModel) {
        super(2, continuation);
        this.stateHolder = animTrackViewModel;
        this.action = markerSource;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((StateUpdateCoroutine) j(stubs.bind.Co.cont(object2), (pb.x_2) stubs.bind.Co.in(object))).m(Unit.INSTANCE);
    }

    @Override
    public final Ta.c_2 j(Ta.c_2 continuation, Object obj) {
        AnimTrackViewModel animTrackViewModel = this.stateHolder;
        return new StateUpdateCoroutine(continuation, this.action, animTrackViewModel);
    }

    @Override
    public final Object m(Object obj) {
        ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = this.stateHolder.getUiState();
        // The cast throws ClassCastException for any other MarkerSource, so this block must only
        // be built with a PointClickAction.
        ModelPickerAction mapNavType = new ModelPickerAction(((PointClickAction) this.action).getBean());
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(mapNavType);
        return Unit.INSTANCE;
    }
}
