package app.notify

import android.app.Notification
import android.app.NotificationChannel
import android.content.Context
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

/**
 * Kind 5: the notification of a sport recording, on the channel "运动" (made here, low importance,
 * no badge, lights or vibration): the app's name and "正在记录运动轨迹". The same as
 * app.login.ui.DeferredAppSetup's kind 5, which can't come in whole (its other kinds need the image
 * cache's internals).
 */
fun NotificationFactory(context: Context, kind: Int): () -> Notification = {
    val appContext = context.applicationContext
    val channel = NotificationChannel("运动", "运动", 2).apply {
        description = null
        group = null
        setShowBadge(false)
        setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT)
        enableLights(false)
        lightColor = 0
        vibrationPattern = null
        enableVibration(false)
    }
    NotificationManagerCompat.from(appContext).createNotificationChannel(channel)
    val info = appContext.applicationInfo
    NotificationCompat.Builder(appContext, "运动")
        .setSmallIcon(info.icon)
        .setContentTitle(appContext.getString(info.labelRes))
        .setContentText("正在记录运动轨迹")
        .setWhen(System.currentTimeMillis())
        .build()
}
