/*
 * Loads one recorded motion by uuid and turns its stored locations into map and chart state.
 * loadTrack fetches points locally or remotely and thins them to at most 9990 points, storing the
 * thinned set back. It then derives speed colours for type 0 and the map bounds, and publishes
 * trackInfo. It also feeds altitudes into segments, and processAltitudes turns them into axis
 * values, time ticks, climb and a normalized profile Path published as altitudeInfo. loadTrack
 * reads motionState's type and duration, so its output depends on what that flow holds when it
 * runs.
 */
package app.motion

import android.content.Context
import android.graphics.Path
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.showShortText
import app.feedback.CacheManager
import app.ui4.AltitudeCalculator.distance
import app.map.overlay.OverlayType
import app.simplify.Simplifier
import store.LocalStore
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.iq.sports.bean.MotionEntity
import com.iq.sports.bean.MotionLocationEntity
import com.iq.sports.repository.SportsDB
import java.util.concurrent.CancellationException
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import pb.A_2

class MotionTrackViewModel(context: Context, val uuid: String) : androidx.lifecycle.a0_2() {

    val motionDao: LocalStore = SportsDB.ins(context).motionDao()
    /**
     * Null until a SwitchMapType event arrives; onEvent sets it directly on the calling thread.
     */
    val trackType = mutableStateOf<OverlayType?>(null)
    val motionState = MutableStateFlow(MotionEntity())
    /**
     * Starts as an empty default track, so observers see nothing until loadTrack publishes a real
     * one.
     */
    val trackInfo = MutableStateFlow(MotionTrackInfo())
    /**
     * Starts as an empty AltitudeInfo, so the chart stays blank until processAltitudes returns.
     */
    val altitudeInfo = MutableStateFlow(AltitudeInfo())

    /**
     * Accumulates altitude samples in loadTrack; processAltitudes casts every stored sample to
     * SmoothAltitude, so each one must be that type.
     */
    private val segments = SampleSeries()

    init {
        viewModelScope.launch(Dispatchers.Default) {
            loadMotion(this)
        }
    }

    /** onEvent as StepAction 13 (the delete sheet's confirm) calls it. */
    fun handleBleCmd(event: TrackEvent) = onEvent(event)

    /**
     * Save and delete run on the Default dispatcher in viewModelScope, so they stop if the view
     * model is cleared; the map type switch needs no coroutine.
     */
    fun onEvent(event: TrackEvent) {
        when (event) {
            is CoverResult -> {
                viewModelScope.launch(Dispatchers.Default) {
                    saveMotion(event)
                }
            }
            DeleteOpen -> {
                viewModelScope.launch(Dispatchers.Default + A_2.d()) {
                    deleteMotion()
                }
            }
            is SwitchMapType -> {
                trackType.value = event.type
            }
        }
    }

    /**
     * Local rows win; the remote source is asked only when the local query returns nothing.
     */
    suspend fun queryLocations(): List<MotionLocationEntity> {
        var locations = motionDao.queryLocations(uuid)
        if (locations.isNotEmpty()) {
            return locations
        }
        // Nothing stored locally, fall back to the remote source
        locations = try {
            // A missing remote holder makes !! throw, and the Throwable branch turns that into an
            // empty list, the same as a null result.
            MotionRepoHolder.motionRemote!!.loadLocations(uuid) ?: emptyList()
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still propagates instead of looking like an empty
            // track.
            throw e
        } catch (_: Throwable) {
            emptyList()
        }
        return locations
    }

