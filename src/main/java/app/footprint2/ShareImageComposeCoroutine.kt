/*
 * Builds a share image by layering a captured screen image over a bitmap produced by a suspending
 * block. The block is started asynchronously in the caller's scope. In parallel, a ShareTaskEvent
 * carrying a CompletableDeferred is emitted on the session host, and the call waits for that
 * deferred to be completed with the captured image. Both bitmaps are then drawn onto a new bitmap
 * and recycled. Any failure yields null after a toast or a log entry, and cancellation is always
 * rethrown.
 */
package app.footprint2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Log
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import app.media.LogConfig
import app.media.LogLevel
import app.util2.showShortText
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class ShareImageComposeCoroutine(
    private val sessionHost: ShareTaskHost,
    private val block: suspend () -> Bitmap?
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope): Bitmap? {
        return try {
            // The block starts before the capture request, so its work overlaps the wait for the
            // captured image.
            val defer: Deferred<Bitmap?> = coroutineScope.async { InvokeBlockCoroutine(block)() }
            val footprintBitmap = try {
                // Only the receiver of the emitted event holds this deferred, so the await
                // suspends until that receiver completes or fails it.
                CompletableDeferred<ImageBitmap>().also { deferred ->
                    sessionHost.requests.tryEmit(ShareTaskEvent(deferred))
                }.await().asAndroidBitmap()
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine still stops instead of showing a
                // failure toast.
                throw e
            } catch (e: Exception) {
                showShortText("生成图片失败")
                return null
            }
            val footprintImageBitmap = defer.await() ?: run {
                showShortText("生成分享图片失败")
                footprintBitmap.recycle()
                return null
            }
            val footprintWidth = footprintBitmap.width
            val footprintHeight = footprintBitmap.height
            // The result takes the captured image's size. The block's image is clipped to it, so a
            // 1080x2400 block image under a 1080x1920 capture loses its bottom 480 pixels.
            val bitmapMutable = Bitmap.createBitmap(
                footprintWidth,
                footprintHeight,
                footprintBitmap.config ?: Bitmap.Config.ARGB_8888
            )
            // The block's image goes underneath, the captured image on top.
            Canvas(bitmapMutable).apply {
                drawBitmap(footprintImageBitmap, 0f, 0f, null)
                drawBitmap(footprintBitmap, 0f, 0f, null)
            }
            // The composite owns its own pixels, so both inputs can be recycled after drawing.
            footprintImageBitmap.recycle()
            footprintBitmap.recycle()
            bitmapMutable
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The warning is logged only when the configured log level is Warn or lower.
            if (LogLevel.Warn >= LogConfig.logLevel) {
                Log.w("FLog.Motion", "生成分享图片失败", e)
            }
            null
        }
    }
}
