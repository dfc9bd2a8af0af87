package app.base

import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import app.media.ConfigManager
import app.motion2.MapReset
import app.motion2.MotionViewModel
import app.motion2.PausedState
import app.motion2.RunningState
import app.motion2.SpeedUpdateCoroutine
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.mapapi.model.LatLng
import com.iq.sports.bean.MotionLocationEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * The sport recording's location listener (kind 1; the target is its MotionViewModel). Every good
 * fix moves the current position; while the recording runs, a fix newer than the last one that the
 * view model's LocationFilter keeps becomes a point of the route: its offset is the running time
 * so far (ms), the distance and the live speed (SpeedUpdateCoroutine) follow it.
 *
 * With the setting motion_auto_pause on, a recording whose fixes stay put (none kept) for more than
 * 5 s pauses by itself, and resumes with the next fix that moves; a pause the user made stays.
 */
class MotionLocationListener(private val kind: Int, private val target: Any) : BDAbstractLocationListener() {
    private var autoPaused = false

    override fun onReceiveLocation(location: BDLocation) {
        val viewModel = target as MotionViewModel
        // The fix codes the app's location flow accepts: satellite, offline, network and cached ones
        if (location.locType !in GOOD_FIXES) return
        if (location.timeStamp <= 0L) location.timeStamp = System.currentTimeMillis()
        val point = LatLng(location.latitude, location.longitude)
        viewModel.currentPoint = point

        val state = viewModel.stateFlow.value
        val running = state === RunningState.RUNNING
        val resumable = autoPaused && state === PausedState.PAUSED
        if (!running && !resumable) return
        if (viewModel.lastLocationTime >= location.timeStamp) return
        if (!viewModel.filterHolder.accept(location, point)) {
            if (running && ConfigManager.getBoolean("motion_auto_pause") &&
                SystemClock.uptimeMillis() - viewModel.lastLocationUptime > 5000L
            ) {
                autoPaused = true
                viewModel.onIntent(MapReset.EVENT_PAUSE)
            }
            return
        }
        if (resumable) {
            autoPaused = false
            viewModel.onIntent(MapReset.EVENT_RESUME)
        }
        val elapsed = (viewModel.elapsedMillis + (System.currentTimeMillis() - viewModel.lastTickMillis)).toInt()
        @Suppress("UNCHECKED_CAST")
        viewModel.viewModelScope.launch(
            Dispatchers.Default,
            block = SpeedUpdateCoroutine(viewModel, elapsed, location, null) as suspend CoroutineScope.() -> Unit
        )
        viewModel.lastLocationTime = location.timeStamp
        viewModel.lastLocationUptime = SystemClock.uptimeMillis()
        viewModel.pointsList.add(
            MotionLocationEntity(
                uuid = viewModel.motionId,
                lat = location.latitude,
                lng = location.longitude,
                offsetTime = elapsed,
                alt = if (location.hasAltitude()) location.altitude else null,
                time = location.timeStamp,
                acc = location.radius,
            )
        )
        viewModel.distance.value = viewModel.filterHolder.toMeters(point).roundToInt()
        viewModel.pathPoints.value = viewModel.pointsList.map { LatLng(it.lat, it.lng) }
    }

    private companion object {
        val GOOD_FIXES = setOf(61, 66, 160, 161, 601, 602, 603)
    }
}
