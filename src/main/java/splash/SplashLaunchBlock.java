/*
 * Runs as a coroutine body: invoke, called with the scope and a continuation, makes a fresh copy
 * through create bound to the same activity and runs its invokeSuspend, which never suspends and
 * so completes in one pass.
 */
package splash;

import android.content.Intent;

import com.iq.zujimap.ui.act.MainActivity;
import com.iq.zujimap.ui.act.SplashActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that leaves the splash once the agreement is accepted: it opens MainActivity and
 * finishes the splash.
 */
public final class SplashLaunchBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashActivity activity;

    public SplashLaunchBlock(SplashActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SplashLaunchBlock) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SplashLaunchBlock(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown before the activity is touched.
        ResultKt.throwOnFailure(obj);
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finishing after the start keeps back from the main screen off the splash.
        activity.finish();
        return Unit.INSTANCE;
    }
}
