package com.iq.track.worker

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import app.media.ConfigManager
import app.media.LogConfig
import app.media.LogLevel
import app.track.locate.requestLocation
import app.util6.AppUtils
import engine.Engine2
import notification.NotificationBuilder
import notification.NotificationChannelHelper

/**
 * Requests a location fix, first promoting itself to a foreground location service when background
 * tracking is allowed.
 */
class TrackWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    companion object {
        @JvmField
        var sharedLogger: Engine2? = null
    }

    override suspend fun doWork(): Result {
        if (LogLevel.Debug >= LogConfig.logLevel) {
            Log.d("FLog.Worker", "TrackWorker")
        }
        val context = applicationContext
        val hasPermission = AppUtils.arePermissionsGranted(
            context,
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_FINE_LOCATION
        )
        val systemService = context.getSystemService(LocationManager::class.java)
        val locationEnable = systemService.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val trackEnable = ConfigManager.getInstance().getBoolean("track_enable")
        // Location permission, an enabled GPS provider and the track_enable flag are all required;
        // if any is missing, the work fails without requesting a location.
        if (!hasPermission || !locationEnable || !trackEnable) {
            if (LogLevel.Warn >= LogConfig.logLevel) {
                Log.w(
                    "FLog.Worker",
                    "启动轨迹记录失败：trackEnable:${trackEnable}, hasPermission:${hasPermission}, locationEnable:${locationEnable}",
                    null
                )
            }
            return Result.failure()
        }
        val backgroundTrackEnabled = ConfigManager.getInstance().getBoolean("background_track_enabled")
        var backgroundLocationPermissionGranted = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            backgroundLocationPermissionGranted =
                AppUtils.isPermissionGranted(
                    context,
                    android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
                )
        }
        var notificationManagerEnabled = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val notificationChannelHelper = NotificationChannelHelper(context)
            notificationManagerEnabled =
                notificationChannelHelper.notificationManager.areNotificationsEnabled()
        }
        // Foreground promotion needs background tracking enabled and any version-gated permission
        // granted. Below Q and Tiramisu those two checks stay true.
        if (backgroundTrackEnabled && backgroundLocationPermissionGranted && notificationManagerEnabled) {
            // A failure to go foreground is logged and swallowed. The location request below still
            // runs as ordinary background work.
            try {
                // From Q on, the foreground info declares the location service type. Earlier
                // versions pass 0, meaning no type.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val notification = buildNotification(inputData)
                    val foregroundInfo = ForegroundInfo(
                        2131362115,
                        notification,
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
                    )
                    setForeground(foregroundInfo)
                } else {
                    val notification = buildNotification(inputData)
                    val foregroundInfo = ForegroundInfo(2131362115, notification, 0)
                    setForeground(foregroundInfo)
                }

            } catch (e: Exception) {
                if (LogLevel.Error >= LogConfig.logLevel) {
                    Log.e("FLog.", "设置轨迹前台服务失败", e)
                }
            }
        }
        requestLocation()
        // Success only means the request was started, not that a fix arrived.
        return Result.success()
    }

    fun buildNotification(data: Data): Notification {
        val context = applicationContext
        val notificationChannelHelper = NotificationChannelHelper(context)
        val notificationManager = notificationChannelHelper.notificationManager
        val channelId = "track_location"
        // The channel is created only on first use. Later calls reuse the existing channel, so
        // editing these settings does not change a channel already created.
        if (notificationManager.getNotificationChannel(channelId) == null) {
            val sound: Uri? = Settings.System.DEFAULT_NOTIFICATION_URI
            val audioAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT
            val notificationChannel =
                NotificationChannel(channelId, "轨迹定位", NotificationManager.IMPORTANCE_DEFAULT)
            notificationChannel.description = "轨迹后台定位通知"
            notificationChannel.group = null
            notificationChannel.setShowBadge(true)
            notificationChannel.setSound(sound, audioAttributes)
            notificationChannel.enableLights(false)
            notificationChannel.lightColor = 0
            notificationChannel.vibrationPattern = null
            notificationChannel.enableVibration(false)
            notificationManager.createNotificationChannel(notificationChannel)
        }
        val notificationBuilder =
            NotificationBuilder(context, channelId)
        val defaultTitle = "正在记录轨迹"
        notificationBuilder.title = NotificationBuilder.limitLength(defaultTitle)
        // A missing or non-String title becomes empty text, and a missing or non-Int icon becomes
        // 0.
        val value = data.keyValueMap["title"]
        val title = if (value is String) value else ""
        notificationBuilder.text = NotificationBuilder.limitLength(title)
        val resValue = data.keyValueMap["icon"]
        val icon = if (resValue is Int) resValue else 0
        notificationBuilder.notification.icon = icon
        notificationBuilder.category = "service"
        return notificationBuilder.build()
    }
}
