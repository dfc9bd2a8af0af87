/*
 * Coroutine body that rethrows a failed incoming result and otherwise sets the main activity's
 * keepSplash flag to false. It carries no other state, and each invoke makes a fresh copy through
 * create before running it.
 */
package app.flow;

import kotlin.ResultKt;

import com.iq.zujimap.ui.act.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ResetActivityFlagJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public ResetActivityFlagJob(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetActivityFlagJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetActivityFlagJob(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // This is the only action, and the body always returns Unit.
        this.activity.keepSplash.set(false);
        return Unit.INSTANCE;
    }
}
