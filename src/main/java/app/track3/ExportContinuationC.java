/*
 * StateMapper continuation that records the resumed result and marks labelState with its sign bit.
 * It then returns whatever emit(null, this) on the owner returns.
 */
package app.track3;

import app.backup.StateMapper;

public final class ExportContinuationC extends Va.ContinuationImpl {
    public final StateMapper owner;
    public Object result;
    public int labelState;
    public ExportContinuationC(StateMapper owner, Ta.Continuation completion) {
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
