/*
 * Suspend block that calls finish on a ShareCallback, used after an image has been handed to the
 * share library. invoke runs a fresh copy at once. ShareImageAction launches it on the main
 * dispatcher so finish runs on the UI thread.
 */
package app.footprint;

import kotlinx.coroutines.CoroutineScope;

import Ta.Continuation;

import Va.SuspendLambda;

import eb.Function2;

import kotlin.Unit;

import kotlin.ResultKt;

import share.ShareCallback;

public final class ReloadSuspend extends SuspendLambda implements Function2 {
    public final ShareCallback shareModel;

    public ReloadSuspend(ShareCallback shareModel, Continuation continuation) {
        super(2, continuation);
        this.shareModel = shareModel;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new ReloadSuspend(this.shareModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ReloadSuspend reload = (ReloadSuspend) create(stubs.bind.Co.cont2(obj2), coroutineScope);
        Unit unit = Unit.INSTANCE;
        reload.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before finish runs.
        ResultKt.throwOnFailure(obj);
        this.shareModel.finish();
        return Unit.INSTANCE;
    }
}
