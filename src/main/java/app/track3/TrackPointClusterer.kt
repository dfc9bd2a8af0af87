/*
 * Groups the photos inside the query bounds into grid cells sized from the longitude span. Each
 * cell gets one MediaGroupCountBean holding the first photo's id, path and position plus every id
 * in that cell. Each group then passes through RunInitContinuation before the groups are returned.
 */
package app.track3

import app.backup.MapQueryParam
import app.database.migration.MediaLocationQuery
import app.feedback.CacheManager
import app.entity.MediaGroupCountBean
import kotlin.math.roundToInt
import kotlinx.coroutines.coroutineScope

class TrackPointClusterer(
    private val owner: TrackMapViewModel
) {
    suspend operator fun invoke(bounds: MapQueryParam?): Collection<MediaGroupCountBean> {
        if (bounds == null) return emptyList()
        val myBounds = bounds

        val lngSpan = myBounds.neLng - myBounds.swLng

        // 查询范围内的媒体点
        val points = CacheManager.queryPoints(
            owner.settingsLazy.value.database,
            MediaLocationQuery(
                myBounds.swLat, myBounds.neLat,
                myBounds.swLng, myBounds.neLng,
                myBounds.fromTime, myBounds.toTime
            ),
            true,
            false
        )

        // 计算合并网格大小
        val mergin = 4096
        val gridSizeI = (lngSpan / 2.5 * mergin).roundToInt()
        // Cell size in degrees is span/2.5 times 4096, rounded down to a power of two, then
        // divided by 4096. Example: a 10° span gives 16384, so cells are 4°. Spans under about
        // 0.0003° clamp to 1/4096.
        val finalGrid = Integer.highestOneBit(if (gridSizeI < 1) 1 else gridSizeI) / mergin.toDouble()

        if (points.isEmpty()) {
            return emptyList()
        }

        // 聚合
        val pointsCluster = mutableMapOf<String, MediaGroupCountBean>()

        for (item in points) {
            // toInt truncates toward zero, so the cells just either side of the equator or
            // meridian share index 0.
            val key = "${(item.latitude / finalGrid).toInt()},${(item.longitude / finalGrid).toInt()}"
            val cluster = pointsCluster.getOrPut(key) {
                MediaGroupCountBean(
                    item.id,
                    item.path,
                    item.latitude,
                    item.longitude,
                    ArrayList()
                )
            }
            cluster.ids.add(item.id)
        }

        val groups = pointsCluster.values
        coroutineScope {
            groups.forEach { value ->
                RunInitContinuation(owner, value).invoke()
            }
        }

        return groups
    }
}
