/*
 * Flow that collects the wrapped source through a StateMapper wrapped around the downstream
 * collector; kind 0 uses mode 4, and any other kind uses mode 5.
 */
package app.track3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.backup.StateMapper;

public final class SourceFlowAction implements sb.Flow {
    public final int kind;
    public final sb.Y_2 source;

    public SourceFlowAction(sb.Y_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object collect(sb.FlowCollector collector, Ta.Continuation continuation) {
        int variant = this.kind;
        sb.Y_2 upstream = this.source;
        switch (variant) {
            case 0:
                StateMapper mapper = new StateMapper(collector, 4);
                // The source is cast to sb.r0_2 before collecting, so a source of any other type
                // throws ClassCastException.
                sb.r0_2 flowImpl = (sb.r0_2) upstream;
                flowImpl.collect(mapper, continuation);
                break;
            default:
                StateMapper mapper2 = new StateMapper(collector, 5);
                flowImpl = (sb.r0_2) upstream;
                flowImpl.collect(mapper2, continuation);
                break;
        }

        // The upstream collect's return value is discarded, so COROUTINE_SUSPENDED is returned in
        // every case.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
