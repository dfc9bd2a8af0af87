/*
 * Hands a map path, a map sheet list and a MapStatisticBean to the "share_light" destination. m
 * stores them under "map_path", "map_sheet" and "map_statistic" on the handle from
 * bridge.b.g().d(), then calls bridge.c with NavigateFlagSetter.THIRD. i builds a fresh copy
 * through j and runs m on it at once with Pa.p_2.a.
 */
package app.track3;

import java.util.List;

import kotlin.ResultKt;
import com.iq.zujimap.bean.MapStatisticBean;

public final class ShareLightJob extends Va.i_2 implements eb.d_2 {

    public final v3.m_2 bridge;
    public final String mapPath;
    public final List mapSheet;
    public final MapStatisticBean statistic;

    public ShareLightJob(v3.m_2 bridge, String mapPath, List mapSheet, MapStatisticBean statistic, Ta.c_2 continuation) {
        super(2, continuation);
        this.bridge = bridge;
        this.mapPath = mapPath;
        this.mapSheet = mapSheet;
        this.statistic = statistic;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        pb.x_2 coroutineScope = (pb.x_2) scope;
        ShareLightJob job = (ShareLightJob) j((Ta.c_2) continuation, coroutineScope);
        Pa.p_2 unit = Pa.p_2.a;
        job.m(unit);
        return unit;
    }

    @Override
    public final Ta.c_2 j(Ta.c_2 continuation, Object scope) {
        List mapSheet = this.mapSheet;
        MapStatisticBean statistic = this.statistic;
        return new ShareLightJob(bridge, mapPath, mapSheet, statistic, continuation);
    }

    @Override
    public final Object m(Object result) {
        ResultKt.throwOnFailure(result);

        v3.m_2 bridge = this.bridge;
        v3.i_2 entry = bridge.b.g();
        // With no entry or handle, the three values are dropped, but navigation to "share_light"
        // still happens with none of the keys set.
        if (entry != null) {
            androidx.lifecycle.Q handle = entry.d();
            if (handle != null) {
                handle.e(mapPath, "map_path");
                handle.e(mapSheet, "map_sheet");
                handle.e(statistic, "map_statistic");
            }
        }
        bridge.c("share_light", NavigateFlagSetter.THIRD);
        return Pa.p_2.a;
    }
}
