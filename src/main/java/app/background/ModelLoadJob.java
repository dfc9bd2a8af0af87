/*
 * Coroutine body that starts model loading. When run in a scope, it records a start timestamp and
 * launches LoadAssetManagerSuspend on the IO dispatcher with the context, model path, ModelHelper
 * and scale. invoke makes a fresh copy through create, which also stores the scope, and then runs
 * that copy at once.
 */
package app.background;

import android.content.Context;
import android.os.SystemClock;

import kotlin.ResultKt;
import app.viewer.ModelHelper;
import concurrency.Builders;
import kotlinx.coroutines.CoroutineScope;
import pb.Dispatchers;
import Va.SuspendLambda;
import kotlin.Unit;
import Ta.Continuation;
import wb.DefaultDispatcher;
import wb.IODispatcher;
import eb.Function2;

public final class ModelLoadJob extends SuspendLambda implements Function2 {
    /**
     * Set only by create. invokeSuspend casts it to the CoroutineScope used for the launch, so an
     * instance made directly through the constructor has no scope.
     */
    public Object scope;
    public final Context context;
    public final String modelPath;
    public final ModelHelper source;
    public final float scale;

    public ModelLoadJob(Context context, String modelPath, ModelHelper source, float scale, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.modelPath = modelPath;
        this.source = source;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        CoroutineScope launchScope = (CoroutineScope) o;
        // The second argument is converted into the completion continuation for the copy.
        ModelLoadJob job = (ModelLoadJob) create(stubs.bind.Co.cont2(o1), launchScope);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        ModelHelper source = this.source;
        float scale = this.scale;
        // Copies every captured value, so each run works on its own job object.
        ModelLoadJob job = new ModelLoadJob(this.context, this.modelPath, source, scale, completion);
        job.scope = value;
        return job;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope launchScope = (CoroutineScope) this.scope;
        // Read from the elapsedRealtime clock before the launch and handed to the child job as its
        // start time.
        long startTime = SystemClock.elapsedRealtime();
        DefaultDispatcher defaultDispatcher = Dispatchers.DEFAULT;
        IODispatcher dispatcher = IODispatcher.INSTANCE;
        float scale = this.scale;
        Context context = this.context;
        String modelPath = this.modelPath;
        ModelHelper source = this.source;
        Builders.launch(launchScope, dispatcher, null, new LoadAssetManagerSuspend(context, modelPath, source, scale, startTime, null), 2);
        return Unit.INSTANCE;
    }
}
