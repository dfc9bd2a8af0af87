package app.motion2;

import app.map.overlay.MapController2;
import continuations.Continuation;
import coroutines.SuspendLambda;
import coroutinescope.BuildersKt;
import coroutinescope.CoroutineScope;
import coroutinescope.Dispatchers;
import density.Density;
import functions.Function2;
import holders.BlockHolder;
import lang.Unit;
import results.ActivityResultKey;
import runtime.ComposerState;

/**
 * Starts the snapshot work on a background dispatcher inside the scope this coroutine receives.
 */
public final class MotionStartCoroutine extends SuspendLambda implements Function2 {
    public Object scope;
    public final Density context;
    public final BlockHolder dataSource;
    public final MotionViewModel viewModel;
    public final MapController2 repository;
    public final ComposerState onStartClick;

    public MotionStartCoroutine(Density density, BlockHolder dataSource, MotionViewModel viewModel, MapController2 repository, ComposerState callback, Continuation continuation) {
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
        // The scope is set only on the copy made here, and invokeSuspend reads it, so the body
        // must run on a copy from create.
        coroutine.scope = object;
        return coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        MotionStartCoroutine coroutine = (MotionStartCoroutine) this.create((Continuation) p2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ActivityResultKey.throwIfFailure(result);
        // Launched on Dispatchers.Default and not awaited: this returns Unit before the snapshot
        // work finishes.
        BuildersKt.launch(((CoroutineScope)this.scope), Dispatchers.Default, null, new SquareSnapshotCoroutine(this.context, this.dataSource, this.viewModel, this.repository, this.onStartClick, null), 2);
        return Unit.INSTANCE;
    }
}
