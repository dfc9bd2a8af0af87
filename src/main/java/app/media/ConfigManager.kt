package app.media

import android.os.Parcelable
import app.context.AppContext
import com.tencent.mmkv.MMKV

/**
 * The app's settings store: one MMKV instance, opened on first use, with the typed reads and
 * writes the app makes through `getInstance()`.
 */
object ConfigManager {
    @JvmStatic
    val mmkv: MMKV by lazy {
        MMKV.initialize(AppContext.get())
        MMKV.defaultMMKV()
    }

    @JvmStatic
    fun getInstance(): ConfigManager = this

    /** The store itself, as `Preferences.instance` reads it. */
    @get:JvmName("instanceRef")
    val instance: ConfigManager get() = this

    /** A flag that is on until it is first set (dark_mode_follow_system). */
    fun getFlag(key: String): Boolean = mmkv.decodeBool(key, true)

    fun getBoolean(key: String): Boolean = mmkv.decodeBool(key, false)

    /** The same as [getBoolean] (a switch of the settings). */
    fun isEnabled(key: String): Boolean = getBoolean(key)

    /** The sport types the user chose (one byte each, as the sport home saves them), or [defaultValue]. */
    fun getMotionTypes(defaultValue: ByteArray?): ByteArray? = mmkv.decodeBytes("motion_types", defaultValue)

    fun getLong(key: String): Long = mmkv.decodeLong(key)

    fun getString(key: String): String? = mmkv.decodeString(key)

    fun putString(key: String, value: String) {
        mmkv.encode(key, value)
    }

    fun putLong(value: Long, key: String) {
        mmkv.encode(key, value)
    }

    fun put(key: String, value: Parcelable) {
        mmkv.encode(key, value)
    }

    fun <T : Parcelable> getObject(key: String, type: Class<T>, defaultValue: T?): T? =
        mmkv.decodeParcelable(key, type, defaultValue)

    fun remove(key: String) {
        mmkv.removeValueForKey(key)
    }

    /** The same as [remove] (the login result's name for it, on [store]). */
    fun s(key: String) = remove(key)

    /** The store itself, as the login result (ResultHolder) reaches it. */
    val store: ConfigManager get() = this

    fun clearAll() {
        mmkv.clearAll()
    }

    /** The store (MmkvHolder.get()). */
    @JvmStatic
    fun get(): ConfigManager = this

    /** The object stored under [key], or null. */
    fun <T : Parcelable> decode(key: String, type: Class<T>): T? = getObject(key, type, null)

    fun encode(key: String, value: Parcelable) = put(key, value)
}
