/*
 * Starts the recording service after a 500 ms delay. It reads the current window size, copies the
 * view model's crop rect, and aligns the copy to encoder needs on the default dispatcher. It then
 * puts width, height and crop into the intent. The intent is started as a foreground service and
 * bound through the activity's connection. A timeout job is launched in the activity's lifecycle
 * scope and kept in recordingJob.
 */
package app.map.track

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.util.Log
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.window.layout.WindowMetricsCalculator
import app.media.LogConfig
import app.media.LogLevel
import com.iq.zujimap.ui.act.anim.AnimVideoActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.startRecorderCoroutine(
    videoActivity: AnimVideoActivity,
    selectConfig: Intent
) {
    delay(500)
    if (LogLevel.Debug >= LogConfig.logLevel) Log.d("FLog.Record", "start RecorderService")
    val sdkInt = Build.VERSION.SDK_INT
    // 窗口尺寸 (androidx.window 按系统版本计算)
    val recordable = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(videoActivity)
    val width = recordable.bounds.width()
    val height = recordable.bounds.height()
    // A copy, so the alignment does not change the view model's rect.
    var crop = Rect(videoActivity.viewModel.cropRect)
    withContext(Dispatchers.Default) { cropAlignCoroutine(videoActivity, crop) }
    if (LogLevel.Debug >= LogConfig.logLevel) Log.d("FLog.Crop", "crop: $crop")
    selectConfig.putExtra("width", width)
    selectConfig.putExtra("height", height)
    selectConfig.putExtra("crop", crop)

    videoActivity.startForegroundService(selectConfig)
    videoActivity.bindService(selectConfig, videoActivity.serviceConnection, Context.BIND_AUTO_CREATE)
    videoActivity.recordingJob = videoActivity.lifecycleScope.launch { startRecordTimeout(videoActivity) }
}
