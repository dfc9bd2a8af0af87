package app.motion2;

import animation.State;
import continuations.Continuation;
import coroutines.SuspendLambda;
import coroutinescope.CoroutineScope;
import functions.ClickCallback;
import functions.Function2;
import lang.Unit;
import results.ActivityResultKey;
import runtime.ComposerState;

/**
 * Calls the stored callback once the speed value reaches 1 or more.
 */
public final class SpeedThresholdCoroutine extends SuspendLambda implements Function2 {
    public final ComposerState onThreshold;
    public final State speedFormat;

    public SpeedThresholdCoroutine(State state, ComposerState composerState, Continuation continuation) {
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
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        SpeedThresholdCoroutine coroutine = (SpeedThresholdCoroutine) this.create((Continuation) p2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ActivityResultKey.throwIfFailure(result);
        int flags = ActivityScreensKt.flags;
        // The state must hold a Number and the callback state a ClickCallback; values below 1,
        // such as 0.99, trigger nothing.
        if(((Number)this.speedFormat.getValue()).floatValue() >= 1f) {
            ((ClickCallback)this.onThreshold.getValue()).invoke();
        }
        return Unit.INSTANCE;
    }
}
