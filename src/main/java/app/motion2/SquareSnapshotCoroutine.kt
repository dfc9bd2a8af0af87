/*
 * Builds a square cover from a map snapshot by fitting the camera to the track on the main thread
 * and waiting out the 300 ms animation. It then takes the snapshot with one retry, crops the
 * centre square, and hands the result to mapState as a CollectAction, which carries null if no
 * snapshot was taken.
 */
package app.motion2

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.util2.CommonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.map.overlay.MapController2
import app.holder.BlockHolder
import app.motion.MotionTrackInfo
import kotlin.math.min

/**
 * 提取地图截图并裁剪为正方形封面
 */
suspend fun squareSnapshot(
    context: e1.c_2,
    snapshotProvider: BlockHolder,
    mapState: MapViewModel,
    mapController: MapController2,
    markerState: MutableState<MotionTrackInfo>
) {
    val paddingPx = context.j0(40)
    // 在主线程把地图视角调整到轨迹边界
    withContext(Dispatchers.Main) {
        fitBounds(mapController, paddingPx, markerState)
    }
    // 等待相机动画结束
    delay(300)
    var resultBitmap: Bitmap? = snapshotProvider.block()
    // 截图为空时稍等后重试一次
    if (resultBitmap == null) {
        delay(100)
        resultBitmap = snapshotProvider.block()
    }
    if (resultBitmap == null) {
        CommonUtils.showShortText("运动封面生成失败")
    }
    // 从中心裁剪出正方形 Bitmap
    val finalCoverBitmap = resultBitmap?.let { bitmap ->
        val width = bitmap.width
        val height = bitmap.height
        val size = min(width, height)
        // Example: a 1080x1920 snapshot gives size 1080, xOffset 0 and yOffset 420.
        val xOffset = ((width - size) / 2)
        val yOffset = (height - size) / 2
        val squareBitmap = Bitmap.createBitmap(bitmap, xOffset, yOffset, size, size)
        // createBitmap may return the source itself when the crop covers the whole bitmap, and
        // recycling it then would free the result.
        if (squareBitmap != bitmap) {
            bitmap.recycle()
        }
        squareBitmap
    }
    mapState.onEvent(CollectAction(finalCoverBitmap))
}
