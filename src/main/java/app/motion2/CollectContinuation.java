/*
 * Continuation frame for a suspending emit on the held FlowCollector. On resume it stores the
 * result and sets the sign bit of label to mark a resumption. It then calls emit again with a null
 * value and itself, so emit reads its progress from this frame.
 */
package app.motion2;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector owner;

    public CollectContinuation(FlowCollector owner, Continuation completion) {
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
