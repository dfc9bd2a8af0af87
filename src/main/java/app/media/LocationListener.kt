/*
 * Receives location fixes from the map SDK callback and routes them by kind. Kind 0 forwards
 * usable fixes into a producer channel, or null on an error code. Any other kind drives a
 * MotionViewModel's recording: each fix first updates elapsed time and speed. Then, if it is newer
 * than the last point and passes the accuracy and distance filters, it becomes a LocationInfo
 * appended to the view model's locations and track. Speed, distance and counter-reset work is
 * launched on Dispatchers.Default, while the listener itself reads and writes the view model's
 * timing fields, so the order of those writes matters.
 */
package app.media

import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.motion.LocationInfo
import app.motion2.DistanceCoroutine
import app.motion2.GpsInfo
import app.motion2.IdleState
import app.motion2.LocationCoroutine
import app.motion2.MotionState
import app.motion2.MotionStatus
import app.motion2.MotionViewModel
import app.motion2.ResetCounterCoroutine
import app.motion2.RunningState
import app.motion2.SpeedUpdateCoroutine
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.mapapi.model.LatLng
import app.ui4.AltitudeCalculator.distance as distanceBetween
import app.ui4.AltitudeCalculator.classify as satelliteLevel
import app.motion2.copy
import app.media.ConfigManager as AppSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import locating.isOnlineLocationSuccess
import kotlin.math.roundToInt

/**
 * kind selects the mode and target must match it: a ProducerScope<BDLocation?> for kind 0, a
 * MotionViewModel for anything else; a wrong pairing fails at the cast.
 */
