/*
 * Turns one AnimPoint that already has coordinates into an AnimTrackPointBean. It fills in a
 * default name, matches the point's model against the repository point list, and builds the bean.
 * It then asks the repository to create the bean's marker icon through a SetBitmapJob before
 * returning it.
 */
package app.track3

import com.baidu.mapapi.model.LatLng
import com.iq.map.baidu.MarkerState
import com.iq.zujimap.bean.AnimPoint
import com.iq.zujimap.bean.AnimTrackPointBean

/**
 * Builds the track bean for a point that already has coordinates and creates its marker icon.
 */
internal class AnimTrackPointBuilder(
    private val point: AnimPoint,
    private val repository: TrackRepository,
    private val index: Int,
    private val points: List<AnimPoint>
) {
    suspend fun build(): AnimTrackPointBean {
        val pointLatLng = LatLng(point.lat, point.lng)
        val name = point.name.ifEmpty { repository.unknownPlaceName }
        // An empty model skips the lookup. A model that matches no entry by id or alias gives icon
        // 0 and an empty id.
        val model = point.model.let { m ->
            if (m.isNotEmpty()) repository.getPointList().find { it.id == m || it.alias == m } else null
        }

        // The fifth argument is true only for the final point: with 3 points, index 2 gives true.
        val trackPointBean = AnimTrackPointBean(
            name,
            MarkerState(pointLatLng),
            model?.iconRes ?: 0,
            index,
            index == points.size - 1,
            point.remark,
            model?.id ?: ""
        )

        repository.createMarkerIcon(trackPointBean, SetBitmapJob(trackPointBean, null))

        return trackPointBean
    }
}
