/*
 * Builds an animation track for a time range. It loads the user's tracks in that range, drops
 * tracks shorter than a cut-off that grows with the total distance, and simplifies the points of
 * each kept track. It then re-simplifies the merged list, doubling the tolerance each pass, until
 * at most 200 points remain. The result becomes AnimPoints, which are loaded on the IO dispatcher
 * through TrackPointListLoader after the selected type and the saved auto-save type are reset to
 * 0.
 */
package app.track3

import com.iq.track.bean.TrackEntity
import kotlinx.coroutines.withContext
import app.geo.Simplifier
import app.media.ConfigManager
import app.media.UserSession
import com.iq.track.bean.TrackPointEntity
import com.iq.track.repository.TrackDB
import com.iq.zujimap.bean.AnimPoint
import kotlinx.coroutines.Dispatchers
import java.util.ArrayList

suspend fun TrackRepository.buildAnimTrack(
    startTime: Long,
    endTime: Long
) {
    val dao = TrackDB.getInstance().trackDao()
    @Suppress("UNCHECKED_CAST") val tracks = (dao.getTracksInRange(
        UserSession.getUserId(), startTime, endTime
    ) as List<TrackEntity>?).orEmpty()

    val totalDistance = tracks.sumOf { it.distance }.toInt()

    // 短于此距离的轨迹不参与动画
    val skipDist = totalDistance
        .let {
            // Example: a total of 50,000 m falls in the above-30,000 band, so tracks under 1000 m
            // are skipped.
            when {
                (it > 1_000_000) -> 8000
                (it > 300_000) -> 4000
                (it > 100_000) -> 2000
                (it > 30_000) -> 1000
                (it > 10_000) -> 500
                (it > 2_000) -> 300
                else -> 200
            }.toDouble()
        }

    // totalDistance / 1000 is integer division, so 50,000 m gives 50 * 5e-5 = 0.0025, and 1,999 m
    // gives only 1 * 5e-5.
    val basicSimplifyDegree =
        if (totalDistance >= 1000) totalDistance / 1000 * 5e-5
        else 2e-5

    // The simplifier receives the square of the degree value as its tolerance.
    val lineDegree = basicSimplifyDegree.let { it * it }

    val simplifier = Simplifier(
        latPropertySelector = { it: TrackPointEntity -> it.lat },
        lngPropertySelector = { it: TrackPointEntity -> it.lng }
    )
    var list =
        ArrayList<TrackPointEntity>()

    for (list2 in tracks) {
        if (list2.distance < skipDist)
            continue
        val data1 = simplifier.simplify(
            @Suppress("UNCHECKED_CAST") (dao.getTrackPoints(list2.uuid) as List<TrackPointEntity>?).orEmpty(),
            lineDegree
        )
        list.addAll(data1)
    }
    // 逐步放宽简化精度，直到点数不超过200
    var i = basicSimplifyDegree / 2.0
    while (true) {
        i *= 2.0
        // A list with two or fewer points, including an empty one, is left unchanged, and the size
        // check below then ends the loop.
        if (list.size > 2)
            list = list.let {
                val lineDegree = i * i

                if (list.size <= 2) it
                else {
                    val data = ArrayList<TrackPointEntity>()
                    val last = list.size - 1
                    val dataToDouglasPeucker = list
                    // douglasPeucker only fills in points between the endpoints, so the first and
                    // last points are added around the call.
                    data.add(dataToDouglasPeucker[0])
                    simplifier.douglasPeucker(
                        dataToDouglasPeucker,
                        0,
                        last,
                        lineDegree,
                        data
                    )
                    data.add(dataToDouglasPeucker[last])
                    data
                }
            }

        if (list.size <= 200) {
            break
        }
    }

    val points = list.map { AnimPoint(it.lat, it.lng) }
    selectedType.value = 0
    //重置动画轨迹自动保存类型
    ConfigManager.mmkv.putInt("anim_track_auto_save_type", 0)

    withContext(Dispatchers.IO) {
        TrackPointListLoader(points, this@buildAnimTrack).load(this)
    }
}
