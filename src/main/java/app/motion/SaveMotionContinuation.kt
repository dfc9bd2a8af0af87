/*
 * Saves a motion that is not yet synced. If the motion has no cover, the renderer's bitmap is
 * compressed to WebP, uploaded under a key built from uuid, and stored as the cover in memory and
 * in motionDao. The motion is then sent to the remote sync with retries. Success marks it synced
 * in both places; failure logs and shows a short message. Cancellation is rethrown during both the
 * upload and the sync.
 */
package app.motion

import Td.o_2
import android.graphics.Bitmap
import android.os.Build
import android.util.Log
import app.media.LogConfig
import app.media.LogLevel
import app.media.OssUploader
import app.meta.IndexOrders
import app.motion.TrackEvent as BitmapSource
import app.motion.CoverResult as CapturedBitmap
import app.ui.recording.UiUtils
import app.util2.CommonUtils
import java.io.ByteArrayOutputStream
import java.net.SocketException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

suspend fun MotionTrackViewModel.saveMotion(renderer: BitmapSource) {
    val uuid = uuid
    val m = motionState.value
    // An already synced motion returns at once, so repeated calls do not resend it.
    if (m.synced) return
    var coverUrl: String? = null
    if (m.cover == null) {
        // renderer must actually be a CapturedBitmap. A null bitmap leaves coverUrl null, and the
        // sync still runs without a cover.
        val bmp = (renderer as CapturedBitmap).bitmap
        if (bmp != null) {
            val baos = ByteArrayOutputStream()
            bmp.compress(if (Build.VERSION.SDK_INT >= 30) Bitmap.CompressFormat.WEBP_LOSSY else Bitmap.CompressFormat.WEBP, 80, baos)
            val bytes = baos.toByteArray()
            // The bitmap is recycled right after compression, so callers must not use it
            // afterwards.
            bmp.recycle()
            val key = "motion/$uuid"
            var result = runCatching { OssUploader.uploadWebp(bytes, key) }.onFailure { if (it is CancellationException) throw it }
            // Only one retry follows a failed upload, and cancellation is rethrown instead of
            // being counted as a failure.
            if (result.isFailure) { result = runCatching { OssUploader.uploadWebp(bytes, key) }.onFailure { if (it is CancellationException) throw it } }
            // A successful URL is kept. On failure the error is logged, a message is shown, and
            // the return exits saveMotion itself, so the sync is skipped entirely.
            result.onFailure { t -> if (LogLevel.Error.compareTo(LogConfig.logLevel) >= 0) Log.e("FLog.OssUtil", "运动图片保存失败", t) }
                .onSuccess { coverUrl = it }
                .onFailure { CommonUtils.showShortText("运动保存失败"); return }
        }
        if (LogLevel.Debug.compareTo(LogConfig.logLevel) >= 0) Log.d("FLog.Motion", "upload coverUrl: $coverUrl")
        if (coverUrl != null) {
            m.cover = coverUrl
            motionDao.updateCover(coverUrl!!, uuid)
        }
    }

    // Network errors retry with a growing delay; o_2 errors get fewer, shorter retries.
    var attempt = 0
    val maxRetries = 3
    var lastError: Throwable? = null
    while (true) {
        try {
            MotionRepoHolder.remote!!.sync(IndexOrders.toSyncList(m))
            lastError = null; break
        } catch (e: CancellationException) {
            throw e
        } catch (e: SocketException) {
            // attempt is shared by all error types. The delays are 0 clamped to 500, then 1000,
            // then 2000 ms, so there are at most four sync calls.
            if (attempt < maxRetries) { delay(UiUtils.coerceInLong(attempt++ * 1000L, 500L, 30000L)) } else { lastError = e; break }
        } catch (e: UnknownHostException) {
            if (attempt < maxRetries) { delay(UiUtils.coerceInLong(attempt++ * 1000L, 500L, 30000L)) } else { lastError = e; break }
        } catch (e: o_2) {
            // With maxRetries 3 this is 1, giving one retry after 500 ms, and none if earlier
            // network retries already raised attempt to 1 or more.
            val retryMax = (maxRetries / 2).coerceAtMost(3)
            if (attempt < retryMax) { delay(1000L * attempt++ + 500L) } else { lastError = e; break }
        } catch (e: Throwable) {
            // Any other error ends retrying at once and is reported below.
            lastError = e; break
        }
    }
    if (lastError == null) {
        m.synced = true
        motionDao.markSynced(uuid)
        if (LogLevel.Debug.compareTo(LogConfig.logLevel) >= 0) Log.d("FLog.Motion", "post motion success: ${m.uuid}")
    } else {
        if (LogLevel.Warn.compareTo(LogConfig.logLevel) >= 0) Log.w("FLog.Sport", "运动保存失败", lastError)
        CommonUtils.showShortText("运动保存失败")
    }
}
