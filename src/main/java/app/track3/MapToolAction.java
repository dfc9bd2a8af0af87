/*
 * Composable callback that draws one part of the home map UI from the captured h0.p_2 value and
 * MapViewModel. kind 0 draws the action button, 1 the home container, and anything else the home
 * screen.
 */
package app.track3;

import app.captions.HomeComposables;

public final class MapToolAction implements eb.Function2 {
    public final int kind;
    public final h0.p_2 mapBridge;
    public final MapViewModel host;
    /**
     * changed is not stored, and only kind decides which composable runs.
     */
    public MapToolAction(h0.p_2 mapBridge, MapViewModel host, int changed, int kind) {
        this.kind = kind;
        this.mapBridge = mapBridge;
        this.host = host;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.kind;
        V.Composer composer = (V.Composer) composerArg;
        Integer num = (Integer) changedArg;
        num.getClass();
        switch (variant) {
            case 0:
                HomeComposables.showActionButton(this.mapBridge, this.host, composer, V.b_2.D(1));
                break;
            case 1:
                HomeComposables.showHomeContainer(this.mapBridge, this.host, composer, V.b_2.D(1));
                break;
            default:
                // This branch alone passes V.b_2.D(7) instead of V.b_2.D(1).
                HomeComposables.showHomeScreen(this.mapBridge, this.host, composer, V.b_2.D(7));
                break;
        }
        return Pa.Unit.INSTANCE;
    }
}
