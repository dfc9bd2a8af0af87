/*
 * Removes the motion and its track rows locally, then asks the remote side to delete it. Remote
 * failures are only logged, so local deletion stands, and cancellation still propagates.
 */
package app.motion

import android.util.Log
import app.media.LogConfig
import app.media.LogLevel
import java.util.concurrent.CancellationException

suspend fun MotionTrackViewModel.deleteMotion() {
    motionDao.deleteMotionAsync(uuid)
    motionDao.deleteTrackByMotionId(uuid)
    try {
        MotionRepoHolder.motionRemote!!.delete(uuid)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        if (LogLevel.Warn.compareTo(LogConfig.logLevel) >= 0) Log.w("FLog.Sport", "删除运动失败", e)
    }
}
