package app.media

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.trySendBlocking

/**
 * The location listener registered with the client (message 1300, unregistered with 1400). Kind 0
 * hands each fix to the channel [target], waiting until the receiver takes it.
 */
class MapHolder(val kind: Int, val target: Any) : BDAbstractLocationListener() {
    @Suppress("UNCHECKED_CAST")
    override fun onReceiveLocation(location: BDLocation) {
        if (kind == 0) {
            (target as SendChannel<BDLocation>).trySendBlocking(location)
        }
    }
}
