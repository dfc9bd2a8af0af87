/*
 * A coroutine body that passes a new SyncStateSuspend, built over the same three states, to A_2.y.
 * invoke uses j to build a copy, which stores the scope argument in scope, and runs the copy's
 * invokeSuspend once with Unit. invokeSuspend gives A_2.y the stored scope, L_2.a, the new body
 * and 2, and then returns Unit. The title and subtitle are updated by SyncStateSuspend itself, not
 * in this body.
 */
package app.motion;

import V.X_2;
import kotlin.Unit;
import Ta.Continuation;
import Va.SuspendLambda;
import eb.Function2;
import kotlinx.coroutines.CoroutineScope;
import pb.A_2;
import pb.L_2;

public final class SyncStateLauncherSuspend extends SuspendLambda implements Function2 {
    public final X_2 sourceState;
    public final X_2 titleState;
    public final X_2 subtitleState;

    /**
     * Null on an instance made by the constructor; only copies returned by j carry a scope.
     */
    public Object scope;

    public SyncStateLauncherSuspend(X_2 source, X_2 title, X_2 subtitle, Continuation continuation) {
        super(2, continuation);
        sourceState = source;
        titleState = title;
        subtitleState = subtitle;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope scope1 = (CoroutineScope) scope;
        ((SyncStateLauncherSuspend) j(stubs.bind.Co.cont2(continuation), scope1)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation j(Continuation continuation, Object scope) {
        SyncStateLauncherSuspend result = new SyncStateLauncherSuspend(sourceState, titleState, subtitleState, continuation);
        result.scope = scope;
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        n4.f_2.G(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        wb.e_2 context = L_2.a;
        A_2.y(scope, context, null, new SyncStateSuspend(sourceState, titleState, subtitleState, null), 2);
        return Unit.INSTANCE;
    }
}
