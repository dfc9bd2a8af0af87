/*
 * Continuation for TrackSummaryProvider.emit that also has fields for a OneDay bean and a
 * collector. On resume it stores the result and sets the sign bit of labelState, then calls emit
 * with null and itself.
 */
package app.track3;

public final class TrackPointsContinuation extends Va.ContinuationImpl {
    public final TrackSummaryProvider owner;
    public Object result;
    public int labelState;
    public OneDay bean;
    public sb.FlowCollector collector;
    public TrackPointsContinuation(TrackSummaryProvider owner, Ta.Continuation completion) {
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
