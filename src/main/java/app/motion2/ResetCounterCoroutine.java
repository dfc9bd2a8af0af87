/*
 * Coroutine body that sets the LocationRepository's location flow back to 0. invoke binds a fresh
 * copy to the given continuation and runs it at once. Nothing suspends, so the new value is in the
 * flow before invoke returns Unit.
 */
package app.motion2;

import app.media.LocationRepository;
import Ta.Continuation;
import Va.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import eb.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ResetCounterCoroutine extends SuspendLambda implements Function2 {
    public ResetCounterCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation, Object object) {
        // create always uses arity 2, whatever arity this instance was built with.
        return new ResetCounterCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        ResetCounterCoroutine coroutine = (ResetCounterCoroutine) this.create(stubs.bind.Co.cont2(p2), coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        LocationRepository instance = LocationRepository.INSTANCE;
        MutableStateFlow valueFlow = instance.getLocationFlow();
        Integer zero = 0;
        // Writing 0 when the flow already holds 0 leaves the value unchanged.
        valueFlow.setValue(zero);
        return Unit.INSTANCE;
    }
}
