package app.media

import com.baidu.location.BDLocation
import com.baidu.location.LocationClientOption
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** State shared by the location client of [LocationSource] and those who ask it for a fix. */
object LocationFlows {
    /** The client's options, set by [prepare] before each start. */
    val motionState = LocationClientOption()

    /** The newest fix the client handed out; null before the first. */
    val latest = MutableStateFlow<BDLocation?>(null)

    /** Each value asks the running client for a fresh fix (LocationUpdateJob). */
    val channel = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
}

/**
 * Footprint options: GCJ-02 fixes (the coordinates TrackDB keeps), satellite positioning besides
 * the network, a fix every 5 seconds.
 */
fun LocationClientOption.prepare() {
    coorType = "gcj02"
    openGps = true
    scanSpan = 5000
}
