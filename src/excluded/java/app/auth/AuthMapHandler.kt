/*
 * Bundles several unrelated callback roles behind two untyped slots, first and second, whose
 * contents depend on the constructor used. Every method casts those slots to the type it needs, so
 * an instance only works for the methods matching how it was built; any other call fails on the
 * cast. One group forwards cache calls to an A4.e_2 in second and sends oversized entries to an
 * A4.g_2 in first. Another keeps flag-tagged k0_2 records keyed by Z_2 in a SimpleArrayMap. The
 * rest relay OkHttp results, map style failures and phone-number login tokens.
 */
package app.auth

import Ac.z_2
import D3.Z_2
import D3.k0_2
import S7.G_2
import S7.X_2
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import androidx.collection.LongSparseArray
import androidx.collection.SimpleArrayMap
import app.adapters.ListenerAdapter
import app.api.ApiClient
import app.dispatch2.MotionManager
import app.errors.Errors
import app.handlers.KindHandler
import app.login.ui.PhoneAuthHelper
import com.baidu.platform.comapi.JNIInitializer
import com.baidu.platform.comapi.util.SysOSUtil
import com.baidu.platform.comjni.base.logstatistics.NALogStatistics
import com.iq.zujimap.ui.act.login.LoginActivity
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import f4.t_2
import java.io.IOException
import java.util.LinkedHashMap
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import r4.k

class AuthMapHandler : A4.h_2, TokenResultListener, Callback {
    var first: Any? = null
    var second: Any? = null

    constructor()

    /**
     * The arguments are stored crosswise: a goes into second and o into first, so for onResponse
     * and onFailure o must be the Td.g_2 and a the Td.z_2.
     */
    constructor(a: Any?, o: Any?) {
        second = a
        first = o
    }

    /**
     * With i == 10 only the context is stored and second stays null; any other value also puts a
     * KindHandler(9, this) in second, which is the branch getInstance takes by passing 0.
     */
    constructor(a: Context, i: Int) {
        when (i) {
            10 -> first = a
            else -> {
                second = KindHandler(9, this)
                first = a
            }
        }
    }

    constructor(p: X_2, a: IntArray) {
        first = G_2.k(p)
        second = a
    }

    /**
     * On a hit, b is recomputed as h() minus k for the removed entry (for example 100 - 30 = 70),
     * and the removal is reported through b(a, removed, null), with null where h passes the new
     * entry; returns whether the key existed.
     */
    override fun a(a: A4.a_2): Boolean {
        val cache = second as A4.e_2
        val removed = (cache.c as LinkedHashMap<A4.a_2, A4.d_2>).remove(a)
        if (removed != null) {
            cache.b = cache.h() - cache.k(a, removed)
            cache.b(a, removed, null)
        }
        return removed != null
    }

    /**
     * A hit returns a new A4.b_2 built from the stored entry's a and b; a miss returns null.
     */
    override fun b(a: A4.a_2): A4.b_2? {
        val entry = (second as A4.e_2).c.let { it as LinkedHashMap<A4.a_2, A4.d_2> }[a]
        if (entry != null) {
            return A4.b_2(entry.a, entry.b)
        }
        return null
    }

    /**
     * Same call as d, with the fixed argument -1 instead of a caller-chosen value.
     */
    override fun clear() {
        (second as A4.e_2).n(-1L)
    }

    override fun d(a: Long) {
        (second as A4.e_2).n(a)
    }

    /**
     * Returns false when first is null; otherwise logs through the NALogStatistics with the
     * current network type and returns its result. In debug or baseline-release builds, a
     * non-empty list in second makes Errors.unexpectedItem throw before anything is logged.
     */
    fun recordStatistic(a: Int, str: String?, str2: String?): Boolean {
        if (first as NALogStatistics? != null) {
            if (JNIInitializer.isDebug() || JNIInitializer.isBaseLineRelease()) {
                val listeners = second as ArrayList<*>?
                if (listeners != null && !listeners.isEmpty()) {
                    val iterator = listeners.iterator()
                    if (iterator.hasNext()) {
                        throw Errors.unexpectedItem(iterator)
                    }
                }
            }
            return (first as NALogStatistics).a(a, 1, SysOSUtil.getInstance().getNetType(), str, str2)
        }
        return false
    }

