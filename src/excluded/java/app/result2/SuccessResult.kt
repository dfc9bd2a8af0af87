package app.result2

import app.cache.CacheKey
import app.decode.DataSource
import app.image.Image

/**
 * The value returned by a successful image request.
 *
 * @param image The resulting [Image].
 * @param request The original request.
 * @param dataSource The data source that the [image] was loaded from.
 * @param memoryCacheKey The cache key to use for the in-memory cache, if any.
 * @param diskCacheKey The disk cache key, if any.
 * @param isSampled 'true' if the image has been sampled.
 * @param isPlaceholderCached 'true' if the placeholder is cached.
 */
data class SuccessResult(
    val image: Image,
    override val request: CollectAction,
    val dataSource: DataSource,
    val memoryCacheKey: CacheKey?,
    val diskCacheKey: String?,
    val isSampled: Boolean,
    val isPlaceholderCached: Boolean,
) : ImageResult
