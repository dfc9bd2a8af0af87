/*
 * A coroutine body that hands a CoverBitmapTask for a motion record to A_2.y unless the record is
 * marked synced. invoke uses j to build a copy, which also stores the scope argument, and runs the
 * copy's invokeSuspend once with Unit. invokeSuspend reads the MotionEntity held in loadingState.
 * When the entity is not synced, it passes the scope, L_2.a, the task and 2 to A_2.y. The task
 * receives dataState, loadingState, the loader and the view model.
 */
package app.motion;

import V.X_2;
import kotlin.Unit;
import Ta.Continuation;
import Va.SuspendLambda;
import eb.Function2;
import kotlinx.coroutines.CoroutineScope;
import pb.A_2;
import pb.L_2;

public final class LoadIfIdleSuspend extends SuspendLambda implements Function2 {
    
    public final X_2 loadingState;
    public final eb.e_2 loader;
    public final MotionTrackViewModel viewModel;
    public final X_2 dataState;
    
    /**
     * Set only by j on the copy it returns. An instance built directly by the constructor leaves
     * this null, so invokeSuspend must run on a copy from j.
     */
    public Object scope;
    
    public LoadIfIdleSuspend(Continuation continuation, X_2 loadingState, X_2 dataState, eb.e_2 loader, MotionTrackViewModel viewModel) {
        super(2, continuation);
        this.loadingState = loadingState;
        this.loader = loader;
        this.viewModel = viewModel;
        this.dataState = dataState;
    }
    
    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope scope1 = (CoroutineScope) scope;
        LoadIfIdleSuspend created = (LoadIfIdleSuspend) j(stubs.bind.Co.cont2(continuation), scope1);
        Unit return_result = Unit.INSTANCE;
        created.invokeSuspend(return_result);
        return return_result;
    }
    
    @Override
    public final Continuation j(Continuation continuation, Object scope) {
        MotionTrackViewModel viewModel = this.viewModel;
        X_2 dataState = this.dataState;
        LoadIfIdleSuspend created = new LoadIfIdleSuspend(continuation, loadingState, dataState, loader, viewModel);
        created.scope = scope;
        return created;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        n4.f_2.G(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        X_2 loadingState = this.loadingState;
        // When the record is already sent up (synced), no task is started and the call just returns Unit.
        if (!((com.iq.sports.bean.MotionEntity) loadingState.getValue()).getSynced()) {
            wb.e_2 context = L_2.a;
            A_2.y(scope, context, null, new CoverBitmapTask(null, dataState, loadingState, loader, viewModel), 2);
        }
        return Unit.INSTANCE;
    }
}
