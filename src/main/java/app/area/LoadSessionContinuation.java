/*
 * Continuation for SuspendLambdaDispatcher.invokeSuspend: m saves the resumed value in result,
 * sets the sign bit of label and re-enters invokeSuspend with itself as the continuation.
 */
package app.area;

import app.ui.graphics.SuspendLambdaDispatcher;

public final class LoadSessionContinuation extends Va.c_2 {

    public final SuspendLambdaDispatcher service;

    public LoadSessionContinuation(SuspendLambdaDispatcher service, Ta.c_2 completion) {
        super(completion);
        this.service = service;
    }

    public Object result;

    public int label;

    @Override
    public final Object m(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return service.invokeSuspend(null, this);
    }
}
