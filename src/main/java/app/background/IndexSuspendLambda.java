/*
 * Three-argument suspend lambda that ignores its first argument and completes at once, returning
 * its second argument as a boxed Integer.
 */
package app.background;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class IndexSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public int index;

    @Override
    public final Object invoke(Object unit, Object num, Object continuation) {
        int p2 = ((Number) num).intValue();
        // Each call builds a fresh instance bound to the caller's continuation, so the stored
        // index is never shared between invocations.
        IndexSuspendLambda lambda = new IndexSuspendLambda(3, (Continuation) continuation);
        lambda.index = p2;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in is a failure result.
        ResultKt.throwOnFailure(obj);
        int index = this.index;
        return new Integer(index);
    }

    public IndexSuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
