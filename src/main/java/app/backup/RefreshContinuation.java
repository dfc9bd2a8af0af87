/*
 * Continuation that stores the resume result and sets the sign bit of label before re-entering
 * TransitMode.refresh with itself. The sign bit is the usual Kotlin coroutine marker that a
 * suspended call is being resumed rather than started.
 */
package app.backup;

import Va.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public final TransitMode repo;
    public Object result;
    public int label;

    public RefreshContinuation(TransitMode trackMotionRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repo = trackMotionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TransitMode.refresh(this.repo, null, this);
    }
}
