/*
 * Continuation for StateMapper.dispatch: on resume, m writes the value into result, sets the top
 * bit of label and calls dispatch again with itself as continuation.
 */
package app.area;

import app.backup.StateMapper;

public final class LoadMotionContinuation extends Va.c_2 {

    public final StateMapper service;

    public LoadMotionContinuation(StateMapper service, Ta.c_2 completion) {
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
