/*
 * Suspend block that starts a background task for the place currently being edited. invoke binds a
 * fresh copy to the caller's continuation and runs it at once, so nothing here suspends. The task
 * is a CollectMapFunction built from the place id, launched on the scope of the view model's
 * trackDao through CacheManager.launchTask.
 */
package app.footprint;

import app.feedback.CacheManager;

import kotlinx.coroutines.CoroutineScope;

import Ta.Continuation;

import Va.SuspendLambda;

import eb.Function2;

import kotlin.Unit;

import app.database.migration.CollectMapFunction;
import app.database.migration.FootprintViewModel;

import kotlin.ResultKt;

public final class ConfirmPlaceAction extends SuspendLambda implements Function2 {
    public final TrackMapViewModel editor;

    public ConfirmPlaceAction(TrackMapViewModel editor, Continuation continuation) {
        super(2, continuation);
        this.editor = editor;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new ConfirmPlaceAction(this.editor, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // The scope is passed as create's value but ignored there, so the copy only carries the
        // editor and continuation.
        ConfirmPlaceAction action = (ConfirmPlaceAction) create(stubs.bind.Co.cont2(obj2), coroutineScope);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        TrackMapViewModel viewModel = this.editor;
        FootprintViewModel footprintViewModel = viewModel.trackDao;
        // The id is read at run time, so a later change to editor.location before invocation is
        // what gets used.
        int placeId = viewModel.location.id;
        CacheManager.launchTask(footprintViewModel.scope, false, true, new CollectMapFunction(placeId, 0));
        return Unit.INSTANCE;
    }
}
