/*
 * Holds the resume state for a suspending call of StateMapper's h method; on resume it saves the
 * result, sets the label's top bit and calls h again with itself.
 */
package app.track3;

import app.backup.StateMapper;

public final class ContinuationState extends Va.c_2 {
    public Object result;
    public final StateMapper owner;
    public int label;

    public ContinuationState(StateMapper stateMapper, Ta.c_2 continuation) {
        super(continuation);
        this.owner = stateMapper;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only bit 31, so the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.h(null, this);
    }
}
