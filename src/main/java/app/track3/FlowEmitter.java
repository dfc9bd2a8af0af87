/*
 * Wraps an upstream flow so each collector gets a StateMapper in between. The kind chooses the
 * StateMapper's int mode, and b subscribes the wrapper with the caller's continuation.
 */
package app.track3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.backup.StateMapper;

public final class FlowEmitter implements sb.h_2 {
    /**
     * Maps to a StateMapper mode: 0 to 1, 1 to 12, 2 to 13, 3 to 14, 4 to 15, 5 to 17, 6 to 20 and
     * 7 to 22. Any other value maps to 24.
     */
    public final int kind;
    public final sb.r0_2 flow;

    public FlowEmitter(sb.r0_2 flow, int i) {
        this.kind = i;
        this.flow = flow;
    }

    @Override
    public final Object b(sb.i_2 collector, Ta.c_2 continuation) {
        switch (this.kind) {
            case 0:
                this.flow.b(new StateMapper(collector, 1), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 1:
                this.flow.b(new StateMapper(collector, 12), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 2:
                this.flow.b(new StateMapper(collector, 13), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 3:
                this.flow.b(new StateMapper(collector, 14), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 4:
                this.flow.b(new StateMapper(collector, 15), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 5:
                this.flow.b(new StateMapper(collector, 17), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 6:
                this.flow.b(new StateMapper(collector, 20), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 7:
                this.flow.b(new StateMapper(collector, 22), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            // Covers kind 8 and also any unlisted value, such as a negative one, which gets mode
            // 24.
            default:
                this.flow.b(new StateMapper(collector, 24), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }
}
