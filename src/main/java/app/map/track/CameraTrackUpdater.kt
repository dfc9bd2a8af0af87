/*
 * Computes a heading for the marker at the end of a growing track and sends it to the view model
 * as an event. A null name clears the shared ring buffer and slot index. Names starting with
 * custom_ get a model event with a heading and two turn angles, found by probing ahead from the
 * last point and snapping onto the track. Other names get one bearing from a point stored five
 * updates earlier in the ring buffer, or the track's own bearing while that slot is empty.
 */
package app.map.track

import android.os.Build
import app.geo.GeoUtils
import app.map.track.MapTrackViewModel as CustomNameParser
import app.ui4.AltitudeCalculator
import app.util5.DeviceUtils
import com.iq.zujimap.ui.act.anim.AnimVideoActivity
import com.mapbox.geojson.Point
import com.mapbox.maps.Projection
import kotlin.jvm.internal.Ref

class CameraTrackUpdater(
    private val activity: AnimVideoActivity,
    private val buffer: Array<Point?>,
    private val remainaFlow: Ref.ObjectRef<String>,
    private val initAlph: Ref.IntRef
) {
    fun update(trackName: String?, trackPoints: List<Point>) {
        if (trackName == null) {
            initAlph.element = -1
            buffer.fill(null)
            return
        }
        // True when the name differs from the previous call; it becomes the fade flag of the
        // custom model event.
        val canDoFad = trackName != remainaFlow.element
        remainaFlow.element = trackName
        val indexOfAlph = trackPoints.lastIndex
        // Last earlier point that differs noticeably from the last one
        var initFade = -1
        for (i in indexOfAlph - 1 downTo 0) {
            // An earlier point is taken only if it differs from the last point and, unless it is
            // index 0, lies at least 5% of its own segment length away from the last point; e.g.
            // with a 100 m segment, 3 m away is skipped and 6 m away is taken.
            if (trackPoints[indexOfAlph] != trackPoints[i] &&
                (i <= 0 || !(GeoUtils.distance(trackPoints[indexOfAlph], trackPoints[i])
                        < GeoUtils.distance(trackPoints[i], trackPoints[i - 1]) * 0.05))
            ) {
                initFade = i
                break
            }
        }
        // With one point, or all points equal to the last, no direction exists and the bearing
        // falls back to 0.
        val alpha = if (initFade == -1) {
            0.0
        } else {
            DeviceUtils.calculateBearing(trackPoints[initFade], trackPoints[trackPoints.size - 1])
        }
        if (trackName.startsWith("custom_")) {
            val customSpeed = CustomNameParser.speedForModel(trackName)
            // Without a direction the model gets zero rotations and a false fade flag.
            if (initFade == -1) {
                activity.viewModel.dispatch(CustomModelEvent(customSpeed, false, floatArrayOf(0.0f, 0.0f, 0.0f)))
                return
            }
            val bearings = FloatArray(3)
            bearings[0] = alpha.toFloat()
            // Slot 0 is the last point; slots 1 to 4 are filled below with probe and snapped
            // points.
            val pointList = Array<Point>(5) { index ->
                if (index == 0) trackPoints[indexOfAlph] else Point.fromLngLat(0.0, 0.0)
            }
            val speedPixelsPerFrame = activity.viewModel.speedState.scale(customSpeed).toDouble()
            val densityCompat = (if (Build.VERSION.SDK_INT >= 34) {
                activity.windowManager.currentWindowMetrics.density
            } else {
                activity.resources.displayMetrics.density
            }).toDouble()
            // Step length: meters per pixel at the last point's latitude and the camera zoom,
            // times the scaled speed, divided by screen density.
            val stepInPixels =
                Projection.getMetersPerPixelAtLatitude(
                    pointList[0].latitude(),
                    activity.map.cameraState.zoom
                ) * speedPixelsPerFrame / densityCompat
            val elevation = activity.viewModel.routePoints[indexOfAlph].altitude()
            pointList[1] = AnimVideoActivity.advancePoint(pointList[0], trackPoints[initFade], stepInPixels)
            val (nearestOriginPosition, snappedPosition) = AnimVideoActivity.findNearestPoint(
                activity,
                trackPoints,
                pointList[1],
                initFade,
                elevation,
                stepInPixels
            )
            pointList[2] = snappedPosition
            // A -1 index keeps the first bearing; otherwise the bearing runs from the snapped
            // point to the probe.
            bearings[1] = if (nearestOriginPosition == -1) {
                bearings[0]
            } else {
                DeviceUtils.calculateBearing(pointList[2], pointList[1]).toFloat()
            }
            var searchIndex = -1
            // Same 5% rule as above, measured from the snapped point; when its index is -1 the
            // loop is empty and searchIndex stays -1.
            for (i in nearestOriginPosition downTo 0) {
                if (pointList[2] != trackPoints[i] &&
                    (i <= 0 || !(GeoUtils.distance(pointList[2], trackPoints[i])
                            < GeoUtils.distance(trackPoints[i], trackPoints[i - 1]) * 0.05))
                ) {
                    searchIndex = i
                    break
                }
            }
            val nextPosition1 = if (searchIndex == -1) {
                -1
            } else {
                val stepInPixels2 =
                    Projection.getMetersPerPixelAtLatitude(
                        pointList[2].latitude(),
                        activity.map.cameraState.zoom
                    ) * speedPixelsPerFrame / densityCompat
                // Height at the found point plus AltitudeCalculator's value between that point and
                // the snapped one.
                val elevation2 = activity.viewModel.routePoints[searchIndex].altitude() + AltitudeCalculator.between(
                    activity.viewModel.routePoints[searchIndex].latitude(),
                    activity.viewModel.routePoints[searchIndex].longitude(),
                    pointList[2].latitude(),
                    pointList[2].longitude()
                )
                // Second probe uses slots 1 and 2 and twice the step length at the snapped point's
                // latitude.
                pointList[3] = AnimVideoActivity.advancePoint(pointList[1], pointList[2], 2 * stepInPixels2)
                val (index2, snappedPosition2) = AnimVideoActivity.findNearestPoint(
                    activity, trackPoints, pointList[3], searchIndex, elevation2, stepInPixels2
                )
                pointList[4] = snappedPosition2
                index2
            }
            bearings[2] = if (nextPosition1 == -1) {
                bearings[1]
            } else {
                DeviceUtils.calculateBearing(pointList[4], pointList[3]).toFloat()
            }
            // First entry is the heading, the others are turns between successive bearings
            val rotations = FloatArray(3) { i ->
                if (i == 0) (360.0f - bearings[i] + 90.0f) % 360.0f else bearings[i - 1] - bearings[i]
            }
            // E.g. bearings 30, 40 and 45 give rotations 60, -10 and -5, since (360 - 30 + 90) %
            // 360 = 60.
            activity.viewModel.dispatch(CustomModelEvent(customSpeed, canDoFad, rotations))
            return
        }
        // Five-slot ring: the next slot holds the oldest point, written five updates ago, or null
        // while the ring is filling or after a reset.
        val nextSlot = (initAlph.element + 1) % buffer.size
        val lastTorre = buffer.getOrNull(nextSlot)
        val previousElevation = if (lastTorre != null) {
            DeviceUtils.calculateBearing(lastTorre, trackPoints[indexOfAlph])
        } else {
            alpha
        }
        initAlph.element = nextSlot
        buffer[nextSlot] = trackPoints.last()
        // Same heading conversion as the custom case; e.g. bearing 120 gives (360 - 120 + 90) %
        // 360 = 330.
        activity.viewModel.dispatch(TrackBearingEvent((360.0f - previousElevation.toFloat() + 90.0f) % 360.0f))
    }
}
