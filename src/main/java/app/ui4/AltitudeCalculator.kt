package app.ui4

import com.baidu.location.BDLocation
import com.baidu.mapapi.model.LatLng
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object AltitudeCalculator {
    /** A bottom dialog of [state] (ActionHandler kind 13) holding [content]; [properties] are the dialog's defaults. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun DialogContent(state: app.dialog.TrackDialogState, properties: app.dialog.FullDialogProperties, content: d0.d_2, composer: V.o_2, changed: Int) =
        stubs.bind.Cmp.run(composer, changed) {
            app.dialog.BottomDialog(state, null) {
                (stubs.bind.Wrap.un(content) as Function2<androidx.compose.runtime.Composer, Int, Any?>)(androidx.compose.runtime.currentComposer, 0)
            }
        }

    private const val EARTH_RADIUS = 6_378_137.0

    /**
     * Great-circle distance between two positions, in meters.
     */
    @JvmStatic
    fun distance(from: LatLng, to: LatLng): Double {
        val lat1 = Math.toRadians(from.latitude)
        val lat2 = Math.toRadians(to.latitude)
        val dLat = lat2 - lat1
        val dLng = Math.toRadians(to.longitude - from.longitude)
        val h = sin(dLat / 2) * sin(dLat / 2) + cos(lat1) * cos(lat2) * sin(dLng / 2) * sin(dLng / 2)
        return 2 * EARTH_RADIUS * asin(sqrt(h))
    }

    /** The distance in metres between two positions given as latitude and longitude. */
    @JvmStatic
    fun between(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double = distance(LatLng(lat1, lng1), LatLng(lat2, lng2))

    /** The same distance, under the name the route planner calls. */
    @JvmStatic
    fun distanceMeters(from: LatLng, to: LatLng): Double = distance(from, to)

    /** Two positions within 10 m of each other (a route that starts or ends there reaches them). */
    @JvmStatic
    fun isNear(a: LatLng, b: LatLng): Boolean = distance(a, b) < 10.0

    /** No usable position: an empty place (0, 0), not a number, or outside the latitude and longitude ranges. */
    @JvmStatic
    fun isInvalid(p: LatLng): Boolean =
        p.latitude.isNaN() || p.longitude.isNaN() || (p.latitude == 0.0 && p.longitude == 0.0) ||
            p.latitude !in -90.0..90.0 || p.longitude !in -180.0..180.0

    /**
     * Satellite signal level of a fix, 0 (no satellites) to 4, from the extras the location
     * client passes on: the satellites used and their mean carrier-to-noise density (dB-Hz).
     */
    @JvmStatic
    fun classify(location: BDLocation): Int {
        val extras = location.extraInfo ?: return 0
        val satellites = extras.getInt("satellites")
        val meanCn0 = extras.getInt("meanCn0")
        return when {
            satellites <= 0 -> 0
            satellites < 4 || meanCn0 < 20 -> 1
            meanCn0 < 25 -> 2
            meanCn0 < 30 -> 3
            else -> 4
        }
    }

    /** The GNSS quality TrackHelper weighs a satellite fix by: its signal level. */
    @JvmStatic
    fun calculate(location: BDLocation): Int = classify(location)
}
