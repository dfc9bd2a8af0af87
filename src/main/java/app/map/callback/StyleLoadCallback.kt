/*
 * Receives a loaded style F_2 through a() and acts on it according to kind. Kind 0 calls target as
 * a function, kind 1 logs the name of a MapStyleSource, kind 2 stores the style on an l_2 and
 * notifies its listeners, and any other kind stores it on a v_2.
 */
package app.map.callback

import android.util.Log
import app.media.LogConfig
import app.media.LogLevel
import app.map.track.MapStyleSource
import com.mapbox.maps.E_2
import com.mapbox.maps.F_2
import com.mapbox.maps.l_2
import com.mapbox.maps.v_2

/** Style-loaded callback whose action on the loaded style is selected by [kind]. */
class StyleLoadCallback(
    val kind: Int,
    val target: Any
) : E_2 {

    /**
     * Wraps a plain lambda as kind 0.
     */
    constructor(block: (F_2) -> Unit) :
        this(0, block)

    override fun a(style: F_2) {
        when {
            kind == 0 -> {
                (target as (F_2) -> Unit).invoke(style)
            }

            kind == 1 -> {
                target as MapStyleSource
                // Logs only when the configured level is at or below Debug.
                if (LogLevel.Debug >= LogConfig.logLevel) {
                    Log.d("FLog.Maps", "loadStyleUri ${target.name} finished")
                }
            }

            kind == 2 -> {
                target as l_2
                // Stores the style before notifying, so any listener reading j sees the new style.
                target.j = style
                for (listener in target.f.listeners) {
                    listener.onStyleLoaded(style)
                }
            }

            else -> {
                target as v_2
                target.e = style
            }
        }
    }
}
