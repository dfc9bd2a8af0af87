/*
 * Resumes a suspended call on StateMapper by storing the incoming result, setting the sign bit of
 * labelBits (the usual resume flag for such state machines), and handing itself back to
 * StateMapper.dispatch.
 */
package app.footprint;

import app.backup.StateMapper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import sb.FlowCollector2;

public final class ResultContinuation extends ContinuationImpl {
    public FlowCollector2 flow;
    public Object result;
    /**
     * Holds the state-machine label; its top bit is forced on by invokeSuspend before every
     * re-entry.
     */
    public int labelBits;
    public final StateMapper source;

    public ResultContinuation(StateMapper source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.source.dispatch(null, this);
    }
}
