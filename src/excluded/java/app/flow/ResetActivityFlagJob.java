package app.flow;

import app.captions.HomeComposables;

import com.iq.zujimap.ui.act.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that clears the activity's keepSplash flag. It holds only the activity, so each
 * create() copies it into a new instance for the given continuation.
 */
public final class ResetActivityFlagJob extends SuspendLambda implements Function2 {
    public final MainActivity activity;

    public ResetActivityFlagJob(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetActivityFlagJob) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ResetActivityFlagJob(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value goes through throwIfFailure before the flag is touched, as in the other
        // jobs here.
        HomeComposables.throwIfFailure(obj);
        this.activity.keepSplash.set(false);
        return Unit.INSTANCE;
    }
}
