/*
 * Waits five seconds, then treats the recording start as timed out: the view model gets IDLE,
 * which returns phase to Display, the activity restarts its animation and stops its recorder, and
 * a short text message is shown.
 */
package app.map.track

import android.util.Log
import app.media.LogConfig
import app.media.LogLevel
import app.util2.CommonUtils
import com.iq.zujimap.ui.act.anim.AnimVideoActivity
import kotlinx.coroutines.delay

suspend fun startRecordTimeout(activity: AnimVideoActivity) {
    delay(5000L)
    if (LogLevel.Debug >= LogConfig.logLevel) {
        Log.d(
            "FLog.Record",
            "prepareTimeout"
        )
    }
    activity.viewModel.handleAction(PlaybackEvent.IDLE)
    activity.startAnimation()
    activity.stopRecorder()
    CommonUtils.showShortText("\u542f\u52a8\u5f55\u5236\u89c6\u9891\u8d85\u65f6\u5931\u8d25")
}
