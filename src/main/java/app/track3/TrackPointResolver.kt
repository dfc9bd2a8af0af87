/*
 * Builds a track bean for a point, much as AnimTrackPointBuilder does. The difference is that a
 * point whose coordinates are both Double.MIN_VALUE gets them from a POI search on its name. That
 * search runs under the passed mutex, so resolvers sharing the mutex query one at a time, while a
 * point that already has coordinates waits 20 ms instead. The bean is then built from the name,
 * the matched model and the index, and the repository creates its marker icon through
 * SetBitmapJobC.
 */
package app.track3

import app.feedback.CacheManager.Companion.searchPoi
import com.baidu.mapapi.search.poi.PoiCitySearchOption as GeocodeRequest
import com.baidu.mapapi.model.LatLng
import com.iq.map.baidu.MarkerState
import com.iq.zujimap.bean.AnimPoint
import com.iq.zujimap.bean.AnimTrackPointBean
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Builds the track bean for a point, looking up its coordinates by name when it has none.
 */
internal class TrackPointResolver(
    private val point: AnimPoint,
    private val mutex: Mutex,
    private val repository: TrackRepository,
    private val index: Int,
    private val points: List<AnimPoint>
) {
    suspend fun resolve(): AnimTrackPointBean {
        // Double.MIN_VALUE in both coordinates marks a point without coordinates
        val latLng = if (point.lat == Double.MIN_VALUE && point.lng == Double.MIN_VALUE) {
            // Only a point with both values at Double.MIN_VALUE is searched; if just one
            // coordinate has that value, the given values are kept.
            geocode()
        } else {
            delay(20)
            com.baidu.mapapi.model.LatLng(point.lat, point.lng)
        }

        val name = point.name.ifEmpty { repository.unknownPlaceName }
        val model = point.model.let { m ->
            if (m.isNotEmpty()) repository.getPointList().find { it.id == m || it.alias == m } else null
        }

        // The fifth argument marks the last point: index 3 of 4 points gives true.
        val trackPointBean = AnimTrackPointBean(
            name,
            MarkerState(latLng),
            model?.iconRes ?: 0,
            index,
            index == points.size - 1,
            point.remark,
            model?.id ?: ""
        )

        repository.createMarkerIcon(
            trackPointBean,
            SetBitmapJobC(trackPointBean, null)
        )

        return trackPointBean
    }

    private suspend fun geocode(): com.baidu.mapapi.model.LatLng {
        // The lock is held for the whole search, which keeps lookups sequential across resolvers
        // given the same mutex.
        return mutex.withLock {
            // The search is not limited to one city and asks for one result. With no POI or no
            // location it throws, and the message numbers the point as index + 2, so index 0 shows
            // as 2.
            searchPoi(
                GeocodeRequest().apply {
                    city = "全国"
                    keyword = point.name
                    cityLimit = false
                    pageCapacity = 1
                }
            ).allPoi?.firstOrNull()?.location
                ?: throw Exception("解析错误：没有找到地点[${index + 2}: ${point.name}]的坐标")
        }
    }
}
