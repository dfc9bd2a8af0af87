/*
 * Takes a map snapshot, crops overly tall images and writes the result as a webp file in the
 * cache. It then starts a share job on the main thread with the file path and the view model's
 * statistics and map modes. The mutex makes a request that arrives during another return at once
 * instead of queuing.
 */
package app.track3

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import app.area.MapViewModel
import app.database.migration.BlockHolder
import app.util2.CommonUtils
import java.io.File
import java.io.FileOutputStream
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * 截取地图快照，裁剪后保存为 webp 文件，再在主线程交给回调处理。
 */
class MapSnapshotSaver(
    private val mutex: Mutex,
    private val snapshotRequest: BlockHolder,
    private val context: Context,
    private val viewModel: MapViewModel,
    private val scope: ShareCallback, completion: Any?
) : app.footprint.SuspendBlock() {
    override suspend fun run(coroutineScope: CoroutineScope) {
        // 上一次截图尚未结束时直接忽略
        if (mutex.isLocked) return
        mutex.withLock {
            var bitmap = snapshotRequest.block()
            // 裁剪掉高度超过宽度 1.4 倍部分的截图（保留宽高比约 1.4）
            if (bitmap != null && bitmap.height > bitmap.width * 1.4 + 10) {
                // Example: a 1000×1600 bitmap exceeds 1410, so it becomes 1000×1400 with clipY
                // 100, cutting equal strips from top and bottom.
                val targetHeight = (bitmap.width * 1.4).roundToInt()
                val clipY = (bitmap.height - targetHeight) / 2
                bitmap = Bitmap.createBitmap(bitmap, 0, clipY, bitmap.width, targetHeight)
            }
            // 截图失败
            if (bitmap == null) {
                CommonUtils.showShortText("截图失败")
                return
            }

            // Falls back to the internal cache when there is no external cache; the fixed name
            // means each snapshot replaces the last one.
            val file = File(context.externalCacheDir ?: context.cacheDir, "snapshot.webp")
            if (file.exists()) file.delete()
            FileOutputStream(file).use {
                // WEBP is deprecated from API 30, where WEBP_LOSSY gives lossy output at quality
                // 90.
                val compressFormat = if (Build.VERSION.SDK_INT >= 30)
                    Bitmap.CompressFormat.WEBP_LOSSY
                else Bitmap.CompressFormat.WEBP

                bitmap.compress(compressFormat, 90, it)
            }

            val path = file.absolutePath
            val statistics = viewModel.statistics.value as com.iq.zujimap.bean.MapStatisticBean
            val modes = viewModel.mapMode.value

            // The lock is released once launch returns, not when sharing finishes.
            coroutineScope.launch(Dispatchers.Main) {
                ShareLightJob(scope, path, ArrayList(modes as List<*>), statistics, null).m(Pa.p_2.a)
            }
        }
    }
}