    companion object {
        /**
         * Returns with no state change when uuid is empty (after a short message) or no locations
         * exist anywhere; otherwise trackInfo is published before altitudeInfo.
         */
        @JvmStatic suspend fun loadTrack(viewModel: MotionTrackViewModel) {
            val motionState = viewModel.motionState
            val motionDao = viewModel.motionDao
            val uuid = viewModel.uuid
            if (uuid.isEmpty()) {
                showShortText("找不到此运动记录")
                return
            }
            val locations = viewModel.queryLocations()
            if (locations.isEmpty()) {
                return
            }
            // Simplify with a growing tolerance until the track fits the point limit
            var simplify = 0.0000001
            val simplifier = Simplifier(MotionLocationEntity::lng, MotionLocationEntity::lat)
            var path = locations
            // Each pass simplifies the full original list again with double the last tolerance, so
            // the result comes from a single simplify call; a list already within 9990 points
            // skips the loop unchanged.
            while (path.size > 9990) {
                path = simplifier.simplify(locations, simplify)
                simplify *= 2
            }
            if (locations.size > 9990) {
                // Replace the stored track with the simplified one
                motionDao.deleteTrackByMotionId(uuid)
                motionDao.insertLocations(path)
            }
            val latLngs = path.map { LatLng(it.lat, it.lng) }
            // Only type 0 gets colours; every other type publishes null colours.
            val colors = if (motionState.value.type == 0) {
                // Speed at each point, averaged over the last three points weighted 3:2:1
                val speeds = FloatArray(path.size)
                for (i in speeds.indices) {
                    speeds[i] = 0f
                }
                // Example: pair speeds 3, 4 and 6 towards points i-1, i-2 and i-3 give (9 + 8 + 6)
                // / 6 ≈ 3.83. A pair with a zero or negative time gap drops out along with its
                // weight, and if none remain the speed stays 0.
                for (i in 1 until path.size) {
                    var totalSpeed = 0.0
                    var count = 0
                    path[i].run {
                        val delta = offsetTime - path[i - 1].offsetTime
                        if (delta > 0) {
                            val distance = distance(latLngs[i], latLngs[i - 1])
                            totalSpeed += distance * 1000 / delta * 3
                            count += 3
                        }
                    }
                    if (i > 1) {
                        path[i].run {
                            val delta = offsetTime - path[i - 2].offsetTime
                            if (delta > 0) {
                                val distance = distance(latLngs[i], latLngs[i - 2])
                                totalSpeed += distance * 1000 / delta * 2
                                count += 2
                            }
                        }
                    }
                    if (i > 2) {
                        path[i].run {
                            val delta = offsetTime - path[i - 3].offsetTime
                            if (delta > 0) {
                                val distance = distance(latLngs[i], latLngs[i - 3])
                                totalSpeed += distance * 1000 / delta
                                count++
                            }
                        }
                    }
                    if (count > 0) {
                        speeds[i] = totalSpeed.toFloat() / count
                    }
                }
                // The first point has no predecessor, so it borrows the second point's speed.
                if (speeds.size > 1) {
                    speeds[0] = speeds[1]
                }
                // One ARGB colour per simplified point, matching latLngs index for index.
                speeds.map {
                    val color = Color(ColorRamp.colorAt(it).toULong())
                    color.toArgb()
                }
            } else null

            // Bounds cover the simplified points, the same list that is drawn.
            val boundsBuilder = LatLngBounds.Builder()
            for (p in latLngs) {
                boundsBuilder.include(p)
            }
            val bounds = boundsBuilder.build()
            viewModel.trackInfo.value = MotionTrackInfo(
                latLngs.first(),
                latLngs.last(),
                bounds,
                latLngs,
                colors,
            )

            // Altitudes come from the full unsimplified list, skipping points with no altitude.
            // Samples are appended to the view model's segments, adding to any already there.
            for (location in locations) {
                location.alt?.let {
                    viewModel.segments.addSample(it, location.offsetTime)
                }
            }
            viewModel.altitudeInfo.value = processAltitudes(viewModel, viewModel.segments)
        }

        private fun processAltitudes(
            viewModel: MotionTrackViewModel,
            segments: SampleSeries
        ): AltitudeInfo {
            val samples =
                segments.samples.map { (it as SmoothAltitude).let { s -> Pair(s.offset, s.smooth) } }.toMutableList()
            if (samples.isEmpty()) {
                return AltitudeInfo()
            }
            // Make the series start exactly at time zero
            samples.first().run {
                if (first > 0) {
                    samples.add(0, 0 to second)
                } else if (first < 0) {
                    // Drops leading samples before time zero except the last one, then moves that
                    // one to time 0; times -5, -2, 3 become 0, 3 with the altitude from -2. If no
                    // sample lies after zero, the chart is empty.
                    val index = samples.indexOfFirst { (time, _) -> time > 0 }
                    if (index < 0) {
                        return AltitudeInfo()
                    }
                    for (j in 0 until index - 1) {
                        samples.removeAt(0)
                    }
                    samples[0] = 0 to samples.first().second
                }
            }
            // Example: duration 600 with the last sample at 598000 gives total 600000, and a point
            // carrying the last altitude is appended there so the line reaches the right edge.
            val total = max(viewModel.motionState.value.duration * 1000, samples.last().first)
            samples.last().run {
                if (total > first) {
                    samples.add(total to second)
                }
            }

            // Climb sums only rises between consecutive samples, so 100, 120, 110, 130 gives 20 +
            // 20 = 40; previousOffset holds the prior altitude.
            var min = samples.first().second
            var max = min
            var climb = 0
            var previousOffset = min
            for ((offset, altitude) in samples) {
                if (altitude < min) {
                    min = altitude
                } else if (altitude > max) {
                    max = altitude
                }
                if (altitude > previousOffset) {
                    climb += altitude - previousOffset
                }
                previousOffset = altitude
            }

            var step = when {
                max < 100 -> 1
                max < 1000 -> 10
                else -> 100
            }
            // Grow the step until the altitude axis has at most five intervals
            val factors = arrayOf(2.0, 2.5, 2.0)
            var round = 0
            var low: Int
            var high: Int
            var count: Int
            do {
                val stepSize = step.toFloat()
                low = floor(min / stepSize).toInt() * step
                high = ceil(max / stepSize).toInt() * step
                count = (high - low) / step
                if (count > 5) {
                    step = (factors[round % 3] * step).roundToInt()
                    round++
                }
            } while (count > 5)
            // When low equals high, a single axis value is produced.
            val altitudes = (if (low == high) low..high else (low..high) step step).toList()

            // Whole minutes, truncated, so anything under a minute gives no ticks. Only 1..8
            // includes the last minute; the longer ranges stop before it, so 25 minutes gives 0,
            // 5, 10, 15, 20.
            val minutes = total / 60000
            val times =
                when {
                    minutes == 0 -> 0 until 0
                    minutes in 1..8 -> 0..minutes
                    minutes in 9..15 -> (0 until minutes) step 2
                    minutes in 16..34 -> (0 until minutes) step 5
                    minutes in 35..69 -> (0 until minutes) step 10
                    minutes in 70..104 -> (0 until minutes) step 15
                    minutes in 105..139 -> (0 until minutes) step 20
                    minutes in 140..209 -> (0 until minutes) step 30
                    minutes in 210..419 -> (0 until minutes) step 60
                    else -> (0 until minutes) step 120
                }.toList()

            // Coordinates fit a unit square: x is time over total, y is 0 at the top axis value
            // and 1 at the bottom. The path starts and ends on the bottom edge and is closed so
            // the area under the profile can be filled.
            val path = Path()
            // A single axis value leaves no height to divide by, so a full square is drawn
            // instead.
            if (altitudes.size == 1) {
                path.moveTo(0f, 1f)
                path.lineTo(0f, 0f)
                path.lineTo(1f, 0f)
                path.lineTo(1f, 1f)
                path.close()
            } else if (altitudes.size > 1) {
                val maxAltitude = altitudes.last().toFloat()
                val minAltitude = altitudes.first().toFloat()
                val height = maxAltitude - minAltitude
                path.moveTo(0f, 1f)
                samples.forEach { (offset, altitude) ->
                    path.lineTo(offset.toFloat() / total, (maxAltitude - altitude.toFloat()) / height)
                }
                path.lineTo(1f, 1f)
                path.close()
            }

            return AltitudeInfo(altitudes, times, climb, total, path)
        }
    }


}
