package app.flow;

import androidx.compose.runtime.State;

import kotlin.ResultKt;
import app.display.LifecycleScopes;

import com.iq.zujimap.ui.act.MainActivity;

import kotlin.Unit;
import Ta.Continuation;
import kotlin.coroutines.CoroutineContext;
import Va.SuspendLambda;
import eb.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Coroutine body that starts MediaWorkScheduler on the IO dispatcher through the activity's
 * lifecycle scope, but only when enabledState is true.
 */
public final class ActivityFlagLaunchJob extends SuspendLambda implements Function2 {
    public final MainActivity activity;
    public final State enabledState;

    public ActivityFlagLaunchJob(MainActivity mainActivity, State composableState, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.enabledState = composableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ActivityFlagLaunchJob) create(stubs.bind.Co.cont2(obj2), (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ActivityFlagLaunchJob(this.activity, this.enabledState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The state is read once, when the job runs. If it turns true later, this run does not
        // start the work.
        if (((Boolean) this.enabledState.getValue()).booleanValue()) {
            int iLauncher = MainActivity.DEFAULT_FLAGS;
            CoroutineContext coroutineContext = Dispatchers.getIO();
            MainActivity mainActivity = this.activity;
            LifecycleScopes.launchOnLifecycle(mainActivity, coroutineContext, new MediaWorkScheduler(mainActivity, null), 2);
        }
        return Unit.INSTANCE;
    }
}
