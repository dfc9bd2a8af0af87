/*
 * Continuation bound to a StateMapper. Resuming it stores the result, sets the top bit of
 * labelState, and re-enters the owner's emit with null and this object.
 */
package app.track3;

import app.backup.StateMapper;

public final class ExportContinuationB extends Va.ContinuationImpl {
    public final StateMapper owner;
    public Object result;
    public int labelState;
    public ExportContinuationB(StateMapper owner, Ta.Continuation completion) {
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
