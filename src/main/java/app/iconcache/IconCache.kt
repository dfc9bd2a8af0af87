package app.iconcache

import android.util.LruCache
import com.baidu.mapapi.map.BitmapDescriptor

/**
 * The marker icons decoded so far, by resource id (BitmapLoader decodes a drawable once and keeps it here). c and e
 * are lookup and keep as BitmapLoader names them (BitmapCaches.cache).
 */
class IconCache private constructor() {
    private val icons = LruCache<Int, BitmapDescriptor>(64)

    /** the icon decoded for that resource id, if any */
    fun lookup(key: Int): BitmapDescriptor? = icons.get(key)

    fun c(key: Int): BitmapDescriptor? = lookup(key)

    /** keeps the icon decoded for that resource id */
    fun e(key: Int, icon: BitmapDescriptor) {
        icons.put(key, icon)
    }

    companion object {
        @JvmField val instance = IconCache()
    }
}