    /**
     * Missing records come from k0_2.a() and are added to the map first; setting bit 8 is what
     * lets consumeAction(a, 8) return the stored c later.
     */
    fun addPostLayoutInfo(a: Z_2, a2: z_2) {
        val records = first as SimpleArrayMap<Z_2, k0_2>
        val l0 = records[a] ?: k0_2.a().also { records.put(a, it) }
        l0.c = a2
        l0.a = l0.a or 8
    }

    override fun getSize(): Long = (second as A4.e_2).h()

    /**
     * When j is within cache.a, the entry is stored, b becomes k(entry) + h(), and if a key was
     * replaced, b is reset to h() - k(previous) and b(a, previous, entry) reports the swap;
     * n(cache.a) runs last. A larger j evicts any existing entry for the key, just as a() does,
     * before handing the value to the A4.g_2 in first.
     */
    override fun h(a: A4.a_2, b: k, c: Map<String, Any>, j: Long) {
        val cache = second as A4.e_2
        val maxSize = cache.a
        val entries = cache.c as LinkedHashMap<A4.a_2, A4.d_2>
        if (j <= maxSize) {
            val entry = A4.d_2(b, c, j)
            val previous = entries.put(a, entry)
            val size = cache.h()
            cache.b = cache.k(a, entry) + size
            if (previous != null) {
                cache.b = cache.h() - cache.k(a, previous)
                cache.b(a, previous, entry)
            }
            cache.n(cache.a)
            return
        }
        // Entries larger than the limit are kept only in the secondary cache
        val removed = entries.remove(a)
        if (removed != null) {
            cache.b = cache.h() - cache.k(a, removed)
            cache.b(a, removed, null)
        }
        (first as A4.g_2).r(a, b, c, j)
    }

    /**
     * Nothing beyond the log happens once the MotionManager in second is released; otherwise the
     * style path and the x6.b_2 in first go to handleStyleFailure.
     */
    fun onStyleFailed(path: String?, mapStylePath: String?) {
        Log.i("FLog.BaiduMap", "CustomMapStyleFailed: $path, $mapStylePath")
        val manager = second as MotionManager
        if (manager.released) {
            return
        }
        MotionManager.handleStyleFailure(manager, mapStylePath, first as x6.b_2)
    }

    fun dispatch(context: B2.m_2, interceptor: b5.a_2, call: b5.c_2) {
        (first as Td.u_2).a(context, interceptor, call)
    }

    /**
     * Flag 4 returns the record's b and flag 8 its c, clearing that bit. Example: with flags 12
     * and b = 4, the flags become 8, b is returned and the record stays; a later call with 8 drops
     * them to 0 and the record is recycled. Null comes back when there is no record or the bit is
     * not set, and a set flag other than 4 or 8 throws.
     */
    fun consumeAction(a: Z_2, b: Int): z_2? {
        val records = first as SimpleArrayMap<Z_2, k0_2>
        val p = records.indexOfKey(a)
        if (p >= 0) {
            val record = records.valueAt(p)
            if (record != null) {
                val flag = record.a
                if ((flag and b) != 0) {
                    record.a = flag and b.inv()
                    val z: z_2?
                    if (b == 4) {
                        z = record.b
                    } else {
                        if (b != 8) {
                            throw IllegalArgumentException("Must provide flag PRE or POST")
                        }
                        z = record.c
                    }
                    // Recycle the record once neither PRE nor POST info remains
                    if ((record.a and 0xc) == 0) {
                        // The map is unchanged since indexOfKey, so p still points at this record.
                        records.removeAt(p)
                        record.a = 0
                        record.b = null
                        record.c = null
                        // The fields are nulled before k0_2.d.d gets the record, so it no longer
                        // references the z_2 values.
                        k0_2.d.d(record)
                    }
                    return z
                }
            }
        }
        return null
    }

    /**
     * Only bit 1 is cleared; a missing record is ignored, and the record stays in the map even if
     * its flags reach 0.
     */
    fun disableAction(a: Z_2) {
        val record = (first as SimpleArrayMap<Z_2, k0_2>)[a] ?: return
        record.a = record.a and (1.inv())
    }

