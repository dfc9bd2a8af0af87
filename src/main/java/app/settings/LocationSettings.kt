package app.settings

import stubs.bind.Cmp
import androidx.compose.runtime.Composer
import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.backup.ActionRow
import app.backup.TrackTopBar
import app.media.ConfigManager
import app.nav.LocalNavController
import app.track2.TrackBase
import app.util6.AppUtils
import com.iq.track.rememberBgLocationState
import app.account.ScreenContentBuilder

/** The background location settings (route bg_location, the locate settings of the route table). */
object LocationSettings {
    /** What background recording needs: recording in the background, background location, no battery optimisation. */
    private fun steps(context: Context): List<Boolean> = listOf(
        ConfigManager.getBoolean("background_track_enabled"),
        // Below API 29 there is no separate background location permission
        Build.VERSION.SDK_INT < 29 || AppUtils.isPermissionGranted(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION),
        context.getSystemService(PowerManager::class.java)?.isIgnoringBatteryOptimizations(context.packageName) ?: false,
    )

    /** 2 when every step is done, 1 when some are, 0 when none is. */
    @JvmStatic
    fun state(context: Context): Int = steps(context).count { it }.let { if (it == 3) 2 else if (it > 0) 1 else 0 }

    /** ComposableRouteFactory calls this screen as BackgroundLocationScreen(changed, composer). */
    @JvmStatic
    fun BackgroundLocationScreen(changed: Int, composer: Composer) { Cmp.run(composer, changed) { BackgroundLocation() } }

    /**
     * One row per step with its state (rememberBgLocationState's, re-read whenever the screen comes back: the
     * system settings it opens may have changed it): the background recording switch, background
     * location (asked for, or the app's settings from API 30), battery optimisation (the request
     * to ignore it, or the system list once ignored) and notifications (the recording shows one).
     */
    @Composable
    fun BackgroundLocation() {
        val navController = LocalNavController.current
        val context = LocalContext.current
        val state = rememberBgLocationState()
        val background = state.backgroundTrackEnabled.value
        val location = state.backgroundLocationGranted.value
        val battery = state.batteryOptimizationIgnored.value
        val notifications = state.notificationsEnabled.value
        // Back from the system settings: background location and the battery exemption read again (ScreenContentBuilder 3)
        val settings = rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ScreenContentBuilder(context, context.getSystemService(PowerManager::class.java), state.backgroundLocationGranted, state.batteryOptimizationIgnored),
        )
        val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {}
        Column(Modifier.fillMaxSize()) {
            TrackTopBar(null, { navController.popBackStack() }, titleText = "\u540e\u53f0\u5b9a\u4f4d\u8bbe\u7f6e")
            ActionRow(
                "\u540e\u53f0\u8bb0\u5f55\u8db3\u8ff9",
                "\u5e94\u7528\u4e0d\u5728\u524d\u53f0\u65f6\u4e5f\u8bb0\u5f55\u8f68\u8ff9\u548c\u8db3\u8ff9\u70b9",
                trailing = { Switch(background, { state.backgroundTrackEnabled.value = setBackground(context, it) }) },
            ) { state.backgroundTrackEnabled.value = setBackground(context, !background) }
            ActionRow(
                "\u540e\u53f0\u5b9a\u4f4d\u6743\u9650",
                "\u4f4d\u7f6e\u4fe1\u606f\u6743\u9650\u8bf7\u9009\u62e9\u201c\u59cb\u7ec8\u5141\u8bb8\u201d",
                trailing = { Status(location) },
            ) {
                if (location) return@ActionRow
                if (Build.VERSION.SDK_INT == 29) permission.launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                else settings.launch(appDetails(context))
            }
            ActionRow(
                "\u5ffd\u7565\u7535\u6c60\u4f18\u5316",
                "\u907f\u514d\u7cfb\u7edf\u4e3a\u7701\u7535\u505c\u6b62\u540e\u53f0\u8bb0\u5f55",
                trailing = { Status(battery) },
            ) {
                if (battery) {
                    val list = Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
                    if (context.packageManager.resolveActivity(list, 0) != null) settings.launch(list)
                } else {
                    try {
                        settings.launch(Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:${context.packageName}")))
                    } catch (_: Exception) {
                    }
                }
            }
            ActionRow(
                "\u901a\u77e5\u6743\u9650",
                "\u540e\u53f0\u8bb0\u5f55\u65f6\u5728\u901a\u77e5\u680f\u663e\u793a",
                trailing = { Status(notifications) },
            ) {
                if (notifications) return@ActionRow
                if (Build.VERSION.SDK_INT >= 33) permission.launch(Manifest.permission.POST_NOTIFICATIONS)
                else settings.launch(appDetails(context))
            }
        }
    }

    private fun appDetails(context: Context) =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))

    /** Stores the background recording switch and schedules the recording again (TrackBase.showFeedback). */
    private fun setBackground(context: Context, on: Boolean): Boolean {
        ConfigManager.mmkv.encode("background_track_enabled", on)
        TrackBase.showFeedback(context)
        return on
    }

    @Composable
    private fun Status(on: Boolean) {
        Text(
            if (on) "\u5df2\u5f00\u542f" else "\u672a\u5f00\u542f",
            Modifier.padding(start = 8.dp),
            color = if (on) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f),
        )
    }
}
