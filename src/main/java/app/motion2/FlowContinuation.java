/*
 * Continuation frame for emit on the source FlowCollector. On resume it records the result and
 * sets label's sign bit to flag a resumption. It then re-enters emit with a null value and itself,
 * so emit resumes from the state stored here.
 */
package app.motion2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector source;

    public FlowContinuation(FlowCollector source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.source.emit(null, this);
    }
}
