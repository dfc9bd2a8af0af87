/*
 * Flow source that, on b, wraps the downstream collector in a ChartDataCollector built with the
 * owner and a tag (0 for kind 0, 1 for any other kind), then passes it to the wrapped flow.
 */
package app.sport.motion;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
public final class FlowCollector implements sb.h_2 {
    public final int kind;
    public final sb.r0_2 flow;
    public final MotionViewModel owner;

    public FlowCollector(sb.r0_2 flow, MotionViewModel owner, int kind) {
        this.kind = kind;
        this.flow = flow;
        this.owner = owner;
    }

    @Override
    public final Object b(sb.i_2 collector, Ta.c_2 continuation) {
        switch (this.kind) {
            case 0: {
                ChartDataCollector map = new ChartDataCollector(collector, this.owner, 0);
                flow.b(map, continuation);
                // The value flow.b returns is discarded; COROUTINE_SUSPENDED is returned in every
                // case.
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            default: {
                ChartDataCollector map = new ChartDataCollector(collector, this.owner, 1);
                flow.b(map, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
    }
}
