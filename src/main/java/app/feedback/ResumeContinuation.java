/*
 * Holds the suspension state of a call to owner.uploadPicture and re-enters that method when
 * resumed.
 */
package app.feedback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of PictureViewModel.uploadPicture.
 */
public final class ResumeContinuation extends ContinuationImpl {
    public final PictureViewModel owner;
    /**
     * 挂起点
     */
    public int label;
    public Picture parent;

    public Object result;

    public ResumeContinuation(PictureViewModel reportKeyList, ContinuationImpl continuation) {
        super(continuation);
        this.owner = reportKeyList;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value and sets label's sign bit. It then calls uploadPicture with
        // null arguments and this object, returning whatever that call returns.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object obj2 = this.owner.uploadPicture(null, null, this);
        return obj2;
    }
}
