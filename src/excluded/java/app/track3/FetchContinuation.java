/*
 * Holds the resume state for a suspending call of StateMapper's h method. Its extra public fields
 * keep values across suspension. On resume it stores the result, sets label's top bit and calls h
 * again with itself.
 */
package app.track3;

import app.auth2.ApiFactory;
import app.backup.StateMapper;

public final class FetchContinuation extends Va.c_2 {
    public sb.i_2 collector;
    public Object result;
    public int step;
    public long timestamp;
    public FetchContinuation continuation;
    public ApiFactory apiFactory;
    public final StateMapper owner;
    public int label;

    public FetchContinuation(StateMapper stateMapper, Ta.c_2 continuation) {
        super(continuation);
        this.owner = stateMapper;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.h(null, this);
    }
}
