package app.footprint

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.track2.TrackBase

/**
 * The track settings' effect, relaunched whenever the recording state (switch, background recording, permissions)
 * changes: when it differs from the one last applied ([saved], kept across recreation), the recording is scheduled
 * again for the new state (TrackBase.showFeedback: the track work with its notification data).
 */
class PermissionCheckEffect(
    private val context: Context,
    private val saved: MutableState<Any?>,
    private val request: State<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val current = request.value
        if (saved.value != current) {
            saved.value = current
            TrackBase.showFeedback(context)
        }
        return Unit
    }
}
