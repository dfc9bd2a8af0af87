/*
 * Resumption object for StateMapper.h: on m it stores the incoming value, raises the sign bit of
 * label, and hands itself back to h with a null first argument.
 */
package app.sport.motion;

import app.backup.StateMapper;

public final class ResumeContinuation extends Va.c_2 {

    public final StateMapper owner;

    // 方法返回值
    public Object result;

    // 状态机 label + 最高位标志
    public int label;

    public ResumeContinuation(StateMapper owner,
                              Ta.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;

        this.label |= 0x80000000;

        return this.owner.h(null, this);
    }
}
