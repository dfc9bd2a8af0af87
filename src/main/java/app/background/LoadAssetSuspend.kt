/*
 * Reads an asset file into a ByteBuffer, hands it to the model helper on the Main dispatcher, and
 * logs the outcome at Debug level. Cancellation is rethrown, while any other error becomes a
 * failed Result that only produces a log line.
 */
package app.background

import android.content.Context
import android.os.SystemClock
import android.util.Log
import app.media.LogConfig
import app.media.LogLevel
import app.viewer.ModelHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.nio.ByteBuffer
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun loadAssetSuspend(context: Context, assetPath: String, decoder: ModelHelper, newcheck: Float, startTime: Long) {
    val step = try {
        val newDict = context.assets.open(assetPath).use { handle ->
            val bytes = ByteArray(handle.available())
            handle.read(bytes)
            ByteBuffer.wrap(bytes)
        }
        withContext(Dispatchers.Main) {
            decodeModelSuspend(decoder, newDict, newcheck, assetPath)
        }
        Result.success(Unit)
    } catch (e: CancellationException) {
        // Cancellation must propagate
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    val oldVal = step.exceptionOrNull()
    if (oldVal != null && LogLevel.Debug >= LogConfig.logLevel) {
        Log.d("FLog.Model", "Loaded $assetPath failed!")
    }
    if (step.isSuccess) {
        // Elapsed time is measured from the caller's startTime, which must come from
        // elapsedRealtime; for example, a startTime of 1000 and a current time of 1250 logs 250ms.
        val elapsed = SystemClock.elapsedRealtime() - startTime
        if (LogLevel.Debug >= LogConfig.logLevel) {
            Log.d("FLog.Model", "Loaded $assetPath in ${elapsed}ms")
        }
    }
}
