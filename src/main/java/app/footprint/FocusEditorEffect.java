/*
 * Launched effect that clears focus from the place editor once its dialog state reports a dismiss
 * request. It runs to completion in one step with no suspension, and PlaceDialogContent rebuilds
 * it whenever the state holder or focus manager changes.
 */
package app.footprint;

import kotlinx.coroutines.CoroutineScope;

import Ta.Continuation;

import Va.SuspendLambda;

import app.dialog.DialogStateHolder;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusOwner;

import eb.Function2;

import kotlin.Unit;

import kotlin.ResultKt;

public final class FocusEditorEffect extends SuspendLambda implements Function2 {
    public final DialogStateHolder $state;
    /**
     * Despite its name this is a FocusManager; clearFocus(true) forces focus off even if a field
     * would keep it.
     */
    public final FocusManager $keyboardController;

    public FocusEditorEffect(DialogStateHolder state, FocusManager keyboardController, Continuation continuation) {
        super(2, continuation);
        this.$state = state;
        this.$keyboardController = keyboardController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows any failure handed in by a resumed continuation before the flag is read.
        ResultKt.throwOnFailure(obj);
        // Clear focus while the state flag is set
        if (((Boolean) this.$state.getDismissRequested().getValue()).booleanValue()) {
            ((FocusManager) this.$keyboardController).clearFocus(true);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Each invocation runs a new copy bound to the caller's continuation, so the captured
        // state and focus manager are shared but no run state is.
        FocusEditorEffect effect = (FocusEditorEffect) create(stubs.bind.Co.cont2(obj2), coroutineScope);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new FocusEditorEffect(this.$state, this.$keyboardController, continuation);
    }
}
