/*
 * Coroutine body that starts one child coroutine per element of a collection. Each child runs
 * RunInitContinuation with the shared handler and that element cast to MediaGroupCountBean. invoke
 * builds a fresh copy bound to the given scope through create and runs it. The body returns once
 * every child has been launched, without waiting for any of them to finish.
 */
package app.track3;

import kotlin.ResultKt;
import pb.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import Ta.Continuation;
import Va.SuspendLambda;
import app.entity.MediaGroupCountBean;
import eb.Function2;
import java.util.Collection;
import kotlin.Unit;

public final class LaunchForEach extends SuspendLambda
        implements Function2 {
    public final ItemHandler handler;
    public final Collection items;
    /**
     * The coroutine scope given to create. Every child is launched in it, so cancelling that scope
     * reaches all of them.
     */
    public Object scope;

    public LaunchForEach(Collection items, ItemHandler handler
            , Continuation completion) {
        super(2, completion);
        this.items = items;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        ((LaunchForEach) create(stubs.bind.Co.cont2(p2), coroutineScope))
                .invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        LaunchForEach lambda = new LaunchForEach(this.items
                , this.handler, completion);
        lambda.scope = value;
        return (Continuation) lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        final CoroutineScope $this$launch$iv = (CoroutineScope) this.scope;
        // An element that is not a MediaGroupCountBean throws ClassCastException here, after the
        // children for earlier elements were already launched. An empty collection launches
        // nothing.
        for (Object element$iv : this.items) {
            BuildersKt.launch($this$launch$iv, null, null
                    , new RunInitContinuation(null
                            , this.handler, (MediaGroupCountBean) element$iv), 3);
        }
        return Unit.INSTANCE;
    }
}
