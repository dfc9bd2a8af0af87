package app.location

import android.content.Context
import android.location.LocationListener
import android.location.LocationManager
import app.context.AppContext

/**
 * The shared probe of a location session: the listener and callback of the locating in progress. A location
 * client's session ends through it ([stopLocating], then both cleared under its lock).
 */
class LocationProbe private constructor() {
    var listener: Any? = null
    var callback: Any? = null

    /** Stops the updates the system's location manager gives the listener. */
    fun stopLocating() {
        val updates = listener as? LocationListener ?: return
        (AppContext.get().getSystemService(Context.LOCATION_SERVICE) as LocationManager).removeUpdates(updates)
    }

    companion object {
        @JvmStatic
        val instance = LocationProbe()
    }
}
