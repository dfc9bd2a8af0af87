/*
 * Every 30 seconds while the scope is active, requests a fresh location if none is cached or the
 * cached one is over 20 seconds old.
 */
package app.track3

import app.media.LocationFlows
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.startLocationJob() {
    while (isActive) {
        val cached = LocationFlows.latest.value
        if (cached == null ||
            (System.currentTimeMillis() - cached.timeStamp > 20 * 1000)
        ) {
            LocationFlows.channel.tryEmit(Unit)
        }
        delay(30 * 1000L)
    }
}
