package app.cache

import android.util.LruCache

/**
 * A cache in memory of at most [maxSize] entries, the least recently used going first; a missing entry
 * is made by [create] (null: none) and kept.
 */
class MemoryCache<K : Any, V : Any>(maxSize: Int, private val create: (K) -> V? = { null }) {
    private val cache = object : LruCache<K, V>(maxSize) {
        override fun create(key: K): V? = this@MemoryCache.create(key)
    }

    fun get(key: K): V? = cache.get(key)
}
