/*
 * Builds the data for a track animation video and opens AnimVideoActivity. It collects the
 * non-empty points with running distances, zooms the map to fit them and saves a map snapshot to a
 * cache file. It then starts the activity with the points, the line type and the snapshot path.
 * The view model receives Snapshot(true) on both the early-exit path and the success path.
 */
package app.track3

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import com.baidu.mapapi.model.LatLngBounds
import com.iq.zujimap.R
import com.iq.zujimap.bean.AnimTrackPointBean
import com.iq.zujimap.ui.act.anim.AnimVideoActivity
import com.mapbox.geojson.Point
import app.bean.AnimMapPointBean
import app.holder.BlockHolder
import app.geo.calculateDistance
import com.baidu.mapapi.map.MapStatusUpdateFactory as MapUpdateFactory
import app.util2.CommonUtils
import java.io.File
import java.io.FileOutputStream

internal suspend fun runTrackSnapshot(
    trackPoints: List<AnimTrackPointBean>,
    mapViewModel: AnimTrackViewModel,
    snapshotProvider: BlockHolder?,
    context: Context
) {
    val box = LatLngBounds.Builder()
    val animMapPointList: ArrayList<AnimMapPointBean> = ArrayList()

    // Running total: each point stores its distance from the first kept point, so three points
    // spaced 5 and 3 apart store 0, 5 and 8.
    var distance = 0.0
    trackPoints.forEach {

        if (!it.isEmpty) {
            val latLng = it.positionState.getPosition()
            val healMapPointBean = Point.fromLngLat(latLng.longitude, latLng.latitude)
            distance +=
                if (animMapPointList.isEmpty()) 0.0 else calculateDistance(healMapPointBean, animMapPointList.last().point)
            animMapPointList.add(
                AnimMapPointBean(
                    it.name,
                    healMapPointBean,
                    it.remark,
                    it.model,
                    distance,
                )
            )

            box.include(latLng)
        }
    }
    // A route needs at least two usable points; otherwise a tip is shown and no snapshot or
    // activity follows.
    if (animMapPointList.size < 2) {
        CommonUtils.showShortResId(R.string.track_generate_video_tip)
        mapViewModel.handleAction(Snapshot(true))
        return
    }

    //显示路线全览
    mapViewModel.mapController.moveTo(
        MapUpdateFactory.newLatLngBounds(box.build(), RectConstants.PADDING.left, RectConstants.PADDING.top, RectConstants.PADDING.right, RectConstants.PADDING.top)
    )
    // Gives the map a moment to apply the new bounds before the snapshot is taken.
    kotlinx.coroutines.delay(200)

    // 获取地图截图
    val snapshotBitmap = snapshotProvider?.let { it.block() }

    // 截图写入缓存文件
    val mapPath = snapshotBitmap?.let {
            // Prefers external cache storage and falls back to internal cache when it is
            // unavailable.
            val dirFile = (context.externalCacheDir ?: context.cacheDir)
            try {
                var file = File(dirFile, "snapshot.jpg")

                // The fixed file name means each run replaces the previous snapshot.
                if (file.exists()){
                    file.delete()
                    file = File(dirFile, "snapshot.jpg")
                }
                file.deleteOnExit()

                FileOutputStream(file).use { out ->
                    it.compress(Bitmap.CompressFormat.JPEG, 90, out)
                }
                file.absolutePath
            } catch (e: Exception) {
                // Any write failure just leaves the path null, so the activity receives a null map
                // path.
                null
            }
    }

    mapViewModel.handleAction(Snapshot(true))

    // lineType is the view model's selected type converted to Int, and list carries the Parcelable
    // points in their original order.
    context.startActivity(
        Intent(context, AnimVideoActivity::class.java)
            .putExtra("lineType", mapViewModel.selectedType.value.toInt())
            .putParcelableArrayListExtra("list", animMapPointList)
            .putExtra("map", mapPath)
    )
}

/**
 * [runTrackSnapshot] as the coroutine body DeferredAction (kind 2, "生成视频") launches: the points, the editor's
 * view model, its map's snapshot source, the context, and the continuation a launch hands a new body (unused).
 */
internal class TrackSnapshotJob(
    private val trackPoints: List<AnimTrackPointBean>,
    private val mapViewModel: AnimTrackViewModel,
    private val snapshotProvider: BlockHolder?,
    private val context: Context,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        runTrackSnapshot(trackPoints, mapViewModel, snapshotProvider, context)
}
