/*
 * A continuation frame for MotionTrackViewModel.queryLocations. When resumed, it stores the value
 * in result, sets the sign bit of label and calls queryLocations again on the same view model,
 * passing this frame, which carries result and label.
 */
package app.motion;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InstanceResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MotionTrackViewModel viewModel;

    public InstanceResumeContinuation(MotionTrackViewModel motionTrackViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = motionTrackViewModel;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // sign bit marks this continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.queryLocations(this);
    }
}
