package app.track2

import stubs.bind.Cmp
import androidx.compose.runtime.Composer
import android.Manifest
import android.content.Context
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import app.backup.ActionRow
import app.backup.TrackTopBar
import app.display.LifecycleScopes.launchOnLifecycle
import app.flow.ShortcutMenuCoroutine
import app.footprint.permissionCheckCoroutine
import app.media.ConfigManager
import app.nav.LocalNavController
import app.settings.LocationSettings
import app.util2.CommonUtils
import app.util6.AppUtils
import com.iq.zujimap.R
import com.iq.zujimap.ui.act.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The track settings members of TrackBase (the recovered TrackBase.kt is out of the build). */
abstract class TrackBase {
    companion object {
        /** ComposableRouteFactory 5 (深色模式) draws the dark mode settings as TrackSettingsContent(changed, composer). */
        @JvmStatic
        fun TrackSettingsContent(changed: Int, composer: Composer) { Cmp.run(composer, changed) { darkModeSettings() } }

        /** ComposableRouteFactory calls this screen as TrackSettingsScreen(changed, composer). */
        @JvmStatic
        fun TrackSettingsScreen(changed: Int, composer: Composer) { Cmp.run(composer, changed) { TrackSettings() } }

        /**
         * The footprint recording switch (track_enable; on only with location granted: turning
         * it on asks for location first), the background location settings with their state, and
         * the entries to import/export and to manage the tracks. A change of the switch schedules
         * or cancels the recording at once.
         */
        @Composable
        fun TrackSettings() {
            val navController = LocalNavController.current
            val context = LocalContext.current
            val trackOnState = remember { mutableStateOf(isTrackEnabled(context)) }
            var trackOn by trackOnState
            var backgroundState by remember { mutableStateOf(LocationSettings.state(context)) }
            val scope = rememberCoroutineScope()
            LifecycleResumeEffect(Unit) {
                // Permissions may have changed in the system settings meanwhile
                val check = scope.launch { permissionCheckCoroutine(context, V.X_2(trackOnState) as V.ComposerState) }
                backgroundState = LocationSettings.state(context)
                onPauseOrDispose { check.cancel() }
            }
            val request = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
                if (result[Manifest.permission.ACCESS_COARSE_LOCATION] == true && result[Manifest.permission.ACCESS_FINE_LOCATION] == true) {
                    trackOn = setTrackEnabled(context, true)
                } else {
                    CommonUtils.showToast("\u8bf7\u624b\u52a8\u5f00\u542f\u4f4d\u7f6e\u4fe1\u606f\u6743\u9650")
                }
            }
            Column(Modifier.fillMaxSize()) {
                TrackTopBar(null, { navController.popBackStack() }, titleText = stringResource(R.string.track_settings))
                ActionRow(
                    "\u542f\u52a8\u8db3\u8ff9\u8bb0\u5f55",
                    "\u5173\u95ed\u540e\u4e0d\u518d\u8bb0\u5f55\u8f68\u8ff9\u548c\u8db3\u8ff9\u70b9",
                    trailing = { Switch(trackOn, { on -> trackOn = toggle(context, on, request::launch) }) },
                ) { trackOn = toggle(context, !trackOn, request::launch) }
                Column(Modifier.alpha(if (trackOn) 1f else 0.5f)) {
                    ActionRow(
                        "\u540e\u53f0\u5b9a\u4f4d\u6743\u9650\u8bbe\u7f6e",
                        "\u5f00\u542f\u540e\u53ef\u4ee5\u540e\u53f0\u8bb0\u5f55\u8f68\u8ff9\u548c\u8db3\u8ff9\u70b9",
                        trailing = {
                            Text(
                                when (backgroundState) {
                                    2 -> "\u5df2\u5f00\u542f"
                                    1 -> "\u672a\u5b8c\u5168\u5f00\u542f"
                                    else -> "\u672a\u5f00\u542f"
                                },
                                Modifier.padding(start = 8.dp),
                                color = if (backgroundState == 1) MaterialTheme.colorScheme.primary
                                else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f),
                            )
                        },
                    ) { if (trackOn) navController.navigate("bg_location") }
                }
                ActionRow(
                    stringResource(R.string.track_import_export),
                    "\u8fdb\u884c\u8db3\u8ff9\u6570\u636e\u7684\u5bfc\u5165\u548c\u5bfc\u51fa",
                ) { navController.navigate("track_backup") }
                ActionRow(
                    stringResource(R.string.track_manage),
                    "\u8fdb\u884c\u8db3\u8ff9\u7684\u5220\u9664\u548c\u7f16\u8f91",
                ) { navController.navigate("track_manage") }
            }
        }

        private val LOCATION = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

        private fun isTrackEnabled(context: Context): Boolean =
            ConfigManager.getInstance().getBoolean("track_enable") && AppUtils.arePermissionsGranted(context, *LOCATION)

        /** Turning on without location asks for it (on API 29 with background location) and stays off meanwhile. */
        private fun toggle(context: Context, on: Boolean, request: (Array<String>) -> Unit): Boolean {
            if (on && !AppUtils.arePermissionsGranted(context, *LOCATION)) {
                request(if (Build.VERSION.SDK_INT == 29) LOCATION + Manifest.permission.ACCESS_BACKGROUND_LOCATION else LOCATION)
                return false
            }
            return setTrackEnabled(context, on)
        }

        /** Stores the switch and schedules or cancels the recording (ShortcutMenuCoroutine) as the start does. */
        @Suppress("UNCHECKED_CAST")
        internal fun setTrackEnabled(context: Context, on: Boolean): Boolean {
            ConfigManager.mmkv.encode("track_enable", on)
            (context as? MainActivity)?.launchOnLifecycle(block = ShortcutMenuCoroutine(context, null) as suspend CoroutineScope.() -> Unit)
            return on
        }
    }
}
