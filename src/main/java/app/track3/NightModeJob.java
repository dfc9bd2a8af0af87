/*
 * Reads whether the given Configuration is in night mode and writes the answer into the view
 * model's nightMode state. i builds a fresh copy through j, bound to the continuation, and runs m
 * on it at once with Pa.p_2.a, so the check runs once per call.
 */
package app.track3;

import android.content.res.Configuration;
import android.os.Build;

import app.area.MapViewModel;
import kotlin.ResultKt;

public final class NightModeJob extends Va.i_2 implements eb.d_2 {

    public final MapViewModel viewModel;
    public final Configuration configuration;

    public NightModeJob(MapViewModel viewModel, Configuration configuration, Ta.c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.configuration = configuration;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        pb.x_2 coroutineScope = (pb.x_2) scope;
        NightModeJob job = (NightModeJob) j((Ta.c_2) continuation, coroutineScope);
        Pa.p_2 unit = Pa.p_2.a;
        job.m(unit);
        return unit;
    }

    @Override
    public final Ta.c_2 j(Ta.c_2 completion, Object scope) {
        return new NightModeJob(viewModel, configuration, completion);
    }

    @Override
    public final Object m(Object result) {
        ResultKt.throwOnFailure(result);

        boolean isNight;
        if (Build.VERSION.SDK_INT >= 30) {
            isNight = configuration.isNightModeActive();
        } else {
            // Before API 30 isNightModeActive is not available, so the night bits of uiMode (mask
            // 48) are compared with the night value 32. For example, uiMode 33 gives true and 17
            // gives false.
            isNight = (configuration.uiMode & 48) == 32;
        }

        sb.r0_2 nightMode = viewModel.nightMode;
        nightMode.getClass();
        nightMode.n(null, Boolean.valueOf(isNight));

        return Pa.p_2.a;
    }
}
