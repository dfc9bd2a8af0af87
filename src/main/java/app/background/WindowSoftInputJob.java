/*
 * Coroutine effect that, when run, changes the soft input mode of the dialog window hosting a
 * view. It checks the view's direct parent. Only when that parent provides a dialog window that is
 * not null is the mode applied; otherwise nothing happens.
 */
package app.background;

import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import Va.SuspendLambda;
import kotlin.Unit;
import Ta.Continuation;
import eb.Function2;
import androidx.compose.ui.window.DialogWindowProvider;

public final class WindowSoftInputJob extends SuspendLambda implements Function2 {
    public final View view;

    public WindowSoftInputJob(View view, Continuation completion) {
        super(2, completion);
        this.view = view;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        CoroutineScope effectScope = (CoroutineScope) o;
        // Copies the job through create with the converted continuation and runs the copy at once.
        // The scope argument is not kept.
        WindowSoftInputJob job = (WindowSoftInputJob) create(stubs.bind.Co.cont2(o1), effectScope);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // The value argument is dropped because the body never uses a scope.
        return new WindowSoftInputJob(this.view, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ViewParent parent = this.view.getParent();
        // Only the immediate parent is checked. A view nested deeper inside the dialog finds no
        // provider and leaves the window unchanged.
        DialogWindowProvider dialog = parent instanceof DialogWindowProvider ? (DialogWindowProvider) parent : null;
        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                // SOFT_INPUT_ADJUST_NOTHING
                dialogWindow.setSoftInputMode(48);
            }
        }
        return Unit.INSTANCE;
    }
}
