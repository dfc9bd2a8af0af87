/*
 * StateMapper continuation. When resumed, it keeps the result, sets the top bit of labelState, and
 * returns the owner's emit(null, this) result.
 */
package app.track3;

import app.backup.StateMapper;

public final class SaveContinuation extends Va.ContinuationImpl {
    public final StateMapper owner;
    public Object result;
    public int labelState;
    public SaveContinuation(StateMapper owner, Ta.Continuation completion) {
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
