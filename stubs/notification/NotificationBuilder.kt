// Binding: androidx.core.app.NotificationCompat.Builder under a made-up name. title, text and
// category are its content title, text and category; notification is the notification it fills,
// whose icon becomes the small icon; limitLength is limitCharSequenceLength.
package notification

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationCompat

class NotificationBuilder(context: Context, channelId: String) : NotificationCompat.Builder(context, channelId) {
    /** setContentTitle */
    var title: CharSequence? = null
        set(value) {
            field = value
            setContentTitle(value)
        }

    /** setContentText */
    var text: CharSequence? = null
        set(value) {
            field = value
            setContentText(value)
        }

    /** setCategory */
    var category: String? = null
        set(value) {
            field = value
            setCategory(value)
        }

    /** The notification being filled (mNotification); its icon goes to setSmallIcon at build. */
    @JvmField
    val notification = Notification()

    override fun build(): Notification {
        setSmallIcon(notification.icon)
        return super.build()
    }

    companion object {
        /** limitCharSequenceLength */
        @JvmStatic
        fun limitLength(text: CharSequence?): CharSequence? = limitCharSequenceLength(text)
    }
}
