/*
 * Binds a camera state and UI callbacks to a map. Construction hands the map to the camera state,
 * and attach installs handlers built from this binder and the callback values current at that
 * moment. Both release and reset detach the camera by passing null.
 */
package app.map.overlay

import G5.d_2
import app.session.ResultHolder
import callback.MapCallback
import e1.c_2
import e1.m_2
import store.KeyValueStore

class MapStateBinder(
    val map: d_2,
    var cameraPositionState: CameraState,
    var mapUiState: MapUiState,
    density: c_2,
    layoutDirection: m_2
) : DriveMode {
    val cameraState: CameraState get() = cameraPositionState

    init {
        cameraPositionState.setMap(map)
    }

    override fun release() {
        cameraPositionState.setMap(null)
    }

    override fun attach() {
        with(map) {
            k_2 = ResultHolder(this@MapStateBinder)
            l = LogConfig(mapUiState.mapErrorCallback.value)
            m = KeyValueStore(this@MapStateBinder)
            o = LogConfig(mapUiState.styleCallback.value)
            n = MapCallback(14, mapUiState.poiCallback.value)
        }
    }

    override fun reset() {
        cameraPositionState.setMap(null)
    }
}
