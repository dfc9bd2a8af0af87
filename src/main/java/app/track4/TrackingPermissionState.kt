package app.track4

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.PowerManager
import app.media.ConfigManager
import app.notification.NotificationChannelHelper
import app.state.ComposeUtils
import app.util6.AppUtils

class TrackingPermissionState(ctx: Context) {
    @JvmField val context = ctx

    val backgroundTrackEnabled = ComposeUtils.mutableState(
        ConfigManager.getInstance().getBoolean("background_track_enabled")
    )

    /**
     * Before Android Q there is no separate background location permission, so it counts as
     * granted.
     */
    @JvmField val backgroundLocationGranted = ComposeUtils.mutableState(
        Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
        AppUtils.isPermissionGranted(ctx, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    )

    /**
     * If no PowerManager is available, the app counts as not exempt from battery optimization.
     */
    val batteryOptimizationIgnored = ComposeUtils.mutableState(
        ctx.getSystemService(PowerManager::class.java)
            ?.isIgnoringBatteryOptimizations(ctx.packageName) ?: false
    )

    @JvmField val notificationsEnabled = ComposeUtils.mutableState(
        NotificationChannelHelper(ctx).notificationManager.areNotificationsEnabled()
    )

    /** backgroundTrackEnabled, under the name rememberBgLocationState's observer writes */
    @JvmField val trackEnabled = backgroundTrackEnabled

    /** batteryOptimizationIgnored, under the name rememberBgLocationState's observer writes */
    @JvmField val ignoringBatteryOptimizations = batteryOptimizationIgnored

    /**
     * Tracking is ready only when all four conditions hold at once.
     */
    val trackingState = ComposeUtils.derivedState {
        backgroundTrackEnabled.value &&
            backgroundLocationGranted.value &&
            batteryOptimizationIgnored.value &&
            notificationsEnabled.value
    }

    /** trackingState, under the name the track settings read (background recording fully set up) */
    @JvmField val granted = trackingState

    /** backgroundTrackEnabled, under the name the track settings read (on, though maybe not fully set up) */
    @JvmField val partiallyGranted = backgroundTrackEnabled

    init {
        ComposeUtils.derivedState {
            backgroundTrackEnabled.value &&
                backgroundLocationGranted.value &&
                batteryOptimizationIgnored.value &&
                notificationsEnabled.value
        }
    }
}
