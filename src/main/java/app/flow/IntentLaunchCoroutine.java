/*
 * Coroutine body that launches an IntentLaunchJob on the IO dispatcher, in the scope it was
 * created with, and returns at once without waiting for that job. The scope reaches it through
 * create, which stores it in scopeValue before invokeSuspend reads it.
 */
package app.flow;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;

import kotlin.Unit;
import Ta.Continuation;
import kotlin.coroutines.CoroutineContext;
import Va.SuspendLambda;
import eb.Function2;

import pb.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class IntentLaunchCoroutine extends SuspendLambda implements Function2 {
    public Object scopeValue;
    public final MutableState intentState;

    public IntentLaunchCoroutine(MutableState composerState, Continuation continuation) {
        super(2, continuation);
        this.intentState = composerState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create takes the continuation first and the scope second, the reverse of invoke's
        // arguments.
        return ((IntentLaunchCoroutine) create(stubs.bind.Co.cont2(obj2), (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        IntentLaunchCoroutine mapActionCoroutine = new IntentLaunchCoroutine(this.intentState, continuation);
        // Only create sets this; an instance made through the constructor alone has no scope for
        // invokeSuspend to cast.
        mapActionCoroutine.scopeValue = obj;
        return mapActionCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scopeValue;
        CoroutineContext coroutineContext = Dispatchers.getIO();
        // Shares the MutableState with the child job, which fills it in on the IO dispatcher.
        BuildersKt.launch(coroutineScope, coroutineContext, null, new IntentLaunchJob(this.intentState, null), 2);
        return Unit.INSTANCE;
    }
}
