/*
 * On m, it saves the result, sets the top bit of label and calls h on the stored receiver with
 * null and itself, returning h's result.
 */
package app.map.track;

public final class RouteRepoContinuation extends Va.c_2 {
    public Object result;
    public int label;
    public final J.f0_2 receiver;

    public RouteRepoContinuation(J.f0_2 receiver, Ta.c_2 completion) {
        super(completion);
        this.receiver = receiver;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        // Marks the state machine as resumed.
        this.label |= 0x80000000;
        return this.receiver.h(null, this);
    }
}
