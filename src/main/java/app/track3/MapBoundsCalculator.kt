/*
 * Turns the visible map bounds into a photo query for the current tab. The history tab queries all
 * time and the review tab queries the owner's selected date range. Any other tab, missing bounds
 * or photos turned off gives null.
 */
package app.track3

import app.backup.MapConfig as BackupConfig
import com.baidu.mapapi.model.LatLngBounds
import app.backup.MapQueryParam
import java.time.ZoneId

class MapBoundsCalculator(
    private val owner: TrackMapViewModel
) {
    suspend fun invoke(
        config: TabBase?,
        settings: BackupConfig,
        latLngBounds: LatLngBounds?
    ): MapQueryParam? {
        if (latLngBounds == null || !settings.photo) return null

        val southWest = latLngBounds.southwest
        val northEast = latLngBounds.northeast

        if (config == HistoryTab.INSTANCE) {
            return MapQueryParam(
                southWest.latitude,
                southWest.longitude,
                northEast.latitude,
                northEast.longitude,
                Long.MIN_VALUE,
                Long.MAX_VALUE
            )
        }

        if (config == ReviewTab.INSTANCE) {
            val zoneId = ZoneId.systemDefault()
            // The range runs from the start of the start date to one millisecond before the day
            // after the end date, in the device's zone, so the whole end day is included.
            return MapQueryParam(
                southWest.latitude,
                southWest.longitude,
                northEast.latitude,
                northEast.longitude,
                owner.startDate.value.atStartOfDay(zoneId).toInstant().toEpochMilli(),
                owner.endDate.value.plusDays(1).atStartOfDay(zoneId).toInstant().toEpochMilli() - 1
            )
        }

        return null
    }
}
