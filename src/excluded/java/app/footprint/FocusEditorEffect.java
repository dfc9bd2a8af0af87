package app.footprint;

import concurrent.CoroutineScope;

import continuation.Continuation;

import coroutines.SuspendLambda;

import app.dialog.DialogStateHolder;

import focus.FocusManager;
import focus.FocusOwner;

import functions.Function2;

import lang.Unit;

import result.UUID;

/**
 * Effect body, keyed on the dialog's dismissRequested flag. The focus manager is cast to
 * FocusOwner, so a manager of another type fails with a ClassCastException.
 */
public final class FocusEditorEffect extends SuspendLambda implements Function2 {
    public final DialogStateHolder $state;
    public final FocusManager $keyboardController;

    public FocusEditorEffect(DialogStateHolder state, FocusManager keyboardController, Continuation continuation) {
        super(2, continuation);
        this.$state = state;
        this.$keyboardController = keyboardController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UUID.throwIfFailure(obj);
        // Clear focus while the state flag is set
        if (((Boolean) this.$state.dismissRequested.getValue()).booleanValue()) {
            ((FocusOwner) this.$keyboardController).clearFocus(8, true, true);
        }
        return Unit.INSTANCE;
    }

    /**
     * The body runs to completion inside invoke and never suspends. Unit is returned whatever the
     * flag was.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        FocusEditorEffect effect = (FocusEditorEffect) create((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new FocusEditorEffect(this.$state, this.$keyboardController, continuation);
    }
}
