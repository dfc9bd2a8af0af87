/*
 * Continuation for StateMapper.emit. Resuming stores the result and sets the sign bit of
 * labelState, then calls emit once more with null and itself, passing its return value back.
 */
package app.track3;

import app.backup.StateMapper;

public final class RouteContinuation extends Va.ContinuationImpl {
    public final StateMapper owner;
    public int labelState;
    public Object result;
    public RouteContinuation(StateMapper owner, Ta.Continuation completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
