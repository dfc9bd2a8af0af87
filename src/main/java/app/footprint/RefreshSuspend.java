/*
 * Suspend block that calls finish on a ShareCallback, used after an image has been saved. invoke
 * runs a fresh copy at once under the caller's continuation. SaveImageAction launches it on the
 * main dispatcher so finish runs on the UI thread.
 */
package app.footprint;

import kotlinx.coroutines.CoroutineScope;

import Ta.Continuation;

import Va.SuspendLambda;

import eb.Function2;

import kotlin.Unit;

import kotlin.ResultKt;

import share.ShareCallback;

public final class RefreshSuspend extends SuspendLambda implements Function2 {
    public final ShareCallback shareModel;

    public RefreshSuspend(ShareCallback shareModel, Continuation continuation) {
        super(2, continuation);
        this.shareModel = shareModel;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new RefreshSuspend(this.shareModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        RefreshSuspend refresh = (RefreshSuspend) create(stubs.bind.Co.cont2(obj2), coroutineScope);
        Unit unit = Unit.INSTANCE;
        refresh.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result before finish is called.
        ResultKt.throwOnFailure(obj);
        this.shareModel.finish();
        return Unit.INSTANCE;
    }
}
