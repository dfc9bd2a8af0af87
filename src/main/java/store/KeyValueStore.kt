package store

import app.map.overlay.MapStateBinder
import app.session.ResultHolder
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus

/**
 * The camera listener of a map node ([MapStateBinder]): a move starting marks its camera moving;
 * each step of the move goes to the node's status holder (the ResultHolder it gave the map:
 * camera status and the status callback); the end of the move leaves the final status and stops
 * the camera moving.
 */
class KeyValueStore(private val binder: MapStateBinder) : BaiduMap.OnMapStatusChangeListener {
    override fun onMapStatusChangeStart(status: MapStatus) {
        binder.cameraPositionState.isMoving.value = true
    }

    override fun onMapStatusChangeStart(status: MapStatus, reason: Int) {
        onMapStatusChangeStart(status)
    }

    override fun onMapStatusChange(status: MapStatus) {
        (binder.map.k_2 as ResultHolder).setCurrency(status)
    }

    override fun onMapStatusChangeFinish(status: MapStatus) {
        binder.cameraPositionState.mapStatus.value = status
        binder.cameraPositionState.isMoving.value = false
    }
}
