/*
 * Asks the share host for a rendered image by submitting a ShareTaskEvent that carries a deferred,
 * then waits for the deferred. The resulting bitmap is saved to the gallery as PNG, and a short
 * message is shown only when a gallery uri comes back.
 */
package app.share

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import app.capture.ShareTaskEvent
import app.capture.ShareTaskHost
import app.ui3.ComposeHelper
import app.util2.CommonUtils
import com.tencent.bugly.crashreport.CrashReport
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

class SaveMapImageCoroutine(
    val host: ShareTaskHost,
    val context: Context,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val bitmap: Bitmap
        try {
            val deferred = CompletableDeferred<Any>()
            host.requests.submit(ShareTaskEvent(deferred))
            bitmap = (deferred.await() as ImageBitmap).asAndroidBitmap()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
            CommonUtils.showShortText("生成图片失败")
            return
        }
        val uri = ComposeHelper.saveBitmapToGallery(bitmap, context, "示例应用公众号", Bitmap.CompressFormat.PNG, 24)
        if (uri != null) {
            CommonUtils.showShortText("已保存到系统相册")
        }
    }
}
