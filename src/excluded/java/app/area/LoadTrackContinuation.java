/*
 * Resumption object for StateMapper.dispatch: m puts the resumed value into result, sets the sign
 * bit of label and re-enters dispatch with this continuation.
 */
package app.area;

import app.backup.StateMapper;

public final class LoadTrackContinuation extends Va.c_2 {

    public final StateMapper service;

    public LoadTrackContinuation(StateMapper service, Ta.c_2 completion) {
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