class LocationListener(private val kind: Int, private val target: Any) : BDAbstractLocationListener() {
    override fun onReceiveLocation(location: BDLocation) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val l = target as ProducerScope<BDLocation?>
                when (location.locType) {
                    // Only these location type codes are forwarded; a fix whose timestamp is below
                    // 1 is stamped with the current wall-clock time so consumers get a positive
                    // time.
                    61, 66, 160, 161, 601, 602, 603 -> {
                        if (location.timeStamp < 1L) {
                            location.timeStamp = System.currentTimeMillis()
                        } else {
                            location.timeStamp
                        }
                        // trySend does not suspend inside this callback and its result is ignored,
                        // so a fix the channel cannot accept is dropped.
                        l.trySend(location)
                    }

                    else -> {
                        if (LogLevel.Warn >= LogConfig.logLevel) {
                            Log.w("FLog.Location", "errorCode=${location.locType}, ${location.extraInfo}", null)
                        }
                        // Sending null rather than nothing lets the collector see that this fix
                        // failed.
                        l.trySend(null)
                    }
                }
            }

            else -> {
                val status = RunningState.RUNNING
                val viewModel = target as MotionViewModel
                val altitudeCalculator = viewModel.altitudeCalculator
                val motionStateFlow = viewModel.motionStateFlow
                val locations = viewModel.locations
                val gpsStatus = viewModel.gpsStatus
                location.extraInfo?.getInt("satellites")
                location.extraInfo?.getInt("maxCn0")
                location.extraInfo?.getInt("meanCn0")

                // Tells the auto-pause check after the block whether this fix was appended; every
                // early return@record leaves it false.
                var recorded = false
                run record@{
                    /**
                     * A fix that is not an online success zeroes the GPS level and launches a
                     * counter reset, and nothing else in the block runs.
                     */
                    if (!location.isOnlineLocationSuccess()) {
                        gpsStatus.value = gpsStatus.value.copy(level = 0)
                        viewModel.viewModelScope.launch(Dispatchers.Default, block = ResetCounterCoroutine())
                        return@record
                    }

                    if (location.timeStamp <= 0L) location.timeStamp = System.currentTimeMillis()
                    val state = motionStateFlow.value
                    val paused = state is MotionState
                    /**
                     * When state is a MotionState the value stays at elapsedSeconds; otherwise it
                     * is the fix time minus lastSystemTime plus elapsedSeconds, with the wall
                     * clock used instead when the fix is not newer than the last one received.
                     * Example: lastSystemTime 1000, elapsedSeconds 5 and timeStamp 4000 give 3005;
                     * a negative result is clamped to 0.
                     */
                    val elapsedNumber: Number = if (paused) {
                        viewModel.elapsedSeconds
                    } else if (viewModel.lastReceiveTime >= location.timeStamp) {
                        System.currentTimeMillis() - viewModel.lastSystemTime + viewModel.elapsedSeconds
                    } else {
                        location.timeStamp - viewModel.lastSystemTime + viewModel.elapsedSeconds
                    }
                    val elapsedValue = elapsedNumber.toInt()
                    val elapsed = if (elapsedValue < 0) 0 else elapsedValue
                    /**
                     * Stored before the newer-than-last check below, so speed updates see every
                     * fix while each timestamp is recorded at most once.
                     */
                    viewModel.lastReceiveTime = location.timeStamp
                    viewModel.viewModelScope.launch(
                        Dispatchers.Default,
                        block = SpeedUpdateCoroutine(viewModel, elapsed, location)
                    )

                    // Only points newer than the last recorded one are processed.
                    if (viewModel.lastLocationTime >= location.timeStamp) return@record

                    val latLng = LatLng(location.latitude, location.longitude)
                    viewModel.viewModelScope.launch(Dispatchers.Default, block = LocationCoroutine(location))
                    /**
                     * Maps the calculator's class to a GPS level: 2 gives 1, 3 or 4 give 2,
                     * anything else gives 0.
                     */
                    val level = when (satelliteLevel(location)) {
                        2 -> 1
                        3, 4 -> 2
                        else -> 0
                    }

                    /**
                     * With elapsedSeconds at -1 only the GPS level is refreshed and no point is
                     * recorded.
                     */
                    if (viewModel.elapsedSeconds == -1) {
                        gpsStatus.value = gpsStatus.value.copy(level = level)
                        return@record
                    }
                    if (state is IdleState || state == RunningState.STOPPED) return@record

                    /**
                     * The filter needs lastLocation to be set, or the !! throws; skipFilter is
                     * cleared after each recorded point, so it exempts at most the next one.
                     */
                    if (!viewModel.skipFilter) {
                        val distance = distanceBetween(latLng, viewModel.lastLocation!!)
                        val debug = LogLevel.Debug
                        // Drops inaccurate network fixes and points too close to the previous one.
                        if (location.locType == 161 && location.radius >= 45.0f) {
                            if (debug >= LogConfig.logLevel) {
                                Log.d(
                                    "FLog.Motion",
                                    String.format(
                                        "\u7cbe\u5ea6\u8fc7\u6ee4\uff1a(%.6f,%.6f): %.1f, \u7f51\u7edc\u5b9a\u4f4d",
                                        location.latitude, location.longitude, location.radius
                                    )
                                )
                            }
                            gpsStatus.value = gpsStatus.value.copy(level = level)
                            return@record
                        }
                        // Larger uncertainty demands a larger jump. With radius 120, a distance of
                        // 250 is dropped and 350 is kept; with radius 600 the fix needs at least
                        // 500. Under radius 100, only near-duplicates closer than 0.1 are dropped.
                        if (location.radius >= 500.0) {
                            if (distance < 500.0) {
                                if (debug >= LogConfig.logLevel) {
                                    Log.d(
                                        "FLog.Motion",
                                        String.format(
                                            "\u7cbe\u5ea6\u8fc7\u6ee4\uff1a(%.6f,%.6f): %.1f",
                                            location.latitude, location.longitude, location.radius
                                        )
                                    )
                                }
                                gpsStatus.value = gpsStatus.value.copy(level = level)
                                return@record
                            }
                        } else if (location.radius >= 100.0) {
                            if (distance < 300.0) {
                                if (debug >= LogConfig.logLevel) {
                                    Log.d(
                                        "FLog.Motion",
                                        String.format(
                                            "\u7cbe\u5ea6\u8fc7\u6ee4\uff1a(%.6f,%.6f): %.1f",
                                            location.latitude, location.longitude, location.radius
                                        )
                                    )
                                }
                                gpsStatus.value = gpsStatus.value.copy(level = level)
                                return@record
                            }
                        } else if (distance < 0.1) {
                            if (debug >= LogConfig.logLevel) {
                                Log.d(
                                    "FLog.Motion",
                                    String.format(
                                        "\u8ddd\u79bb\u8fc7\u6ee4\uff1a(%.6f,%.6f): %.1f",
                                        location.latitude, location.longitude, distance
                                    )
                                )
                            }
                            gpsStatus.value = gpsStatus.value.copy(level = level)
                            return@record
                        }
                    }

                    /**
                     * Only the fix that moves the state from RUNNING to MotionStatus resets
                     * lastSystemTime, so this point's elapsed time is measured from that moment;
                     * compareAndSet sets the value only if the state is still RUNNING.
                     */
                    if (state == status && motionStateFlow.compareAndSet(status, MotionStatus)) {
                        viewModel.lastSystemTime = System.currentTimeMillis()
                    }
                    val pointNumber: Number = if (paused) {
                        viewModel.elapsedSeconds
                    } else {
                        location.timeStamp - viewModel.lastSystemTime + viewModel.elapsedSeconds
                    }
                    var pointElapsed = pointNumber.toInt()
                    if (pointElapsed < 0) {
                        pointElapsed = 0
                    }
                    val lastElapsed = locations.lastOrNull()?.elapsed
                    /**
                     * Keeps elapsed values from going backwards: if the last point has 40 and this
                     * one computes 35, it gets 41; an equal value is kept as is.
                     */
                    if (lastElapsed != null && lastElapsed > pointElapsed) {
                        pointElapsed = lastElapsed + 1
                    }
                    viewModel.lastLocationTime = location.timeStamp
                    /**
                     * The altitude is fed to the calculator with the point's elapsed time only
                     * when the fix has one; the calculator's last record then supplies the ascent
                     * shown in gpsStatus.
                     */
                    val altitude: Double? = if (location.hasAltitude()) {
                        altitudeCalculator.add(location.altitude, pointElapsed)
                        location.altitude
                    } else {
                        null
                    }
                    /**
                     * A zero speed is stored as null; other values are divided by 3.6, the
                     * km/h-to-m/s factor.
                     */
                    val speed: Float? = if (location.speed == 0.0f) null else location.speed / 3.6f
                    if (altitude != null) {
                        gpsStatus.value = GpsInfo(
                            level,
                            altitude.roundToInt(),
                            altitudeCalculator.records.lastOrNull()?.ascent ?: 0
                        )
                    } else {
                        gpsStatus.value = gpsStatus.value.copy(level = level)
                    }
                    viewModel.currentLocation.value = latLng
                    viewModel.lastLocation = latLng
                    location.timeStamp
                    viewModel.viewModelScope.launch(Dispatchers.Default, block = DistanceCoroutine(viewModel, latLng))
                    val point = LocationInfo(
                        location.latitude, location.longitude, location.timeStamp,
                        pointElapsed, speed, altitude, location.radius
                    )
                    if (LogLevel.Info >= LogConfig.logLevel) {
                        Log.i("FLog.Motion", point.toString())
                    }
                    locations.add(point)
                    /**
                     * toList copies the points so the flow holds a snapshot that later adds to
                     * locations do not change.
                     */
                    viewModel.trackFlow.value = locations.toList().map { it.latLng }
                    viewModel.skipFilter = false
                    recorded = true
                }

                // Auto pause after more than 5 s without a recorded point.
                if (!recorded && motionStateFlow.value is MotionStatus && AppSettings.isEnabled("motion_auto_pause")
                    && SystemClock.uptimeMillis() - viewModel.lastMoveUptime > 5000L
                ) {
                    // Folds the time since lastSystemTime into elapsedSeconds and restarts that
                    // clock before setting the state back to RUNNING; the next recorded point then
                    // switches it to MotionStatus again.
                    viewModel.elapsedSeconds += (System.currentTimeMillis() - viewModel.lastSystemTime).toInt()
                    viewModel.lastSystemTime = System.currentTimeMillis()
                    motionStateFlow.value = status
                }
                // uptimeMillis is monotonic, so the idle window is unaffected by wall-clock
                // changes; it restarts only when a point is recorded.
                if (recorded) {
                    viewModel.lastMoveUptime = SystemClock.uptimeMillis()
                }
            }
        }
    }
}
