/*
 * Switches the MapViewModel to tab index 1, then stores an ImportTrackBean of the start and end
 * times under the key "anim_import_from_track" on the handle reached through bridge.b.g().d(). i
 * builds a fresh copy through j, bound to the given continuation, and runs m on it at once with
 * Pa.p_2.a. The times therefore travel by copy, not through shared state.
 */
package app.track3;

import app.bean.ImportTrackBean;
import kotlin.ResultKt;

public final class AnimImportJob extends Va.i_2 implements eb.d_2 {

    public final long startTime;
    public final long endTime;
    public final MapViewModel viewModel;
    public final v3.m_2 bridge;

    public AnimImportJob(MapViewModel viewModel, v3.m_2 bridge, long startTime, long endTime, Ta.c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.bridge = bridge;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        pb.x_2 coroutineScope = (pb.x_2) scope;
        return ((AnimImportJob) j((Ta.c_2) continuation, coroutineScope)).m(Pa.p_2.a);
    }

    @Override
    public final Ta.c_2 j(Ta.c_2 continuation, Object scope) {
        long startTime = this.startTime;
        long endTime = this.endTime;
        return new AnimImportJob(viewModel, bridge, startTime, endTime, continuation);
    }

    @Override
    public final Object m(Object result) {
        ResultKt.throwOnFailure(result);

        // The tab switch is sent before the lookup, so it happens even when no entry or handle is
        // found and nothing is stored.
        viewModel.handleIntent(new TabIndex(1));
        v3.i_2 entry = bridge.b.g();
        if (entry != null) {
            androidx.lifecycle.Q handle = entry.d();
            if (handle != null) {
                ImportTrackBean bean = new ImportTrackBean(startTime, endTime);
                handle.e(bean, "anim_import_from_track");
                return Pa.p_2.a;
            }
        }
        return null;
    }
}
