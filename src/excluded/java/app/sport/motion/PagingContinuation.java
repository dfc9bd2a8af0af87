/*
 * Resumption state for MotionViewModel.loadServerMotions, holding the owner, the last result, a
 * label word, and an iterator and list kept across suspensions.
 */
package app.sport.motion;

import java.util.Iterator;
import java.util.List;

public final class PagingContinuation extends Va.c_2 {
    public final MotionViewModel owner;

    public Object result;

    // 状态机 label + 最高位标志
    public int labelIndex;

    public Iterator iterator;

    public List items;

    public PagingContinuation(MotionViewModel owner,
                              Va.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;

        this.labelIndex |= 0x80000000;

        // Re-enters loadServerMotions with 0 and this object, and returns whatever that call
        // returns.
        return MotionViewModel.loadServerMotions(this.owner, 0, this);
    }
}
