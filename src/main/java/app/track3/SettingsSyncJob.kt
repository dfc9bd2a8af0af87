/*
 * Reads LocationCache.cache, then runs LatestLocationLoader(2) through coroutineScope, awaiting
 * its children.
 */
package app.track3

import app.media.LatestLocationLoader
import app.media.LocationCache
import kotlinx.coroutines.coroutineScope

suspend fun settingsSyncJob() {
    LocationCache.cache
    coroutineScope(LatestLocationLoader(2))
}
