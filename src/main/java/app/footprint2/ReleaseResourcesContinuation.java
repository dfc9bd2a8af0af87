/*
 * A suspendable block that calls close on its held session and returns the unit value. invoke
 * makes a new instance through create and runs invokeSuspend on it once.
 */
package app.footprint2;

import kotlin.ResultKt;

public final class ReleaseResourcesContinuation extends Va.SuspendLambda implements eb.Function2 {

    public final v3.ShareCallback session;

    public ReleaseResourcesContinuation(v3.ShareCallback shareCallback, Ta.Continuation continuation) {
        super(2, continuation);
        this.session = shareCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        pb.CoroutineScope coroutineScope = (pb.CoroutineScope) stubs.bind.Co.in(obj);
        Ta.Continuation continuation = stubs.bind.Co.cont2(obj2);
        ReleaseResourcesContinuation shareCallback = (ReleaseResourcesContinuation) create(continuation, coroutineScope);
        Pa.Unit unit = Pa.Unit.INSTANCE;
        shareCallback.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Ta.Continuation create(Ta.Continuation continuation, Object obj) {
        return new ReleaseResourcesContinuation(this.session, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed incoming result is rethrown before the session is touched.
        ResultKt.throwOnFailure(obj);
        this.session.close();
        return Pa.Unit.INSTANCE;
    }
}
