/*
 * Click callback that sends a theme token to the map view model. Index 0 sends TOKENS_DARK, and
 * every other index, such as 1 or 5, sends TOKENS_LIGHT.
 */
package app.footprint2;

public final /* synthetic */ class StateUpdateAction implements eb.ClickCallback {
    public final /* synthetic */ int index;
    public final /* synthetic */ MotionMapViewModel owner;

    public StateUpdateAction(MotionMapViewModel motionMapViewModel, int i) {
        this.index = i;
        this.owner = motionMapViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.owner.handleEvent(ThemeTokens.TOKENS_DARK);
                break;
            default:
                this.owner.handleEvent(ThemeTokens.TOKENS_LIGHT);
                break;
        }
        return Pa.Unit.INSTANCE;
    }
}
