/*
 * A continuation frame for the static MotionTrackViewModel.loadTrack. When resumed, it stores the
 * value in result, sets the sign bit of label and calls loadTrack again with the view model and
 * this frame, which carries result and label.
 */
package app.motion;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StaticResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MotionTrackViewModel viewModel;

    public StaticResumeContinuation(MotionTrackViewModel motionTrackViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = motionTrackViewModel;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // sign bit marks this continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return MotionTrackViewModel.loadTrack(this.viewModel, this);
    }
}
