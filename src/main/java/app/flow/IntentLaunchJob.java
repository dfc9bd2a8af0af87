/*
 * Fills a Compose MutableState with a market intent once. When the state is still null, it builds
 * the intent with LogConfig.buildMarketIntent and stores it only if the intent names a package or
 * a component. A state that is already set is left as it is, so repeated runs do not rebuild it.
 */
package app.flow;

import android.content.Intent;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import app.media.LogConfig;

import kotlin.Unit;
import Ta.Continuation;
import Va.SuspendLambda;
import eb.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class IntentLaunchJob extends SuspendLambda implements Function2 {
    public final MutableState intentState;

    public IntentLaunchJob(MutableState composerState, Continuation continuation) {
        super(2, continuation);
        this.intentState = composerState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IntentLaunchJob) create(stubs.bind.Co.cont2(obj2), (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new IntentLaunchJob(this.intentState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutableState composerState = this.intentState;
        if (composerState.getValue() == null) {
            Intent intentD = LogConfig.buildMarketIntent();
            String str = intentD.getPackage();
            // only keep an intent that names a target package or component
            if (str == null || str.length() == 0) {
                if (intentD.getComponent() == null) {
                    return Unit.INSTANCE;
                }
            }
            // Reached when the package is non-empty, or when it is empty but a component is set.
            composerState.setValue(intentD);
        }
        return Unit.INSTANCE;
    }
}
