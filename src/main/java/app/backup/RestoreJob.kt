/*
 * Imports a backup from the target of a CameraRotate and holds the job to at least one second. It
 * then shows a toast and resets loadState from 2 to 0.
 */
package app.backup

import android.os.SystemClock
import app.util2.CommonUtils
import kotlinx.coroutines.delay
import java.util.concurrent.CancellationException

suspend fun RestoreJob(viewModel: TrackBackupViewModel, uri: CameraMove) {
    val loadState = viewModel.loadState
    val dureration = SystemClock.uptimeMillis()
    val isSuccessful: Boolean? = try {
        // The cast throws if uri is not a CameraRotate. That exception is caught below and treated
        // as a failure.
        viewModel.importBackup((uri as CameraRotate).target)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }
    // The job is padded to one second. If import already took longer, the delay is negative and
    // returns at once.
    val delayMillis = 1000 - (SystemClock.uptimeMillis() - dureration)
    delay(delayMillis)

    when {
        // Only an explicit true counts as success. Both false and null, where null means an
        // exception, take the failure branch.
        isSuccessful == true -> {
            CommonUtils.showShortText("\u5bfc\u5165\u6210\u529f")
            // Both branches reset only from state 2, so another state is left untouched.
            loadState.compareAndSet(2, 0)
        }

        else -> {
            CommonUtils.showShortText("\u8bfb\u53d6\u5907\u4efd\u6570\u636e\u5931\u8d25")
            loadState.compareAndSet(2, 0)
        }
    }
}
