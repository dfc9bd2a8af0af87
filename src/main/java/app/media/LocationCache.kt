package app.media

import app.model.CachedLocation
import kotlinx.coroutines.CoroutineScope

/** LocationRepository's cache as SettingsSyncJob names it. */
object LocationCache {
    /** The cached fix (LocationRepository reads it from storage on the first access). */
    val cache: CachedLocation? get() = LocationRepository.loadCachedLocation()
}

/**
 * Loads the latest fix into the location cache (LocationRepository.fetchLocation: a fresh one when
 * the last is older than five minutes). [kind] is the merged lambda group's number.
 */
class LatestLocationLoader(private val kind: Int) : suspend (CoroutineScope) -> CachedLocation? {
    override suspend fun invoke(scope: CoroutineScope): CachedLocation? = LocationRepository.fetchLocation()
}
