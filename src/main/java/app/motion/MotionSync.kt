package app.motion

import android.util.Log
import app.media.LogConfig
import app.media.LogLevel
import app.meta.IndexOrders
import com.iq.sports.bean.MotionEntity
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import store.LocalStore

/**
 * Uploads a record not yet synced, with its points, to the server's sports service and marks it
 * synced in the store: the sync half of saveMotion (SaveMotionContinuation), whose cover upload
 * goes through the OSS uploader, which is not in the build. A network failure is retried up to
 * three times with a growing delay; the record stays unsynced when all fail.
 */
suspend fun syncMotion(store: LocalStore, motion: MotionEntity) {
    if (motion.synced) return
    motion.points = store.queryLocations(motion.uuid)
    var attempt = 0
    while (true) {
        try {
            MotionRepoHolder.motionRemote!!.sync(IndexOrders.listOf(motion))
            motion.synced = true
            store.markSynced(motion.uuid)
            if (LogLevel.Debug >= LogConfig.logLevel) Log.d("FLog.Motion", "post motion success: ${motion.uuid}")
            return
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            if (attempt >= 3) {
                if (LogLevel.Warn >= LogConfig.logLevel) Log.w("FLog.Sport", "运动保存失败", e)
                return
            }
            delay(500L + attempt++ * 1000L)
        } catch (e: Throwable) {
            if (LogLevel.Warn >= LogConfig.logLevel) Log.w("FLog.Sport", "运动保存失败", e)
            return
        }
    }
}
