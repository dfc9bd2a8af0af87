/*
 * Holds StateMapper.dispatch state between suspensions: m stores the resumed value in result, sets
 * the sign bit of label and re-enters dispatch with this object.
 */
package app.area;

import app.backup.StateMapper;

public final class LoadPointContinuation extends Va.c_2 {

    public final StateMapper service;

    public LoadPointContinuation(StateMapper service, Ta.c_2 completion) {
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
