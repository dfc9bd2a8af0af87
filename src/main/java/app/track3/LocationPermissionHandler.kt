/*
 * Handles the result of a multiple-permission request. It clears the shared permission flag, then
 * checks whether either location permission was granted. If one was, it launches a job in the
 * given scope: RefreshCoroutine for flag 0 and settingsSyncJob for any other flag.
 */
package app.track3

import android.Manifest
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles the location permission result and starts the follow-up job once location is granted.
 */
internal class LocationPermissionHandler(
    private val scope: CoroutineScope,
    private val permissionState: MutableState<Boolean>,
    private val flag: Int
) : (Map<String, Boolean>, Boolean) -> Unit {
    override fun invoke(permissions: Map<String, Boolean>, allGranted: Boolean) {
        // The flag is reset before the check, so it ends up false even when location is denied and
        // nothing is launched.
        permissionState.value = false
        // A missing map entry counts as denied. Granting only coarse location is enough, whatever
        // allGranted says.
        val locationGranted = permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == true ||
                permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true
        if (locationGranted) {
            when (flag) {
                0 -> scope.launch { RefreshCoroutine()(this) }
                else -> scope.launch { settingsSyncJob() }
            }
        }
    }
}
