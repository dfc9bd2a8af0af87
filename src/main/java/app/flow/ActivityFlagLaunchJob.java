/*
 * Coroutine body that checks a Compose Boolean state when run. If the state is true, it starts a
 * MediaWorkScheduler on the IO dispatcher through LifecycleScopes.launchOnLifecycle for the main
 * activity. When the state is false, it returns without starting anything.
 */
package app.flow;

import androidx.compose.runtime.State;

import app.captions.HomeComposables;
import app.display.LifecycleScopes;

import com.iq.zujimap.ui.act.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class ActivityFlagLaunchJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final State enabledState;

    public ActivityFlagLaunchJob(MainActivity mainActivity, State composableState, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.enabledState = composableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh copy with the given continuation via create and runs its
        // body with Unit.
        return ((ActivityFlagLaunchJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ActivityFlagLaunchJob(this.activity, this.enabledState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming result is a failure, before any state is read.
        HomeComposables.throwIfFailure(obj);
        // The state value must be a non-null Boolean. It is read once at this point, so a later
        // change does not start the work.
        if (((Boolean) this.enabledState.getValue()).booleanValue()) {
            CoroutineContext coroutineContext = Dispatchers.getIO();
            MainActivity mainActivity = this.activity;
            LifecycleScopes.launchOnLifecycle(mainActivity, coroutineContext, new MediaWorkScheduler(mainActivity, null));
        }
        return Unit.INSTANCE;
    }
}
