package app.motion2

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Messenger

/**
 * A client of a service reached through a Messenger, as ServiceConnectionHandler 1 connects it: the service's
 * messenger once bound, whether it is connected and ready, the local handler told of the handshake (messages 2 and 4),
 * the messenger the service replies to, an optional callback and the bundle of the first message (11). No recovered
 * line creates one.
 */
class MotionController {
    @JvmField var messenger: Messenger? = null
    @JvmField var connected = false
    @JvmField var ready = false
    @JvmField var callback: Any? = null
    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField val replyTo = Messenger(handler)

    fun createBundle() = Bundle()
}
