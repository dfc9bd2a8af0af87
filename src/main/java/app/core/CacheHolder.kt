package app.core

import android.content.Context
import app.context.AppContext

/**
 * The device-id cache of Baidu's security SDK: values put under their keys (CommonUtils.putAllCache),
 * and the application context the native bridge is opened with.
 */
class CacheHolder private constructor() {
    companion object {
        @JvmField
        val cache = HashMap<String, Any?>()

        private val holder by lazy { CacheHolder() }

        @JvmStatic
        fun getInstance(): CacheHolder = holder

        @JvmStatic
        val context: Context get() = AppContext.get()
    }
}
