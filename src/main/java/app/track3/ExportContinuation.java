/*
 * Continuation for StateMapper.emit. On resume it keeps the result and sets the sign bit of
 * labelState, then calls emit again with a null value and itself, returning emit's result.
 */
package app.track3;

import app.backup.StateMapper;

public final class ExportContinuation extends Va.ContinuationImpl {
    public final StateMapper owner;
    public Object result;
    public int labelState;
    public ExportContinuation(StateMapper owner, Ta.Continuation completion) {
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
