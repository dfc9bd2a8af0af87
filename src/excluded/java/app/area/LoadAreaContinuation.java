/*
 * Continuation that carries StateMapper.dispatch across suspension: m saves the resumed value in
 * result, sets the sign bit of label and calls dispatch again with itself.
 */
package app.area;

import app.backup.StateMapper;

public final class LoadAreaContinuation extends Va.c_2 {

    public final StateMapper service;

    public LoadAreaContinuation(StateMapper service, Ta.c_2 completion) {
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
