package app.iconcache

import android.graphics.BitmapFactory
import android.util.LruCache
import app.icons.IconSource

/** The marker icons decoded so far, by resource id (the drawable is decoded once). */
class IconCache private constructor() {
    private val icons = LruCache<Int, G5.e_2>(64)

    /** the icon decoded for that resource id, if any */
    fun lookup(key: Int): G5.e_2? = icons.get(key)

    /** the icon of that source: from the cache, else decoded and kept; null when the drawable can't be decoded */
    fun load(source: IconSource): G5.e_2? = lookup(source.key)
        ?: G5.f_2.b(BitmapFactory.decodeResource(source.context.resources, source.key))?.also { icons.put(source.key, it) }

    companion object {
        @JvmField val instance = IconCache()
    }
}
