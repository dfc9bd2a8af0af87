/*
 * Continuation frame for a suspending emit on the owner collector. On resume it keeps the result
 * and ORs the sign bit into label to signal a resumption. It then calls emit again with null and
 * itself, so emit continues from the stored state.
 */
package app.motion2;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector owner;

    public ProcessContinuation(FlowCollector owner, Continuation completion) {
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
