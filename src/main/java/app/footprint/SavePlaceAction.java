/*
 * Validates and saves the place being edited in the track map view model. Name and note are taken
 * from the two text fields with surrounding whitespace trimmed; an empty name shows a message and
 * yields false. Otherwise a copy of the location entity with the new texts is handed to a
 * DeferredActionFunction launched on the view model scope, and true is returned. Unlike the
 * sibling actions, invoke returns this Boolean to the caller.
 */
package app.footprint;

import app.feedback.CacheManager;

import kotlinx.coroutines.CoroutineScope;

import Ta.Continuation;

import Va.SuspendLambda;

import app.entity.CollectEntity;

import eb.Function2;

import kotlin.Unit;

import app.util2.CommonUtils;

import app.database.migration.DeferredActionFunction;
import app.database.migration.FootprintViewModel;

import kotlin.ResultKt;

import app.media.UserSession;

import text.StringUtils;

import androidx.compose.ui.text.input.TextFieldValue;

public final class SavePlaceAction extends SuspendLambda implements Function2 {
    public final TrackMapViewModel editor;

    public SavePlaceAction(TrackMapViewModel editor, Continuation continuation) {
        super(2, continuation);
        this.editor = editor;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new SavePlaceAction(this.editor, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Returns invokeSuspend's Boolean directly, so callers learn whether the save was
        // accepted.
        return ((SavePlaceAction) create(stubs.bind.Co.cont2(obj2), coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean saved;
        ResultKt.throwOnFailure(obj);
        TrackMapViewModel viewModel = this.editor;
        // Trimming means a name of "  Home " is stored as "Home", while a name of only spaces
        // becomes empty and is rejected.
        String name = StringUtils.trim(((TextFieldValue) viewModel.primaryLabel.getValue()).getAnnotatedString().getText()).toString();
        String note = StringUtils.trim(((TextFieldValue) viewModel.secondaryLabel.getValue()).getAnnotatedString().getText()).toString();
        if (name.length() == 0) {
            CommonUtils.showShortText("\u5730\u70b9\u540d\u79f0\u4e0d\u80fd\u4e3a\u7a7a");
            saved = false;
        } else {
            FootprintViewModel footprintViewModel = viewModel.trackDao;
            CollectEntity collectEntity = viewModel.location;
            // New entries get the current user's id, existing ones keep theirs
            if (collectEntity.uid == 0L) {
                // The copy carries the same id and coordinates; only the owner, name and note can
                // change.
                collectEntity = collectEntity.copy(collectEntity.id, UserSession.getUserId(), name, note, collectEntity.getLatitude(), collectEntity.getLongitude());
            } else {
                collectEntity = collectEntity.copy(collectEntity.id, collectEntity.uid, name, note, collectEntity.getLatitude(), collectEntity.getLongitude());
            }
            // Throws NullPointerException if trackDao is null, before the task is built.
            footprintViewModel.getClass();
            DeferredActionFunction deferredActionFunction = new DeferredActionFunction(0, footprintViewModel, collectEntity);
            CacheManager.launchTask(footprintViewModel.scope, false, true, deferredActionFunction);
            // True means only that the save task was launched, not that it finished.
            saved = true;
        }
        return Boolean.valueOf(saved);
    }
}
