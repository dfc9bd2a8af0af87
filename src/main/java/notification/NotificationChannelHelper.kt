package notification

import android.app.NotificationManager
import android.content.Context

/** Access to the notification channels and settings of the app. */
class NotificationChannelHelper(context: Context) {
    /** The platform's notification manager. */
    val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}
