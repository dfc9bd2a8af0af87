/*
 * Resumption state for StateMapper.h: m saves the value it is resumed with, sets the top bit of
 * label, and calls h again with a null first argument and itself.
 */
package app.sport.motion;

import app.backup.StateMapper;

public final class ReadContinuation extends Va.c_2 {

    public final StateMapper owner;

    // 保存 suspend 方法的返回值
    public Object result;

    // 状态机 label，用高位做重入标记
    public int label;

    public ReadContinuation(StateMapper owner,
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
