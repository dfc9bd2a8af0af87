/*
 * Reacts to a Mapbox MapLoaded event in one of two ways, chosen by type. Type 0 treats the payload
 * as an AnimVideoActivity, logs OnMapLoaded when the configured log level passes the Debug
 * comparison, and sends MapLoadedEvent.INSTANCE to its view model's handleAction. Any other type
 * reads the payload's value as a Function1 and invokes it with null.
 */
package app.map.track;

import android.util.Log;

import com.iq.zujimap.ui.act.anim.AnimVideoActivity;

import kotlin.jvm.functions.Function1;

public final class MapEventHandler {
    public final int mode;
    public final Object target;

    public MapEventHandler(int type, Object payload) {
        this.mode = type;
        this.target = payload;
    }

    public final void onEvent(com.mapbox.maps.MapLoaded event) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                AnimVideoActivity activity = (AnimVideoActivity) target;
                int requestCode = AnimVideoActivity.REQUEST_CODE;
                if (app.media.LogLevel.Debug.compareTo(app.media.LogConfig.logLevel) >= 0) {
                    Log.d("FLog.Maps", "OnMapLoaded");
                }
                activity.getViewModel().handleAction(MapLoadedEvent.INSTANCE);
                return;
            default:
                ((Function1) ((V.X_2) target).getValue()).invoke(null);
                return;
        }
    }
}
