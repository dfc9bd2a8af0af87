/*
 * Resumption object for ChartDataCollector.h: on m it saves the value, raises the sign bit of
 * label, and calls h again with a null first argument.
 */
package app.sport.motion;

public final class ResumeContinuation3 extends Va.c_2 {

    public final ChartDataCollector owner;

    // 方法返回值
    public Object result;

    // 状态机 label + 最高位标志
    public int label;

    public ResumeContinuation3(ChartDataCollector owner,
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
