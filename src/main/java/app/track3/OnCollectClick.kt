/*
 * Handles a click on a collected-place marker. It first sends the entity to the view model as a
 * CollectState, then logs at debug level. It then centres the camera near the entity, slightly
 * shifted in latitude. The camera move runs as a coroutine in the supplied scope, so invoke
 * returns true at once.
 */
package app.track3

import android.util.Log
import com.baidu.mapapi.map.Marker
import app.map.overlay.MapController2
import app.entity.CollectEntity
import app.media.LogConfig
import app.media.LogLevel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OnCollectClick(
    private val viewModel: MapState,
    private val state: CollectEntity,
    private val mapController: MapController2,
    private val scope: CoroutineScope,
    private val scale: Float,
) : (Marker) -> Boolean {
    override fun invoke(it: Marker): Boolean {
        viewModel.handleIntent(CollectState(state))
        if (LogLevel.Debug >= LogConfig.logLevel) {
            Log.d("FLog.Dialog", "onCollectClick:$it")
        }
        val d1 = state.latitude
        val map = mapController.getMapStatus()
        // When the map reports no bound, the shift is zero. Example: southwest latitude 30,
        // northeast 31, scale 1 gives (30 − 31) × 0.3 = −0.3, so the camera targets 0.3 south of
        // the marker.
        val bound = map.bound
        // shift the target so the marker is not hidden behind the dialog
        val d2 = d1 + if (null != bound) {
            (bound.southwest.latitude - bound.northeast.latitude) * 0.3 * (scale)
        } else 0.0
        scope.launch {
            cameraMove(mapController, d2, state.longitude)
        }
        return true
    }
}
