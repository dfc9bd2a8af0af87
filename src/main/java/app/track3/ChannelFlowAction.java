/*
 * Flow that collects the wrapped flow through a StateMapper wrapped around the downstream
 * collector; kind 0 builds the mapper with mode 3, and every other kind uses mode 7.
 */
package app.track3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.backup.StateMapper;

public final class ChannelFlowAction implements sb.Flow {
    public final int kind;
    public final sb.a0_2 flow;

    public ChannelFlowAction(sb.a0_2 flow, int kind) {
        this.kind = kind;
        this.flow = flow;
    }

    @Override
    public final Object collect(sb.FlowCollector collector, Ta.Continuation continuation) {
        int variant = this.kind;
        sb.a0_2 flow = this.flow;
        switch (variant) {
            case 0:
                StateMapper mapper = new StateMapper(collector, 3);
                flow.collect(mapper, continuation);
                break;
            default:
                StateMapper mapper2 = new StateMapper(collector, 7);
                flow.collect(mapper2, continuation);
                break;
        }
        // The upstream collect's own return value is discarded, so this method returns
        // COROUTINE_SUSPENDED in every case.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
