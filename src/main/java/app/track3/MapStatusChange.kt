/*
 * Wraps a Baidu MapStatus value as a DeviceInfo subtype for passing on.
 */
package app.track3

import com.baidu.mapapi.map.MapStatus as MapEventDispatcher
import app.device.DeviceInfo

data class MapChange(
    val status: MapEventDispatcher,
) : DeviceInfo()
