/*
 * Click handler that sends one intent, chosen by kind, to MapViewModel.handleIntent. Kinds 0
 * through 5 all send Engine2, 6 sends CameraRotate, 7 sends MapScreenIntent, 8 sends
 * OpenDatePicker(1), and anything else sends OpenDatePicker(2).
 */
package app.track3;

public final class ScreenActionRunnable implements eb.Function0 {
    public final int kind;
    public final MapViewModel host;

    /** The home toolbar's "更多" (TrackToolbar): the map settings, kind 7. */
    public ScreenActionRunnable(MapViewModel host) {
        this(host, 7);
    }

    /**
     * Kinds 0 to 7 dispatch a shared singleton, while 8 and above build a new picker intent on
     * every call.
     */
    public ScreenActionRunnable(MapViewModel host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.host.handleIntent(Engine2.INSTANCE);
                break;
            case 1:
                this.host.handleIntent(Engine2.INSTANCE);
                break;
            case 2:
                this.host.handleIntent(Engine2.INSTANCE);
                break;
            case 3:
                this.host.handleIntent(Engine2.INSTANCE);
                break;
            case 4:
                this.host.handleIntent(Engine2.INSTANCE);
                break;
            case 5:
                this.host.handleIntent(Engine2.INSTANCE);
                break;
            case 6:
                this.host.handleIntent(CameraRotate.INSTANCE);
                break;
            case 7:
                this.host.handleIntent(MapScreenIntent.INSTANCE);
                break;
            case 8:
                // The picker is held as a PickItem, which is the type handleIntent receives it
                // through.
                PickItem firstPick = new OpenDatePicker(1);
                this.host.handleIntent(firstPick);
                break;
            default:
                PickItem secondPick = new OpenDatePicker(2);
                this.host.handleIntent(secondPick);
                break;
        }
        return Pa.Unit.INSTANCE;
    }
}
