/*
 * Coroutine body that looks up the previous back stack entry's SavedStateHandle and starts two
 * child coroutines on the receiving scope. The children are PointsLoader and AnimImportStarter,
 * and both share that handle and the view model. It returns Unit right after starting them and
 * does not wait for either child.
 */
package app.track3;

import kotlin.ResultKt;

public final class LoadTrackJob extends Va.SuspendLambda implements eb.Function2 {
    public final v3.m_2 trackRepo;
    public final AnimTrackViewModel viewModel;
    public Object scope;
    public LoadTrackJob(v3.m_2 trackRepo, AnimTrackViewModel viewModel, Ta.Continuation completion) {
        super(2, completion);
        this.trackRepo = trackRepo;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadTrackJob) j(stubs.bind.Co.cont2(continuation), (pb.CoroutineScope) stubs.bind.Co.in(scope))).invokeSuspend(Pa.Unit.INSTANCE);
    }

    @Override
    public final Ta.Continuation j(Ta.Continuation completion, Object value) {
        LoadTrackJob job = new LoadTrackJob(this.trackRepo, this.viewModel, completion);
        // The scope passed to j is kept here so that invokeSuspend can launch the children into
        // it.
        job.scope = value;
        return job;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        pb.CoroutineScope pointsScope = (pb.CoroutineScope) scope;
        v3.i_2 previousEntry = trackRepo.b.g();
        // If there is no previous entry or it has no saved state, nothing is launched and the job
        // simply ends.
        if (previousEntry == null) {
            return Pa.Unit.INSTANCE;
        }
        androidx.lifecycle.SavedStateHandle savedStateHandle = previousEntry.savedStateHandle();
        if (savedStateHandle == null) {
            return Pa.Unit.INSTANCE;
        }
        pb.A_2.y(pointsScope, null, null, new PointsLoader(savedStateHandle, viewModel, null), 3);
        pb.A_2.y(pointsScope, null, null, new AnimImportStarter(savedStateHandle, viewModel, null), 3);
        return Pa.Unit.INSTANCE;
    }
}
