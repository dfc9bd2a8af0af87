/*
 * Loads the user's track points for a packed day range and wraps each coordinate in a
 * MultiPointItem.
 */
package app.track3

import app.database.migration.TrackRangeQuery
import com.baidu.mapapi.map.MultiPointItem
import app.display.DateUtils
import app.feedback.CacheManager
import app.media.UserSession
import com.iq.track.bean.TrackPointEntity
import java.time.LocalDate

class TrackPointsLoader(private val host: MapViewModel) {
    suspend operator fun invoke(tab: DateRange, packed: Long): List<MultiPointItem> {
        // High 32 bits hold the start epoch day and the low 32 the end: (19000 shl 32) or 19006
        // covers days 19000 through 19006.
        val startDay = LocalDate.ofEpochDay(packed shr 32)
        val endDay = LocalDate.ofEpochDay(packed and 0xFFFFFFFFL)
        val start = DateUtils.toEpochMillis(startDay.atStartOfDay())
        // Ends one millisecond before the next midnight, so the last day is inclusive.
        val end = DateUtils.toEpochMillis(endDay.atStartOfDay().plusDays(1)) - 1
        val points: List<TrackPointEntity> = CacheManager.query(
            host.database.database,
            true,
            false,
            TrackRangeQuery(start, end, UserSession.getUserId(), queryType = 1),
        )
        return points.map { item ->
            val latLng = item.latLng ?: throw IllegalArgumentException("BDMapSDKException: MultiPointItem point can not be null")
            MultiPointItem().apply { point = latLng }
        }
    }
}
