package app.dialog

import java.util.ArrayList

object PersistentLongStore {
    val cache = q.V_2<String, Long>(64, null, 28)
    val listeners = ArrayList<StateEntry>()
    @JvmStatic
    fun getLong(key: String): Long? {
        return cache.c(key) as Long?
    }

    /** [getLong] under the name Java callers use (DebouncedClickAction). */
    @JvmStatic
    fun get(key: String): Long? = getLong(key)

    /** [putLong] under the name Java callers use (DebouncedClickAction). */
    @JvmStatic
    fun put(value: Long, key: String) = putLong(value, key)

    @JvmStatic
    fun putLong(value: Long, key: String) {
        // Listeners fire only on a real change. persist() returns early for states already holding
        // value, so notification does not recurse.
        val old = cache.e(key, value) as Long?
        // 值变化时通知同一 key 的所有状态
        if (old != value) {
            listeners.forEach {
                if (it.key == key) it.state.persist(value)
            }
        }
    }
}
