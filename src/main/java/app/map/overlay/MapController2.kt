package app.map.overlay

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdate
import com.baidu.mapapi.map.MapStatusUpdateFactory

/**
 * The camera of a map screen: the status it starts from and, once the screen's map is bound to it
 * ([setMap]), the moves and animations the app asks for, made on that map. A move asked for
 * before a map is bound waits for it (only the last one). [mapStatus] follows the map after each
 * move; the map's status listener keeps it current during gestures, with [isMoving].
 */
class MapController2(initialCameraPosition: MapStatus) {

    /** True while the camera moves. */
    val isMoving = mutableStateOf(false)

    /** The camera's last known status. */
    val mapStatus = mutableStateOf(initialCameraPosition)

    /** The same as [mapStatus] (ResultHolder's name, as a map node's status holder). */
    val selectedCurrency get() = mapStatus

    private var map: BaiduMap? = null
    private var pending: MapStatusUpdate? = null

    /** Binds the camera to [map], or unbinds it (null): the map takes the camera's status, then a waiting move. */
    fun setMap(map: BaiduMap?) {
        if (this.map === map) return
        this.map = map
        if (map != null) {
            map.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus.value))
            pending?.let {
                pending = null
                map.setMapStatus(it)
            }
            mapStatus.value = map.mapStatus
        }
    }

    /** The same as [setMap] (a map node's updater binds the camera by this name). */
    fun bindTo(map: BaiduMap?) = setMap(map)

    /** The current status: the bound map's, else the last known one. */
    fun getMapStatus(): MapStatus = map?.mapStatus ?: mapStatus.value

    /** The same as [getMapStatus]. */
    fun currentStatus(): MapStatus = getMapStatus()

    /** Moves the camera at once. */
    fun setMapStatus(update: MapStatusUpdate) {
        val map = map
        if (map == null) {
            pending = update
            return
        }
        map.setMapStatus(update)
        mapStatus.value = map.mapStatus
    }

    /** The same as [setMapStatus]. */
    fun moveTo(update: MapStatusUpdate) = setMapStatus(update)

    /** The same as [setMapStatus]. */
    fun applyUpdate(update: MapStatusUpdate) = setMapStatus(update)

    /** Moves the camera at once to [status]. */
    fun applyStatus(status: MapStatus) {
        if (map == null) {
            pending = null
            mapStatus.value = status
        } else {
            setMapStatus(MapStatusUpdateFactory.newMapStatus(status))
        }
    }

    /** The same as [applyStatus]. */
    fun updateStatus(status: MapStatus) = applyStatus(status)

    /** Animates the camera over [durationMs] milliseconds. */
    fun animate(update: MapStatusUpdate, durationMs: Int) {
        val map = map
        if (map == null) {
            pending = update
            return
        }
        map.animateMapStatus(update, durationMs)
        mapStatus.value = map.mapStatus
    }

    /** The same as [animate]. */
    fun animateTo(update: MapStatusUpdate, durationMs: Int) = animate(update, durationMs)

    /** The same as [animate]. */
    fun animateUpdate(update: MapStatusUpdate, durationMs: Int) = animate(update, durationMs)

    /** The camera's status now (the same as [getMapStatus]). */
    val state: MapStatus get() = getMapStatus()

    /** The same as [animate]. */
    fun animateCamera(update: MapStatusUpdate, durationMs: Int) = animate(update, durationMs)

    /** The same as [animate]. */
    fun animateMapStatus(update: MapStatusUpdate, durationMs: Int) = animate(update, durationMs)

    /** The same as [animate] (shrunk name: the editor's DelayedShowCoroutine). */
    fun a(update: MapStatusUpdate, durationMs: Int) = animate(update, durationMs)

    companion object {
        /** Keeps a camera across a screen's recreation: its target, zoom, rotation and overlook (the shrunk j8.h_2.f). */
        @JvmField
        val f: Saver<MapController2, Any> = Saver(
            save = { c -> c.getMapStatus().let { arrayListOf(it.target.latitude, it.target.longitude, it.zoom.toDouble(), it.rotate.toDouble(), it.overlook.toDouble()) } },
            restore = { saved ->
                val v = saved as List<*>
                MapController2(MapStatus((v[3] as Double).toFloat(), LatLng(v[0] as Double, v[1] as Double), (v[4] as Double).toFloat(), (v[2] as Double).toFloat(), null))
            },
        )
    }
}
