/*
 * Continuation frame for a suspending call on StateMapper: on resume it stores the resumed value,
 * sets the top bit of label, and re-enters the owner's dispatch with itself as the frame.
 */
package app.backup;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallContinuation extends ContinuationImpl {
    public final StateMapper owner;
    public Object result;
    public int label;

    public SuspendingCallContinuation(StateMapper delegate, Continuation completion) {
        super(completion);
        this.owner = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its low bits, so dispatch can tell a resumed
        // frame from a fresh one only by that bit.
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatch(null, this);
    }
}
