/*
 * Wraps a sb.e0_2 source so that its collectors are first wrapped in a StateMapper. Kind 0 uses
 * mode 2, and any other kind uses mode 21.
 */
package app.track3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.backup.StateMapper;

public final class FlowFactory implements sb.h_2 {
    public final int kind;
    public final sb.e0_2 channel;

    public FlowFactory(sb.e0_2 channel, int i) {
        this.kind = i;
        this.channel = channel;
    }

    @Override
    public final Object b(sb.i_2 collector, Ta.c_2 continuation) {
        // A new StateMapper is built per call around the caller's collector. Each branch returns
        // COROUTINE_SUSPENDED.
        switch (this.kind) {
            case 0:
                this.channel.b(new StateMapper(collector, 2), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            default:
                this.channel.b(new StateMapper(collector, 21), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }
}
