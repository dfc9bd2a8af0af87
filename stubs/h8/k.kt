package h8

import app.media.ConfigManager

/**
 * Binding: the app's settings store under its shrunk name (h8.k, its instance a): b(key) = a switch's value
 * (ConfigManager.getBoolean).
 */
class k private constructor() {
    fun b(key: String): Boolean = ConfigManager.getBoolean(key)

    companion object {
        @JvmField val a = k()
    }
}
