/**
 * Binding: androidx.collection.SieveCache (wrapper; generic, as two of its three uses name it): c = get,
 * e = put. Kotlin, so the real constructor's defaults apply. The files' inlined copy of SieveCache.remove
 * (b, f, a, l, and c with four arguments: private members) is library code and has no binding.
 */
package q

import androidx.collection.SieveCache

class V_2<K : Any, V : Any>(maxSize: Int) : stubs.bind.Wrap {
    @JvmField val r: SieveCache<K, V> = SieveCache(maxSize)

    /**
     * SieveCache(maxSize, ..., $default) as R8 left the call (64, null, 28): the sizeOf, createValueFromKey
     * and onEntryRemoved defaults (bits 2..4); the dropped initial capacity goes as its default (guess).
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(maxSize: Int, dropped: Any?, mask: Int) : this(maxSize)

    override fun real(): Any = r
    override fun equals(other: Any?): Boolean = other is V_2<*, *> && other.r == r
    override fun hashCode(): Int = r.hashCode()

    /** get(key) */
    fun c(key: K): V? = r[key]

    /** put(key, value): the previous value */
    fun e(key: K, value: V): V? = r.put(key, value)
}
