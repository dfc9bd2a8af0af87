/*
 * Suspend lambda that takes a list of points and sets the view model's loading state to false; it
 * never reads the list itself.
 */
package app.track3;

import kotlin.ResultKt;
import java.util.List;

public final class ClearLoadingFlagJob extends Va.SuspendLambda implements eb.Function2 {
    public final AnimTrackViewModel viewModel;
    public ClearLoadingFlagJob(AnimTrackViewModel viewModel, Ta.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }
    @Override
    public final Object invoke(Object points, Object continuation) {
        // The first argument is cast to List, so a value of any other type throws
        // ClassCastException before the fresh copy from j runs.
        return ((ClearLoadingFlagJob) j(stubs.bind.Co.cont2(continuation), (List) points)).invokeSuspend(Pa.Unit.INSTANCE);
    }
    @Override
    public final Ta.Continuation j(Ta.Continuation completion, Object value) {
        // The copy drops value and carries over only the view model.
        return new ClearLoadingFlagJob(this.viewModel, completion);
    }
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Boolean loadingValue = Boolean.FALSE;
        this.viewModel.loading.setValue(loadingValue);
        return Pa.Unit.INSTANCE;
    }
}
