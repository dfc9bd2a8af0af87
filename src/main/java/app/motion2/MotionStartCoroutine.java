/*
 * Launcher coroutine that captures density, a data source, the view model, the map controller and
 * a start-click state. It starts a SquareSnapshotCoroutine with all of them on the Default
 * dispatcher, in the scope it was invoked with. invoke binds a fresh copy to the continuation, and
 * create stores the scope on that copy before the body runs once. The body returns as soon as the
 * child is launched and does not wait for it.
 */
package app.motion2;

import app.map.overlay.MapController2;
import Ta.Continuation;
import Va.SuspendLambda;
import pb.BuildersKt;
import pb.CoroutineScope;
import pb.Dispatchers;
import androidx.compose.ui.unit.Density;
import eb.Function2;
import app.holder.BlockHolder;
import kotlin.Unit;
import kotlin.ResultKt;
import androidx.compose.runtime.State;

public final class MotionStartCoroutine extends SuspendLambda implements Function2 {
    /**
     * Set only by create. invokeSuspend casts it back to a CoroutineScope, so it must hold the
     * invoking scope before the body runs.
     */
    public Object scope;
    public final Density context;
    public final BlockHolder dataSource;
    public final MotionViewModel viewModel;
    public final MapController2 repository;
    public final State onStartClick;

    public MotionStartCoroutine(Density density, BlockHolder dataSource, MotionViewModel viewModel, MapController2 repository, State callback, Continuation continuation) {
        super(2, continuation);
        this.context = density;
        this.dataSource = dataSource;
        this.viewModel = viewModel;
        this.repository = repository;
        this.onStartClick = callback;
    }

    @Override
    public final Continuation create(Continuation continuation, Object object) {
        MotionStartCoroutine coroutine = new MotionStartCoroutine(this.context, this.dataSource, this.viewModel, this.repository, this.onStartClick, continuation);
        // A copy made any other way would keep a null scope, and the cast in invokeSuspend would
        // then pass null to launch.
        coroutine.scope = object;
        return coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) stubs.bind.Co.in(p1);
        MotionStartCoroutine coroutine = (MotionStartCoroutine) this.create(stubs.bind.Co.cont2(p2), coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The child runs on Dispatchers.Default, off the caller's thread. Its work is not awaited,
        // so this coroutine finishes first.
        BuildersKt.launch(((CoroutineScope)this.scope), Dispatchers.Default, null, new SquareSnapshotCoroutine(this.context, this.dataSource, this.viewModel, this.repository, this.onStartClick, null), 2);
        return Unit.INSTANCE;
    }
}
