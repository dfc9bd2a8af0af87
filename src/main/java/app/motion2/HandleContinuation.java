/*
 * Continuation frame for a suspending emit on the owner FlowCollector. On resume it saves the
 * result and sets label's top bit to mark the call as resumed. It then calls emit again with null
 * and itself, so the collector continues from this frame.
 */
package app.motion2;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector owner;

    public HandleContinuation(FlowCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
