/*
 * Coroutine body that sets the view model's loading value to true and then finishes. invoke builds
 * a fresh instance through create and runs it. create keeps only the view model and drops the
 * scope value, so each run does the same thing and sets loading to true again.
 */
package app.track3;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import Ta.Continuation;
import Va.SuspendLambda;
import eb.Function2;
import kotlin.Unit;

public final class SetFlagTrue extends SuspendLambda
        implements Function2 {
    public final AnimTrackViewModel viewModel;

    public SetFlagTrue(AnimTrackViewModel vm, Continuation completion) {
        super(2, completion);
        this.viewModel = vm;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        ((SetFlagTrue) create(stubs.bind.Co.cont2(p2), scope)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return (Continuation) (new SetFlagTrue(this.viewModel, completion));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.viewModel.loading.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
