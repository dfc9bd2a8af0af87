/*
 * Coroutine body that asks the view model's filter holder for the distance in meters to a captured
 * map point. It rounds that distance to an int and publishes it to the view model's distance state
 * flow. invoke builds a fresh copy bound to the given continuation and runs its body at once.
 * Nothing in the body suspends, so the value is published before invoke returns Unit.
 */
package app.motion2;

import com.baidu.mapapi.model.LatLng;
import Ta.Continuation;
import Va.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import eb.Function2;
import kotlin.Unit;
import kotlin.math.MathKt;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DistanceCoroutine extends SuspendLambda implements Function2 {
    public final LatLng linePoint;
    public final MotionViewModel owner;

    public DistanceCoroutine(MotionViewModel motionViewModel, LatLng latLng, Continuation continuation) {
        super(2, continuation);
        this.owner = motionViewModel;
        this.linePoint = latLng;
    }

    @Override
    public final Continuation create(Continuation continuation, Object object) {
        // The copy keeps the same view model and point, so every run measures against the same
        // captured point.
        return new DistanceCoroutine(this.owner, this.linePoint, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        DistanceCoroutine coroutine = (DistanceCoroutine) this.create(stubs.bind.Co.cont2(p2), coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MotionViewModel viewModel = this.owner;
        float meters = viewModel.getFilterHolder().toMeters(this.linePoint);
        MutableStateFlow distanceState = viewModel.getDistance();
        // roundToInt rounds halves up, so 12.5 m becomes 13 and 12.4 m becomes 12; a NaN distance
        // throws IllegalArgumentException.
        int rounded = MathKt.roundToInt(meters);
        Integer value = new Integer(rounded);
        distanceState.setValue(value);
        return Unit.INSTANCE;
    }
}
