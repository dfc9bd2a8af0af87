/*
 * Creates the shared name, slot index and five-slot point buffer, then calls CameraTrackUpdater on
 * each combined emission of the track name flow and the point flow, which happens once both flows
 * have emitted and again whenever either one emits.
 */
package app.map.track

import com.iq.zujimap.ui.act.anim.AnimVideoActivity
import com.mapbox.geojson.Point
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class TrackAnimationJob(
    private val activity: AnimVideoActivity,
    private val callbackFlow: Flow<List<Point>>
) {
    suspend fun run() {
        val remainaFlow = Ref.ObjectRef<String>()
        remainaFlow.element = ""
        val initAlph = Ref.IntRef()
        initAlph.element = -1
        val buffer = Array<Point?>(5) { null }
        val updater = CameraTrackUpdater(activity, buffer, remainaFlow, initAlph)
        combine(activity.viewModel.trackFlow, callbackFlow) { trackName, trackPoints ->
            updater.update(trackName, trackPoints)
        }.collect()
    }
}
