/*
 * Captures the composable held by a CaptureController as a bitmap and saves it to the gallery as
 * lossless WEBP. It then shows a toast and pops the back stack. A mutex ensures that only one save
 * runs at a time. SaveBitmapCoroutine wraps this in a suspend (CoroutineScope) -> Unit, passing
 * the scope it is invoked with as the receiver.
 */
package app.area

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.navigation.NavHostController
import app.ui3.ComposeHelper
import app.util2.CommonUtils
import com.tencent.bugly.crashreport.CrashReport
import dev.shreyaspatil.capturable.controller.CaptureController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.CancellationException

internal suspend fun CoroutineScope.saveMapBitmap(
    mutex: Mutex,
    captureController: CaptureController,
    context: Context,
    navController: NavHostController
) {
    // Ignore the request while a previous save is still running
    if (mutex.isLocked) return
    // If another caller takes the lock between the check and this line, this call waits here
    // instead of returning.
    mutex.withLock {
        val mapBitmap = try {
            captureController.captureAsync().await().asAndroidBitmap()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // 捕获截图过程中的错误
            CrashReport.postCatchedException(e)
            CommonUtils.showShortText("生成图片失败")
            // Only leaves the locked block, so a failed capture saves nothing and does not
            // navigate away.
            return@withLock
        }
        // The file name uses month, day, hour and minute, so two saves within the same minute get
        // the same name.
        ComposeHelper.saveBitmapToGallery(
            bitmap = mapBitmap,
            context = context,
            fileName = "ZujiMap" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("MMddHHmm")),
            format = Bitmap.CompressFormat.WEBP_LOSSLESS,
            quality = 24
        )
        CommonUtils.showShortText("成功保存到系统相册")
        // The launch runs as a child of the receiver scope on the main dispatcher, so the page is
        // closed only after the save and the success toast.
        launch(Dispatchers.Main) {
            navController.popBackStack()
        }
    }
}

/** saveMapBitmap as StorageTask launches it (kind 0): the lock, the capture's controller, the page's controller. */
class SaveBitmapCoroutine(
    private val mutex: yb.a_2,
    private val captureController: Ja.b_2,
    private val context: Context,
    private val navController: v3.m_2,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.saveMapBitmap(mutex.r, captureController.r, context, (navController as v3.y_2).host())
    }
}
