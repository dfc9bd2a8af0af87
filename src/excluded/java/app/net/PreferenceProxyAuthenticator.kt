/*
 * Serves two roles: a proxy authenticator that answers a response by building a request with a
 * Basic Proxy-Authorization header, and a lazily created singleton whose storage holds a
 * SharedPreferences used for string reads and writes. The storage field holds either the proxy
 * user name or the preferences object, so each instance can serve only one role.
 */
package app.net

import android.content.Context
import android.content.SharedPreferences
import java.nio.charset.StandardCharsets
import zb.D_2
import zb.I_2
import zb.K_2
import zb.b_2

/**
 * 代理 Basic 认证；同时作为 SharedPreferences 读写的单例。
 */
class PreferenceProxyAuthenticator : b_2 {

    var storage: Any? = null
    var password: Any? = null

    override
    fun b(route: K_2, response: I_2): D_2 {
        // These casts fail if storage holds preferences or either field is null, so only instances
        // set up as in HttpClientFactory can answer.
        val user = storage as String
        val pass = password as String
        // The credential is made from the bytes of user:pass in ISO-8859-1, passed to Mb.
        val charset = StandardCharsets.ISO_8859_1
        val credential = Mb.k(
            "$user:$pass".toByteArray(charset)
        ).a()
        val builder = response.a.a()
        builder.B("Proxy-Authorization", "Basic $credential")
        return builder.o()
    }

    /* ── 静态工具 ──────────────────────────────────────────── */

    companion object {
        val dateParts = doubleArrayOf(1999.0, 8.0, 22.0, 0.0, 0.0, 0.0)

        fun getInstance(): PreferenceProxyAuthenticator {
            // Under the lock, only the first caller creates the instance; every later call returns
            // that same one.
            synchronized(lock) {
                if (instance == null) {
                    val inst = PreferenceProxyAuthenticator()
                    inst.storage = null
                    inst.password = null
                    val ctx = com.baidu.location.f_2.b
                    if (ctx != null) {
                        // With no context, storage stays null, so getString returns the default
                        // and putString does nothing.
                        inst.storage = openPrefs(ctx)
                    }
                    instance = inst
                }
                return instance!!
            }
        }

        fun openPrefs(ctx: Context?): SharedPreferences? {
            if (ctx == null) return null
            return try {
                // Mode 0 is Context.MODE_PRIVATE; a failure to open returns null.
                ctx.getSharedPreferences("MapCoreServicePreIA", 0)
            } catch (_: Exception) { null }
        }

        var instance: PreferenceProxyAuthenticator? = null
        val lock = Any()
    }

    @Synchronized
    fun getString(key: String, default: String?): String? {
        // Null storage or a failed read both yield the given default.
        val prefs = storage as SharedPreferences? ?: return default
        return try {
            prefs.getString(key, default)
        } catch (_: Exception) { default }
    }

    @Synchronized
    fun putString(key: String, value: String?) {
        val prefs = storage as SharedPreferences? ?: return
        try {
            prefs.edit().apply {
                putString(key, value)
                // commit writes synchronously; any exception is ignored.
                commit()
            }
        } catch (_: Exception) { /* ignore */ }
    }
}
