package app.media

import app.media.ConfigManager.mmkv
import app.model.CachedLocation
import app.ui4.AltitudeCalculator
import com.baidu.location.BDLocation
import kotlinx.coroutines.flow.MutableStateFlow

object LocationRepository {

    val locationFlow = MutableStateFlow(0)

    private var cachedLocation: CachedLocation? = null
    private var cacheLoaded = false

    /**
     * The first access reads the persisted cache to seed the flow.
     */
    val latestLocationState by lazy { MutableStateFlow<CachedLocation?>(loadCachedLocation()) }

    /** 读取缓存的定位 */
    fun loadCachedLocation(): CachedLocation? {
        // The file is decoded at most once; a null result is remembered too, so decoding is not
        // retried.
        if (!cacheLoaded) {
            cachedLocation = mmkv.decodeParcelable("loc", CachedLocation::class.java, null)
            cacheLoaded = true
        }
        return cachedLocation
    }

    /** 缓存最新定位并更新缓存流 */
    fun cacheLocation(loc: BDLocation) {
        val cached = CachedLocation(
            latitude = loc.latitude,
            longitude = loc.longitude,
            altitude = loc.altitude,
            radius = loc.radius,
            timeStamp = loc.timeStamp
        )
        // Types 3 and 4 share a level; anything other than 2, 3 or 4 counts as 1
        val level = when (AltitudeCalculator.classify(loc)) {
            2 -> 2
            3, 4 -> 3
            else -> 1
        }
        locationFlow.value = level

        // The memory cache is set before persisting. If encoding throws, the error is swallowed
        // and the state flow keeps its old value.
        try {
            cachedLocation = cached
            cacheLoaded = true
            mmkv.encode("loc", cached)
            latestLocationState.value = cached
        } catch (e: Exception) {
        }
    }

    suspend fun fetchLocation(): CachedLocation? {
        val ms = LocationFlows.motionState
        var bd = LocationFlows.latest.value
        val now = System.currentTimeMillis()
        // Refreshes when there is no fix or it is older than 5 * 60 * 1000 = 300,000 ms.
        if (bd == null || now - bd!!.timeStamp > 5 * 60 * 1000) {
            bd = loadLatestLocation()
        }
        if (bd != null) {
            val cached = CachedLocation(bd!!.latitude, bd!!.longitude, bd!!.altitude, bd!!.radius, bd!!.timeStamp)
            cacheLocation(bd!!)
            return cached
        }
        return null
    }

    /** The repository itself, as callers that take an instance reach it. */
    val instance: LocationRepository get() = this

    /** The cached fix (the location flow ServiceProvider 7 starts from). */
    fun get(): CachedLocation? = loadCachedLocation()

    /** The cached fix (MapRepository's name for [loadCachedLocation]). */
    fun getCachedLocation(): CachedLocation? = loadCachedLocation()

    /** Fetches a fresh fix into the cache when the last one is old (MapRepository's name for [fetchLocation]). */
    suspend fun refresh() {
        fetchLocation()
    }
}
