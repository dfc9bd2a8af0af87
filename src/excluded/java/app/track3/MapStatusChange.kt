package app.track3

import app.dispatch2.MapEventDispatcher
import app.device.DeviceInfo

/**
 * Equality and hashing come only from status.
 */
data class MapChange(
    val status: MapEventDispatcher,
) : DeviceInfo()
