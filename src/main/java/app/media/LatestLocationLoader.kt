package app.media

import com.baidu.location.BDLocation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first

/** Skips a location that is already present, requests a refresh and waits for the next one. */
suspend fun loadLatestLocation(): BDLocation? = coroutineScope {
    var hasLocation = LocationFlows.latest.value != null
    // A value already present on entry is skipped. Each rejected value emits a refresh tick until
    // a later non-null value arrives.
    LocationFlows.latest.first {
        if (!hasLocation && it != null) {
            true
        } else {
            hasLocation = false; LocationFlows.channel.tryEmit(Unit)
            false
        }
    }
}
