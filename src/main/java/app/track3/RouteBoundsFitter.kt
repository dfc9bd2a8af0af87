/*
 * Builds a lat/lng box around a route's points and, if the date range it was started for is still
 * selected, marks that range current and emits the box.
 */
package app.track3

import com.baidu.mapapi.map.MultiPointItem
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import kotlinx.coroutines.delay

class RouteBoundsFitter(
    private val host: MapViewModel,
    private val expected: DateRange,
    private val points: List<MultiPointItem>,
) {
    suspend fun fit() {
        val it = host.dataFlow
        // Slots are 0 min lat, 1 max lat, 2 min lng, 3 max lng; points must be non-empty or
        // first() throws.
        val temp = DoubleArray(4)
        val bounds = DoubleArray(4)
        bounds[1] = points.first().point.latitude
        bounds[0] = bounds[1]
        bounds[2] = points.first().point.longitude
        bounds[3] = bounds[2]
        bounds.copyInto(temp)
        // 纬度差 >60 度时停止，经度差 >60度时停止
        val count = points.size
        for (index in 0 until if (count > 10000) {
            10000
        } else {
            count
        }) {
            val lat = points[index].point.latitude
            if (lat < bounds[0]) {
                temp[0] = lat
            } else if (lat > bounds[1]) {
                temp[1] = lat
            }
            val lng = points[index].point.longitude
            if (lng < bounds[2]) {
                temp[2] = lng
            } else if (lng > bounds[3]) {
                temp[3] = lng
            }
            // A point that stretches either span past 60° ends the scan before being copied in, so
            // latitudes 10, 30, 80 give a box of 10–30.
            if (temp[1] - temp[0] > 60 || temp[3] - temp[2] > 60) {
                break
            }
            temp.copyInto(bounds)
        }
        val newBounds = LatLngBounds.Builder().apply {
            include(LatLng(bounds[0], bounds[2]))
            include(LatLng(bounds[1], bounds[3]))
        }.build()
        // The range is checked before and after a 100 ms pause, so a tab switch in between drops
        // the result.
        if (expected != it.value) {
            return
        }
        delay(100)
        if (expected != it.value) {
            return
        }
        host.currentTab.set(expected)
        host.events.emit(newBounds)
    }
}
