/*
 * On m, it saves the result, sets the top bit of label, and calls
 * MapTrackViewModel.fitCameraToPoints with the stored view model and itself, returning whatever
 * that call returns.
 */
package app.map.track;

public final class PlaybackStateContinuation extends Va.c_2 {
    public Object result;
    public int label;
    public final MapTrackViewModel viewModel;

    public PlaybackStateContinuation(MapTrackViewModel mapTrackViewModel, Va.c_2 completion) {
        super(completion);
        this.viewModel = mapTrackViewModel;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        // Marks the state machine as resumed.
        this.label |= 0x80000000;
        return MapTrackViewModel.fitCameraToPoints(this.viewModel, this);
    }
}
