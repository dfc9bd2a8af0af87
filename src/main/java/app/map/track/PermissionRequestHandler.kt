package app.map.track

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState

/**
 * The answer to a permission prompt (kind 9): the prompt closes, and when the user agreed the permissions are
 * requested through [launcher].
 */
class PermissionRequestHandler(
    private val kind: Int,
    private val launcher: ActivityResultLauncher<Any?>,
    private val context: Context,
    private val showPrompt: MutableState<Boolean>,
) : (Any?, Any?) -> Any? {
    override fun invoke(confirmed: Any?, permissions: Any?): Any? {
        showPrompt.value = false
        if (confirmed == true) launcher.launch((permissions as List<*>).map { it as String }.toTypedArray())
        return Unit
    }
}
