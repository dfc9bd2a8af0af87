package app.dispatch2

import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.model.LatLng

/** A map camera being set up: its [position], [tilt] (the overlook) and zoom level, built into a map status. */
class CameraPositionBuilder {
    var position: LatLng? = null
    var tilt: Float = 0f
    private var zoomLevel: Float = 0f

    fun zoom(level: Float) {
        zoomLevel = level
    }

    fun build(): MapStatus = MapStatus(0f, position, tilt, zoomLevel, null)
}
