/*
 * Calls refreshMap, then suspends for 100 ms before asking projectionManager for the intent. If
 * the coroutine is cancelled during the delay, nothing is launched. From API 34 the intent carries
 * a default-display config, and below that the plain call is used.
 */
package app.map.track

import android.os.Build
import android.media.projection.MediaProjectionConfig
import android.media.projection.MediaProjectionManager
import com.iq.zujimap.ui.act.anim.AnimVideoActivity
import kotlinx.coroutines.delay

/** Prepares the activity, waits briefly, then launches the system screen-capture consent intent. */
suspend fun AnimVideoActivity.requestScreenCapture() {
    refreshMap()
    delay(100L)
    val intent = if (Build.VERSION.SDK_INT >= 34) {
        (projectionManager.value as MediaProjectionManager).createScreenCaptureIntent(
            MediaProjectionConfig.createConfigForDefaultDisplay()
        )
    } else {
        (projectionManager.value as MediaProjectionManager).createScreenCaptureIntent()
    }
    captureLauncher.launch(intent)
}
