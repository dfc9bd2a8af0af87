/*
 * Resumption state for StateMapper.dispatch: m keeps the resumed value in result, sets the sign
 * bit of label, then re-enters dispatch passing this continuation.
 */
package app.area;

import app.backup.StateMapper;

public final class LoadCityContinuation extends Va.c_2 {

    public final StateMapper service;

    public LoadCityContinuation(StateMapper service, Ta.c_2 completion) {
        super(completion);
        this.service = service;
    }

    public Object result;

    public int label;

    @Override
    public final Object m(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return service.dispatch(null, this);
    }
}
