package app.flow;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.captions.HomeComposables;

import com.iq.track.worker.CheckMediaWorker;
import com.iq.track.worker.LoadMediaWorker;
import com.iq.track.worker.UpdateCityWorker;
import com.iq.zujimap.ui.act.MainActivity;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that starts the photo scan: LoadMediaWorker (new photos with their places) and
 * CheckMediaWorker (places of deleted photos) side by side, then UpdateCityWorker names the cities
 * they left. One chain at a time ("loadMedia"); every request carries the "loadMedia" tag, by which
 * the album setting cancels them.
 */
public final class MediaWorkScheduler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public MediaWorkScheduler(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MediaWorkScheduler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MediaWorkScheduler(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        HomeComposables.throwIfFailure(obj);
        OneTimeWorkRequest load = new OneTimeWorkRequest.Builder(LoadMediaWorker.class).addTag("loadMedia").build();
        OneTimeWorkRequest check = new OneTimeWorkRequest.Builder(CheckMediaWorker.class).addTag("loadMedia").build();
        OneTimeWorkRequest updateCity = new OneTimeWorkRequest.Builder(UpdateCityWorker.class).addTag("loadMedia").build();
        // KEEP leaves a chain that is still running alone.
        WorkManager.getInstance(this.activity)
                .beginUniqueWork("loadMedia", ExistingWorkPolicy.KEEP, Arrays.asList(load, check))
                .then(updateCity)
                .enqueue();
        return Unit.INSTANCE;
    }
}
