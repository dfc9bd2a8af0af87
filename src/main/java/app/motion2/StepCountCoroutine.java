/*
 * Coroutine body that publishes a step count relative to a baseline. It subtracts the captured
 * count from the steps in the payload and writes the difference into the view model's step-count
 * state flow. invoke binds a fresh copy to the continuation and runs it at once.
 */
package app.motion2;

import Ta.Continuation;
import Va.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import eb.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StepCountCoroutine extends SuspendLambda implements Function2 {
    public final Integer count;
    public final Payload event;
    public final MotionViewModel viewModel;

    public StepCountCoroutine(MotionViewModel motionViewModel, Payload payload, Integer count, Continuation continuation) {
        super(2, continuation);
        this.viewModel = motionViewModel;
        this.event = payload;
        this.count = count;
    }

    @Override
    public final Continuation create(Continuation continuation, Object object) {
        return new StepCountCoroutine(this.viewModel, this.event, this.count, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        StepCountCoroutine coroutine = (StepCountCoroutine) this.create(stubs.bind.Co.cont2(p2), coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutableStateFlow stepsState = this.viewModel.getStepCount();
        // The payload must be a StepsUpdateEvent, or the cast throws ClassCastException; a null
        // count throws NullPointerException when unboxed. Example: 1500 steps with a baseline of
        // 1200 publishes 300, and a reading below the baseline publishes a negative value.
        int steps = ((StepsUpdateEvent)this.event).steps - this.count.intValue();
        Integer value = new Integer(steps);
        stepsState.setValue(value);
        return Unit.INSTANCE;
    }
}
