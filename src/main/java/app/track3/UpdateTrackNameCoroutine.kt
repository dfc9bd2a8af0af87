/*
 * Reverse-geocodes a point into a place name and stores it on the track point with the matching
 * uuid. It prefers the first POI's name, sometimes prefixed with the city, and otherwise formats
 * the address. Any exception, error result or empty name falls back to unknownPlaceName. The list
 * is then copied, edited and saved under saveMutex. If no point has the uuid, nothing is saved.
 */
package app.track3

import android.util.Log
import com.baidu.mapapi.model.LatLng
import com.iq.zujimap.bean.AnimTrackPointBean
import app.feedback.CacheManager
import app.geo.cityAliases
import app.media.LogConfig
import app.media.LogLevel
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption as ReverseGeoQuery
import kotlinx.coroutines.sync.withLock

suspend fun AnimTrackViewModel.updateTrackName(point: LatLng, uuid: String) {
    val geocodedName: String? = try {
        val query = ReverseGeoQuery()
        query.location = point
        query.radius = 100
        query.newVersion = 1
        // Only the first POI is ever read, so one result per page is enough.
        query.pageSize = 1
        val result = CacheManager.geocode(query)
        // Only an error equal to the enum's first constant is accepted; any other error yields
        // null.
        if (result.error.ordinal == 0) {
            val detail = result.addressDetail
            var poiName: String? = null
            val poi = result.poiList?.firstOrNull()
            if (poi != null) {
                poiName = if (!poi.name.isNullOrEmpty()) {
                    val city: String = detail.city
                    val cityName = cityAliases[city] ?: city
                    // The city is added only for names of at most 12 characters, when the city is
                    // non-blank and the name differs from the district. With city "Abcd", the
                    // prefix is "Abc": "Abc Park" stays as it is, while "Park" becomes "AbcdPark".
                    if (poi.name.length <= 12 && !cityName.isBlank() && poi.name != detail.district) {
                        // prefix the city unless the POI name already starts with it
                        val prefix = cityName.substring(0, cityName.length - 1)
                        if (poi.name.startsWith(prefix, false)) poi.name else cityName + poi.name
                    } else {
                        poi.name
                    }
                } else {
                    null
                }
            }
            // A null detail makes !! throw, and the catch below turns that into null.
            poiName ?: formatAddress(detail!!, result.address)
        } else {
            null
        }
    } catch (e: Exception) {
        if (LogLevel.Warn >= LogConfig.logLevel) {
            Log.w("FLog.AnimTrack", "GeocodeSearch", e)
        }
        null
    }
    val name = if (geocodedName.isNullOrEmpty()) unknownPlaceName else geocodedName
    saveMutex.withLock {
        // Holding the lock through read, copy and save keeps any other saveMutex holder from
        // saving between this read and this write.
        val newPoints = ArrayList<AnimTrackPointBean>(points.value)
        val index = newPoints.indexOfFirst { it.uuid == uuid }
        if (index >= 0) {
            if (LogLevel.Info >= LogConfig.logLevel) {
                Log.i("FLog.AnimTrack", "update name: $name")
            }
            val item = newPoints[index]
            // copy changes only the name and keeps the point's other fields.
            newPoints[index] = item.copy(name = name)
            saveTrack(newPoints)
        }
    }
}
