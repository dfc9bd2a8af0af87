package app.notify

import android.app.Notification
import android.content.Context
import app.login.ui.DeferredAppSetup

/**
 * A notification made by app.login.ui.DeferredAppSetup's [kind] (5: the sport recording's, on the channel
 * "运动"), typed for the lazy that holds it.
 */
fun NotificationFactory(context: Context, kind: Int): () -> Notification = {
    DeferredAppSetup(context, kind).invoke() as Notification
}
