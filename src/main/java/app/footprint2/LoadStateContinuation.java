/*
 * A suspendable block that starts a bitmap load only when the held state has no bitmap yet. create
 * copies the state and context into a new instance and stores the scope it receives. invokeSuspend
 * then uses that scope to launch BitmapLoadCoroutine, and invoke chains the two and returns the
 * unit value.
 */
package app.footprint2;

import android.content.Context;

import kotlin.ResultKt;
import com.baidu.mapapi.map.BitmapDescriptor;
import app.util6.AppUtils;

import pb.BuildersKt;
import pb.CompletableJob;
import pb.Dispatchers;

public final class LoadStateContinuation extends Va.SuspendLambda implements eb.Function2 {
    /**
     * Set only by create; the constructor leaves it null.
     */
    public Object scope;
    public final V.ComposerState state;
    public final Context context;

    public LoadStateContinuation(Ta.Continuation continuation, V.ComposerState composerState, Context context) {
        super(2, continuation);
        this.state = composerState;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        pb.CoroutineScope coroutineScope = (pb.CoroutineScope) stubs.bind.Co.in(obj);
        Ta.Continuation continuation = stubs.bind.Co.cont2(obj2);
        LoadStateContinuation state = (LoadStateContinuation) create(continuation, coroutineScope);
        Pa.Unit unit = Pa.Unit.INSTANCE;
        state.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Ta.Continuation create(Ta.Continuation continuation, Object obj) {
        LoadStateContinuation nx = new LoadStateContinuation(continuation, this.state, this.context);
        nx.scope = obj;
        return nx;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        pb.CoroutineScope coroutineScope = (pb.CoroutineScope) this.scope;
        V.ComposerState composerState = this.state;
        // If the value is already a bitmap, this run does nothing. Otherwise the launch uses the
        // main dispatcher joined with a newly created job.
        if (((BitmapDescriptor) composerState.getValue()) == null) {
            wb.CoroutineContext mainContext = Dispatchers.Main;
            CompletableJob job = BuildersKt.createJob();
            mainContext.getClass();
            BuildersKt.launch(coroutineScope, AppUtils.plus((kotlin.coroutines.CoroutineContext.Element) mainContext.r, job), null, new BitmapLoadCoroutine(null, composerState, this.context), 2);
        }
        return Pa.Unit.INSTANCE;
    }
}
