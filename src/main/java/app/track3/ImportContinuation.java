/*
 * Continuation for a StateMapper's emit. Each resume saves the incoming result and ORs
 * Integer.MIN_VALUE into labelState, then calls emit again with a null value and itself.
 */
package app.track3;

import app.backup.StateMapper;

public final class ImportContinuation extends Va.ContinuationImpl {
    public final StateMapper owner;
    public Object result;
    public int labelState;
    public ImportContinuation(StateMapper owner, Ta.Continuation completion) {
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
