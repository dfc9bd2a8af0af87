/*
 * Coroutine body that reads a number from one Compose state and, when it is at least 1, invokes
 * the ClickCallback held by a second state. invoke binds a fresh copy to the continuation and runs
 * the body once. The check therefore happens once per launch and is not repeated when the state
 * changes later.
 */
package app.motion2;

import androidx.compose.runtime.State;
import Ta.Continuation;
import Va.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import eb.ClickCallback;
import eb.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

public final class SpeedThresholdCoroutine extends SuspendLambda implements Function2 {
    public final State onThreshold;
    public final State speedFormat;

    /**
     * The first argument is stored as speedFormat and the second as onThreshold; create passes
     * them back in the same order, so copies keep the pairing.
     */
    public SpeedThresholdCoroutine(State state, State composerState, Continuation continuation) {
        super(2, continuation);
        this.speedFormat = state;
        this.onThreshold = composerState;
    }

    @Override
    public final Continuation create(Continuation continuation, Object object) {
        return new SpeedThresholdCoroutine(this.speedFormat, this.onThreshold, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) stubs.bind.Co.in(p1);
        SpeedThresholdCoroutine coroutine = (SpeedThresholdCoroutine) this.create(stubs.bind.Co.cont2(p2), coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        int flags = ActivityScreensKt.flags;
        // The comparison is inclusive, so a value of exactly 1.0 fires the callback and 0.99 does
        // not. A non-Number value throws ClassCastException.
        if(((Number)this.speedFormat.getValue()).floatValue() >= 1f) {
            ((ClickCallback)this.onThreshold.getValue()).invoke();
        }
        return Unit.INSTANCE;
    }
}
