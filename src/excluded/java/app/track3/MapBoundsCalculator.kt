package app.track3

import app.backup.BackupConfig
import com.baidu.mapapi.model.LatLngBounds
import app.backup.MapQueryParam
import java.time.ZoneId

class MapBoundsCalculator(
    private val owner: TrackMapViewModel
) {
    suspend fun invoke(
        config: ExportConfig?,
        settings: BackupConfig,
        latLngBounds: LatLngBounds?
    ): MapQueryParam? {
        // No visible bounds, or photos turned off in settings, means there is no query.
        if (latLngBounds == null || !settings.photo) return null

        val southWest = latLngBounds.southwest
        val northEast = latLngBounds.northeast

        // The history tab spans all time, using the full Long range.
        if (config == HistoryTab.HISTORY) {
            return MapQueryParam(
                swLat = southWest.latitude,
                swLng = southWest.longitude,
                neLat = northEast.latitude,
                neLng = northEast.longitude,
                fromTime = Long.MIN_VALUE,
                toTime = Long.MAX_VALUE
            )
        }

        if (config == ReviewTab.REVIEW) {
            val zoneId = ZoneId.systemDefault()
            return MapQueryParam(
                swLat = southWest.latitude,
                swLng = southWest.longitude,
                neLat = northEast.latitude,
                neLng = northEast.longitude,
                fromTime = owner.startDate.value.atStartOfDay(zoneId).toInstant().toEpochMilli(),
                toTime = owner.endDate.value.atStartOfDay(zoneId).toInstant().toEpochMilli()
            )
        }

        // Any other config yields no query.
        return null
    }
}
