/*
 * On invoke, sends PlaybackEvent.REPLAY to the view model's handleAction when type is 0 and STOP
 * for any other type, returning Pa.p_2.a in both cases.
 */
package app.map.track;

public final class PlaybackEventDispatcher implements eb.a_2 {
    public final int mode;
    public final MapTrackViewModel viewModel;

    public PlaybackEventDispatcher(MapTrackViewModel model, int type) {
        this.mode = type;
        this.viewModel = model;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.viewModel.handleAction(PlaybackEvent.REPLAY);
                break;
            default:
                this.viewModel.handleAction(PlaybackEvent.STOP);
                break;
        }
        return Pa.p_2.a;
    }
}
