/*
 * Continuation for TrackSummaryProvider.emit. On resume it saves the result and sets the sign bit
 * of labelState, then calls emit again with null and itself.
 */
package app.track3;

public final class ShareContinuation extends Va.ContinuationImpl {
    public final TrackSummaryProvider owner;
    public Object result;
    public int labelState;
    public ShareContinuation(TrackSummaryProvider owner, Ta.Continuation completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
