/*
 * Flow adapter whose collect collects the upstream flow, passing each value through a StateMapper
 * wrapped around the downstream collector. kind picks the mapper mode: 0 gives mode 0, 1 gives 8,
 * 2 gives 9, 3 gives 10, and any other kind gives 19. TrackPointViewModel uses kind 0 to derive
 * its state flow from the points flow.
 */
package app.backup;

import Pa.Unit;
import Ta.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sb.FlowCollector;
import sb.FlowCollector2;

public final class TrackFlowDelegate implements FlowCollector {
    /**
     * Source flow, collected once for each collect call on this delegate.
     */
    public final FlowCollector upstream;
    public final int kind;

    public TrackFlowDelegate(FlowCollector flowCollector, int i) {
        this.kind = i;
        this.upstream = flowCollector;
    }

    @Override
    public final Object collect(FlowCollector2 flowCollector2, Continuation continuation) {
        int i = this.kind;
        FlowCollector flowCollector = this.upstream;
        // Each kind wraps the downstream collector with a different mapping mode.
        switch (i) {
            case 0:
                StateMapper stateMapper = new StateMapper(flowCollector2, 0);
                Object collect = flowCollector.collect(stateMapper, continuation);
                // If upstream returns the suspension marker, it is passed back so the caller
                // suspends too. Any other completion result is replaced by Unit.
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                }
                return collect;
            case 1:
                StateMapper stateMapper2 = new StateMapper(flowCollector2, 8);
                Object collect2 = flowCollector.collect(stateMapper2, continuation);
                if (collect2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect2 = Unit.INSTANCE;
                }
                return collect2;
            case 2:
                StateMapper stateMapper3 = new StateMapper(flowCollector2, 9);
                Object collect3 = flowCollector.collect(stateMapper3, continuation);
                if (collect3 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect3 = Unit.INSTANCE;
                }
                return collect3;
            case 3:
                StateMapper stateMapper4 = new StateMapper(flowCollector2, 10);
                Object collect4 = flowCollector.collect(stateMapper4, continuation);
                if (collect4 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect4 = Unit.INSTANCE;
                }
                return collect4;
            default:
                // Kinds from 4 up, and negative kinds, all use mode 19.
                StateMapper stateMapper5 = new StateMapper(flowCollector2, 19);
                Object collect5 = flowCollector.collect(stateMapper5, continuation);
                if (collect5 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect5 = Unit.INSTANCE;
                }
                return collect5;
        }
    }
}
