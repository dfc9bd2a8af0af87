/*
 * A composable lambda that renders AppUtils.MapStatusPanel with the captured modifier, map
 * controller, composer state and callback. Both switch branches make the same call with the same
 * key, so index does not change the output.
 */
package app.backup;

import app.analytics2.AppUtils;
import app.map.overlay.MapController2;

import compose.ComposeUtils;
import V.Composer;
import V.ComposerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.Modifier2;

public final class SwitchingLambda implements Function2 {
    public final Modifier2 mapState;
    public final MapController2 trackState;
    public final ComposerState markerState;
    public final Function2 callback;
    public final int index;

    /**
     * Only the last int argument is stored, as index; the fifth argument i is discarded.
     */
    public SwitchingLambda(Modifier2 modifier2, MapController2 mapController2, ComposerState composerState, Function2 function2, int i, int i2) {
        this.index = i2;
        this.mapState = modifier2;
        this.trackState = mapController2;
        this.markerState = composerState;
        this.callback = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Function2 function2 = this.callback;
        ComposerState composerState = this.markerState;
        MapController2 mapController2 = this.trackState;
        Modifier2 modifier2 = this.mapState;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // The value from getKey(28167) becomes MapStatusPanel's final int argument. The
                // changed mask passed in obj2 is ignored.
                int a = ComposeUtils.getKey(28167);
                AppUtils.MapStatusPanel(modifier2, mapController2, composerState, function2, composer, a);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int a2 = ComposeUtils.getKey(28167);
                AppUtils.MapStatusPanel(modifier2, mapController2, composerState, function2, composer2, a2);
                return Unit.INSTANCE;
        }
    }
}
