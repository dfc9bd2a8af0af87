/*
 * Copies the service's cached recording into the shared video collection and reports the result
 * through callback. It first reads size, type, duration and frame rate from the cache file, giving
 * up with null if that fails. It then builds a MediaStore row named from service.startTime and
 * streams the file into it. The callback receives the new row's Uri, or null when insertion or
 * copying fails.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.recorder

import android.content.ContentValues
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import app.captions.HomeComposables
import app.context.AppContext
import app.display.DateUtils
import app.media.LogConfig
import app.media.LogLevel
import com.iq.zujimap.service.RecorderService
import java.io.File
import java.io.FileInputStream
import java.time.format.DateTimeFormatter
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Save recording to gallery.
 */
class SaveToGalleryAction(val service: RecorderService, val callback: Function1<Uri?, Unit>, completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * invokeSuspend has no suspension point, so the whole save runs on the calling thread before
     * invoke returns.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        (create(p1, p2) as SaveToGalleryAction).invokeSuspend(Result.success(Unit))
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each run gets a fresh instance sharing the same service and callback. The scope argument
        // is not used.
        return SaveToGalleryAction(service, callback, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed incoming result is rethrown before any file work starts.
        result.throwOnFailure()
        val cacheFile = service.cacheFile
        val mediaMetadataRetriever = MediaMetadataRetriever()
        var width: Int? = null
        var height: Int? = null
        var mimeType: String? = null
        var duration: Long? = null
        var captureFramerate: Float? = null
        try {
            // Any exception from here to the log call ends the save early, and nothing is
            // inserted.
            mediaMetadataRetriever.setDataSource(cacheFile.value.absolutePath)
            width = mediaMetadataRetriever.extractMetadata(18)?.toIntOrNull()
            height = mediaMetadataRetriever.extractMetadata(19)?.toIntOrNull()
            mimeType = mediaMetadataRetriever.extractMetadata(12)
            // A generic octet-stream type is replaced with video/mp4, so the gallery row is typed
            // as video.
            if (mimeType == "application/octet-stream") {
                mimeType = "video/mp4"
            }
            duration = mediaMetadataRetriever.extractMetadata(9)?.toLongOrNull()
            captureFramerate = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_CAPTURE_FRAMERATE)?.toFloatOrNull()
            // Logs only when Debug is at or above LogConfig.logLevel in LogLevel's ordering. The
            // same test guards every log call below.
            if (LogLevel.Debug.compareTo(LogConfig.logLevel) >= 0) {
                Log.d("FLog.Record", "视频信息: $mimeType : $width x $height, $duration")
            }
        } catch (e: Exception) {
            if (LogLevel.Error.compareTo(LogConfig.logLevel) >= 0) {
                Log.e("FLog.Record", "读取视频信息失败", e)
            }
            // A metadata failure reports null, and the finally block still releases the retriever.
            callback.invoke(null)
            return Unit
        } finally {
            mediaMetadataRetriever.release()
        }
        val file = cacheFile.value
        val insert = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val contentValues = ContentValues()
        // The pattern gives two digits each for month, day, hour, minute and second: ten digits,
        // no year, followed by .mp4.
        val fileName = "Zuji" + service.startTime.format(DateTimeFormatter.ofPattern("MMddHHmmss")) + ".mp4"
        contentValues.put("title", fileName)
        contentValues.put("_display_name", fileName)
        // When the file reported no usable width or height, the crop rectangle's size is used
        // instead.
        contentValues.put("width", width ?: service.cropRect.width())
        contentValues.put("height", height ?: service.cropRect.height())
        val type = if (mimeType != null) mimeType else "video/mp4"
        contentValues.put("mime_type", type)
        contentValues.put("datetaken", DateUtils.toEpochMillis(service.startTime))
        // Stays null if the duration was missing or not a number.
        contentValues.put("duration", duration)
        val format = Build.VERSION.SDK_INT
        // The frame rate column is only written from API 30 on, and it may be null.
        if (format >= 30) {
            contentValues.put("capture_framerate", captureFramerate)
        }
        // From API 29 the provider places the file from a relative DCIM path. Older versions need
        // an absolute _data path, so the DCIM folder is created first.
        if (format >= 29) {
            contentValues.put("relative_path", Environment.DIRECTORY_DCIM)
        } else {
            val file2 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            if (!file2.exists()) {
                if (LogLevel.Debug.compareTo(LogConfig.logLevel) >= 0) {
                    Log.d("FLog.Record", "DCIM mkdirs")
                }
                file2.mkdirs()
            }
            contentValues.put("_data", File(file2, fileName).getAbsolutePath())
        }
        val contentResolver = AppContext.get().getContentResolver()
        if (format >= 29) {
            // A pending row is hidden from other apps until is_pending is cleared after the copy.
            contentValues.put("is_pending", 1)
        }
        // A null Uri skips the copy, so callback gets null.
        var insert2 = contentResolver.insert(insert, contentValues)
        if (insert2 != null) {
            try {
                // A null stream throws here and is caught below, which deletes the row.
                val openOutputStream = contentResolver.openOutputStream(insert2)!!
                try {
                    FileInputStream(file).use { fileInputStream ->
                        val bArr = ByteArray(8192)
                        while (true) {
                            val bArrB = fileInputStream.read(bArr)
                            if (bArrB < 0) {
                                break
                            }
                            openOutputStream.write(bArr, 0, bArrB)
                        }
                    }
                } finally {
                    try {
                        // Close failures are swallowed, so a fully copied row is kept even if
                        // closing throws.
                        openOutputStream.close()
                    } catch (e: Exception) {
                    }
                }
                if (Build.VERSION.SDK_INT >= 29) {
                    // Clearing first means the update sends only is_pending, which publishes the
                    // finished row.
                    contentValues.clear()
                    contentValues.put("is_pending", 0)
                    contentResolver.update(insert2, contentValues, null, null)
                }
            } catch (e2: Exception) {
                // Drop the half-written gallery entry
                contentResolver.delete(insert2, null, null)
                // The callback then receives null, the same as when insert returns null.
                insert2 = null
            }
        }
        // Receives the content Uri on success.
        callback.invoke(insert2)
        return Unit
    }
}
