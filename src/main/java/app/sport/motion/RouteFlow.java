/*
 * Flow source that wraps each downstream collector in a StateMapper, built with 16 for kind 0 and
 * 23 for any other kind, and collects the FlowCollectorWrapper source into it.
 */
package app.sport.motion;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.backup.StateMapper;

import app.area.FlowCollectorWrapper;

public final class RouteFlow implements sb.h_2 {
    public final int kind;
    public final FlowCollectorWrapper source;

    public RouteFlow(FlowCollectorWrapper source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object b(sb.i_2 flowCollector, Ta.c_2 continuation) {
        switch (this.kind) {
            case 0: {
                StateMapper stateMapper = new StateMapper(flowCollector, 16);
                Object obj = this.source.b(stateMapper, continuation);
                // COROUTINE_SUSPENDED passes through unchanged so the caller can suspend; any
                // other result from source.b is replaced by Pa.p_2.a.
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Pa.p_2.a;
            }
            default: {
                StateMapper stateMapper = new StateMapper(flowCollector, 23);
                Object obj = this.source.b(stateMapper, continuation);
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Pa.p_2.a;
            }
        }
    }
}