    /**
     * The LongSparseArray in second is scanned from the end, and only the first slot holding this
     * exact instance (identity, not equals) is removed. The holder's record is then dropped and
     * reset the same way consumeAction recycles it.
     */
    fun removeAction(a: Z_2) {
        val changedHolders = second as LongSparseArray<Z_2>
        var i = changedHolders.size() - 1
        while (i >= 0) {
            if (a !== changedHolders.valueAt(i)) {
                i--
            } else {
                changedHolders.removeAt(i)
                break
            }
        }
        (first as SimpleArrayMap<Z_2, k0_2>).remove(a)?.apply {
            this.a = 0
            this.b = null
            this.c = null
            k0_2.d.d(this)
        }
    }

    /**
     * Anything f throws goes to Td.Y_2.r instead of propagating out of the callback.
     */
    override fun onFailure(call: Call, e: IOException) {
        try {
            (first as Td.g_2).f(second as Td.z_2, e)
        } catch (p3: Throwable) {
            Td.Y_2.r(p3)
        }
    }

    /**
     * If z2.c throws, the error goes to Td.Y_2.r and to g.f, and g.e is never called; only a
     * converted response reaches g.e. Errors from either handler are also routed to Td.Y_2.r.
     */
    override fun onResponse(call: Call, response: Response) {
        val g = first as Td.g_2
        val z2 = second as Td.z_2
        val q: Td.Q
        try {
            q = z2.c(response)
        } catch (p5: Throwable) {
            Td.Y_2.r(p5)
            try {
                g.f(z2, p5)
            } catch (p4: Throwable) {
                Td.Y_2.r(p4)
            }
            return
        }
        try {
            g.e(z2, q)
        } catch (p6: Throwable) {
            Td.Y_2.r(p6)
        }
    }

    /**
     * LoginActivity is opened with custom animations unless the parsed code is 700000. Parse or
     * launch errors are swallowed, and PhoneAuthHelper.finish runs in every case.
     */
    override fun onTokenFailed(s: String) {
        val helper = second as PhoneAuthHelper
        Log.e("PhoneAuthHelper", "获取token失败：$s")
        helper.authHelper.hideLoginLoading()
        try {
            if (TokenRet.fromJson(s).code != "700000") {
                val context = first as Context
                context.startActivity(
                    Intent(context, LoginActivity::class.java),
                    ActivityOptions.makeCustomAnimation(
                        context,
                        2130772015,
                        2130772014
                    ).toBundle()
                )
            }
        } catch (e: Exception) {
        }
        PhoneAuthHelper.finish(helper)
    }

    /**
     * Only two codes are acted on: 600001 just logs, and 600000 clears the auth listener and sends
     * the token to loginWithToken, with a ListenerAdapter around the helper handling the reply.
     * Other codes and parse errors are ignored.
     */
    override fun onTokenSuccess(s: String) {
        val helper = second as PhoneAuthHelper
        try {
            TokenRet.fromJson(s).apply {
                when (code) {
                    "600001" -> Log.i("PhoneAuthHelper", "唤起授权页成功")
                    "600000" -> {
                        Log.i("PhoneAuthHelper", "获取token成功")
                        helper.authHelper.setAuthListener(null)
                        val service = ApiClient.service
                        service.loginWithToken(token).enqueue(ListenerAdapter(helper))
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    companion object {
        @Volatile
        var instance: AuthMapHandler? = null

        @JvmStatic
        fun getInstance(context: Context): AuthMapHandler? {
            // The volatile field lets the unlocked first check see a fully built instance, and the
            // second check inside the lock stops two threads from each creating one. The context
            // passed to later calls is ignored.
            if (instance == null) {
                synchronized(AuthMapHandler::class.java) {
                    if (instance == null) {
                        instance = AuthMapHandler(context, 0)
                    }
                }
            }
            return instance
        }

        @JvmStatic
        fun prefetchSettings(a: AuthMapHandler, context: Context) {
            try {
                if (t_2.I(context)) {
                    var preferences: SharedPreferences? = null
                    try {
                        preferences = context.getSharedPreferences("msfffppcfg", 4)
                        preferences!!.edit()
                    } catch (th: Throwable) {
                    }
                    if (!f6.a_2.C().equals(preferences!!.getString("re_stc_s_t", ""))) {
                        ConfigUpdater.get(context).update(1, true)
                    }
                    if (!preferences.getBoolean("s_z_d_c_f", false) && !ConfigUpdater.running) {
                        ConfigUpdater.get(context).refresh(4)
                    }
                }
            } catch (th: Throwable) {
            }
        }
    }
}
