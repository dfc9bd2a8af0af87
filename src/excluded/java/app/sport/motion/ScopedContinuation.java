/*
 * Resumption state for the owner's a method: m keeps the incoming value, sets the top bit of
 * labelIndex, and re-invokes a with 0.0f and itself.
 */
package app.sport.motion;

public final class ScopedContinuation extends Va.c_2 {

    public final G3.k owner;

    public Object result;

    // 状态机 label + 最高位标志
    public int labelIndex;

    public ScopedContinuation(G3.k owner,
                              Ta.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;

        this.labelIndex |= 0x80000000;

        return this.owner.a(0.0f, this);
    }
}
