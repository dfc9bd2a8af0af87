/*
 * A suspendable block that, when run, closes the session it was built with and returns the unit
 * value. invoke builds a fresh copy through create and runs it once right away.
 */
package app.footprint2;

import kotlin.ResultKt;

public final class DismissContinuation extends Va.SuspendLambda implements eb.Function2 {

    public final v3.ShareCallback session;

    public DismissContinuation(v3.ShareCallback shareCallback, Ta.Continuation continuation) {
        super(2, continuation);
        this.session = shareCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        pb.CoroutineScope coroutineScope = (pb.CoroutineScope) stubs.bind.Co.in(obj);
        Ta.Continuation continuation = stubs.bind.Co.cont2(obj2);
        DismissContinuation shareCallback = (DismissContinuation) create(continuation, coroutineScope);
        Pa.Unit unit = Pa.Unit.INSTANCE;
        shareCallback.invokeSuspend(unit);
        return unit;
    }

    /**
     * The scope argument is ignored; only the session carries over into the copy.
     */
    @Override
    public final Ta.Continuation create(Ta.Continuation continuation, Object obj) {
        return new DismissContinuation(this.session, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the incoming result is a failure, so close is not reached in that case.
        ResultKt.throwOnFailure(obj);
        this.session.close();
        return Pa.Unit.INSTANCE;
    }
}
