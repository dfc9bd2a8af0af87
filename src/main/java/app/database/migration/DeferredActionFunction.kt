package app.database.migration

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.MutableState
import app.media.ConfigManager

/**
 * One-argument actions of several screens, picked by [kind]. Kind 25 is the dark mode page's
 * "跟随系统" switch: [first] is the follow-system state, [second] the manual dark choice; a real
 * change is kept under "dark_mode_follow_system" and applied at once, following the system when on
 * and the manual choice when off (as App applies both at start).
 */
class DeferredActionFunction(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            25 -> {
                val followSystem = first as MutableState<Boolean>
                val manualDark = second as MutableState<Boolean>
                val checked = p1 as Boolean
                if (followSystem.value != checked) {
                    followSystem.value = checked
                    ConfigManager.mmkv.encode("dark_mode_follow_system", checked)
                    AppCompatDelegate.setDefaultNightMode(
                        when {
                            checked -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                            manualDark.value -> AppCompatDelegate.MODE_NIGHT_YES
                            else -> AppCompatDelegate.MODE_NIGHT_NO
                        }
                    )
                }
            }
        }
    }
}
