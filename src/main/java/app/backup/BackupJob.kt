/*
 * Runs the backup export, turns any failure other than cancellation into a null result and keeps
 * the job at least one second long. It then shows a toast for the outcome and resets loadState
 * from 1 to 0.
 */
package app.backup

import android.net.Uri
import android.os.SystemClock
import app.util2.CommonUtils
import kotlinx.coroutines.delay
import java.util.concurrent.CancellationException

suspend fun BackupJob(viewModel: TrackBackupViewModel) {
    val loadState = viewModel.loadState
    val dureration = SystemClock.uptimeMillis()
    val url: Uri? = try {
        viewModel.exportBackup()
    } catch (e: CancellationException) {
        // Cancellation is rethrown so it stops the coroutine instead of being reported as a failed
        // backup.
        throw e
    } catch (e: Exception) {
        null
    }
    // An export of 300 ms waits another 700 ms. Past 1000 ms the value goes negative, and delay
    // then returns at once.
    val delayMillis = 1000 - (SystemClock.uptimeMillis() - dureration)
    delay(delayMillis)
    when {
        // A null Uri means export threw. Uri.EMPTY is a distinct outcome with its own message.
        url == null -> CommonUtils.showShortText("\u5907\u4efd\u5931\u8d25")
        url == Uri.EMPTY -> CommonUtils.showShortText("\u7a7a\u6570\u636e\u65e0\u9700\u5907\u4efd")
        else -> CommonUtils.showLongText("\u6210\u529f\u5907\u4efd\u5230\u7cfb\u7edf\u4e0b\u8f7d\u76ee\u5f55")
    }
    // This resets the state only if it still holds 1.
    loadState.compareAndSet(1, 0)
}
