/*
 * Holds one untyped target whose kind is chosen by the constructor, and exposes many unrelated
 * operations that each cast target to the kind they need: a list of path commands, a parameter
 * map, a thread pool, a host resolver, a menu host, a login page, a value holder, a map binder or
 * a RecyclerView. A method called on an instance built for another kind fails with
 * ClassCastException, so each caller must pair the constructor with its methods. The companion
 * keeps a lazily created shared instance backed by a thread pool.
 */
package app.session

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkDatabase
import app.auth.DnsResult
import app.crash.UserViewModel
import com.baidu.mapapi.map.MapStatus as MapEventDispatcher
import app.login.ui.PhoneAuthHelper
import app.map.overlay.MapStateBinder
import app.marker.ResultMarker
import app.media.ConfigManager
import app.media.UserSession
import app.util2.CommonUtils
import B2.m_2
import B2.n_2
import B2.o_2
import com.baidu.platform.util.ParamBuilder
import com.iq.zujimap.bean.AuthBean
import d2.r_2
import m.w_2
import m2.D_2
import p2.x_2
import sb.r0_2
import t.t_2
import Td.Q
import u0.s_2
import u0.u_2
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.Arrays
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class ResultHolder : n_2, Q3.b_2, Td.g_2, ParamBuilder, w_2, ResultMarker, zb.n_2 {

    /**
     * The only state; its type depends on the constructor, and putParam may replace null with a
     * map.
     */
    @JvmField
    var target: Any? = null

    /**
     * Type 18 gives an ArrayList for the path and entry methods, type 4 a CopyOnWriteArrayList,
     * and any other value a pool of 5 core and 25 maximum threads with a 20-second keep-alive and
     * a 50-slot queue, where extra threads start only once the queue is full.
     */
    constructor(type: Int, flag: Boolean) {
        target = when (type) {
            18 -> ArrayList<Any>(32)
            4 -> CopyOnWriteArrayList<Any>()
            else -> ThreadPoolExecutor(5, 25, 20L, TimeUnit.SECONDS, LinkedBlockingDeque<Runnable>(50))
        }
    }

    constructor() {
        target = null
    }

    constructor(any: Any?) {
        target = any
    }

    constructor(openHelper: R3.f_2) {
        target = openHelper
    }

    constructor(workDatabase: WorkDatabase) {
        target = workDatabase
    }

    /**
     * Builds one array of t_2 segments per gap between consecutive cues, so n cues need n samples
     * arrays and at least n-1 context codes. Codes 1 and 2 set the direction, 3 flips the last one
     * set, and 0, 4 and 5 select modes 3, 4 and 5 without changing it; any other code keeps the
     * previous mode. For example, codes [1, 3, 0] give modes 1, 2 and 3.
     */
    constructor(context: IntArray, cues: FloatArray, samples: Array<FloatArray>) {
        val listset = cues.size
        val logConfigs = arrayOfNulls<Array<t_2?>>(listset - 1)
        // i keeps the last start direction (1 or 2) that mode 3 flips; j is the mode of the current segment
        var i = 1
        var j = 1

        for (k in 0 until (listset - 1)) {
            when (context[k]) {
                1 -> {
                    i = 1
                    j = i
                }
                2 -> {
                    i = 2
                    j = i
                }
                3 -> {
                    i = if (i == 1) 2 else 1
                    j = i
                }
                0 -> j = 3
                4 -> j = 4
                5 -> j = 5
            }

            val values = samples[k]
            val values1 = samples[k + 1]
            val a = cues[k]
            val b = cues[k + 1]
            // Each segment takes an x,y pair from samples[k] and the same pair from samples[k+1];
            // four values give two segments.
            val count = (values.size / 2) + values.size % 2
            val segments = arrayOfNulls<t_2>(count)

            for (m in 0 until count) {
                val x0 = values[m * 2]
                val y0 = values[m * 2 + 1]
                val x1 = values1[m * 2]
                val y1 = values1[m * 2 + 1]
                segments[m] = t_2(j, a, b, x0, y0, x1, y1)
            }

            logConfigs[k] = segments
        }

        target = logConfigs
    }

    constructor(text: String?) {
        if (text == null) {
            throw IllegalArgumentException("CellFormatResult text may not be null")
        } else {
            target = text
        }
    }

    /**
     * For the one hostname matched here, prefers the resolver's first IPv6 address, bracketed as a
     * literal, then its first IPv4 address. Any other hostname, or an empty answer, falls through
     * to the system resolver, whose NullPointerException is rethrown as UnknownHostException.
     */
    override fun a(hostname: String): List<InetAddress> {
        if ("loc.map.baidu.com" == hostname) {
            val response: DnsResult = (target as HostResolver).resolve(hostname)
            val list = response.ipv6List as ArrayList<String>?
            val list2 = response.ipv4List as ArrayList<String>?
            val ip = if (!list.isNullOrEmpty()) {
                "[" + list[0] + "]"
            } else if (!list2.isNullOrEmpty()) {
                list2[0]
            } else {
                null
            }

            if (ip != null) {
                return Arrays.asList(*InetAddress.getAllByName(ip))
            }
        }

        return try {
            InetAddress.getAllByName(hostname).toList()
        } catch (e: NullPointerException) {
            throw UnknownHostException("Broken system behaviour for dns lookup of $hostname")
        }
    }

    /**
     * Finds the panel whose h is the root of the closing menu; if there is none, nothing happens.
     * For a submenu, the panel goes through r and then t with true, whatever allMenusAreClosing
     * says; for a root menu only t runs, with the given flag.
     */
    override fun b(menu: m.l_2, allMenusAreClosing: Boolean) {
        val subMenu = target as i.w_2

        val rootMenu = menu.k()
        val hasSubMenu = rootMenu !== menu
        val keyItem = if (hasSubMenu) rootMenu else menu
        val existingItem = subMenu.L?.firstOrNull { panel -> panel != null && panel.h === keyItem }

        if (existingItem != null) {
            if (hasSubMenu) {
                subMenu.r(existingItem.a, existingItem, rootMenu)
                subMenu.t(existingItem, true)
                return
            }

            subMenu.t(existingItem, allMenusAreClosing)
        }
    }

    /**
     * Creates an insertion-ordered map on first use; a repeated key replaces the value but keeps
     * its first position.
     */
    fun putParam(key: String?, value: String?) {
        if (target == null) {
            target = LinkedHashMap<String?, String?>()
        }

        (target as LinkedHashMap<String?, String?>).put(key, value)
    }

    /**
     * The login page is dismissed on both outcomes. On success, a failure while saving shows the
     * failure text instead of the success message.
     */
    override fun e(request: Td.d_2, response: Q) {
        PhoneAuthHelper.dismissLoginPage(target as PhoneAuthHelper?)
        if (response.a.g()) {
            try {
                val authBean = response.b as AuthBean
                UserSession.userIdFlow
                UserSession.saveTokens(authBean.accessToken, authBean.refreshToken)
                UserViewModel.incrementCount()
                val objectStore = ConfigManager.store
                objectStore.s("last_login")
                objectStore.s("last_login_phone")
                CommonUtils.showShortText("登录成功")
            } catch (e: Exception) {
                // failures while storing the login result are reported to the user
                CommonUtils.showShortText(e.localizedMessage ?: "登录失败")
            }
            return
        }

        // On failure, the message from response.c is shown when present, otherwise the generic
        // login-failed text.
        val message = response.c?.m()
        if (message != null) {
            CommonUtils.showShortText(message)
            return
        }
        CommonUtils.showShortText("登录失败")
    }

    override fun f(request: Td.d_2, error: Throwable) {
        PhoneAuthHelper.dismissLoginPage(target as PhoneAuthHelper?)
        // An error without a localized message shows no text, though the page is still dismissed.
        error.localizedMessage?.let { CommonUtils.showShortText(it) }
    }

    /**
     * Requires the list built by type 18, or an ArrayList passed to the Any constructor.
     */
    fun addDefaultEntry() {
        (target as ArrayList<Any>).add(u0.j.c)
    }

    override fun h(route: m_2): o_2 {
        val sdkInt = x_2.a
        // API 31+ always uses the asynchronous adapter; API 28-30 only on Amazon TV devices
        val asynchronous = sdkInt >= 23 && (sdkInt >= 31 || run {
            val context = target as Context?
            context != null && sdkInt >= 28 &&
                context.packageManager.hasSystemFeature("com.amazon.hardware.tv_screen")
        })

        // Below API 23 the adapter is never asynchronous; for example, API 29 without the TV
        // feature, or with a null context, takes the synchronous path.
        if (!asynchronous) {
            return c7.b_2(1).h(route)
        } else {
            val trackType = D_2.h((route.c as m2.o_2).n)
            p2.b_2.q(
                "DMCodecAdapterFactory",
                "Creating an asynchronous MediaCodec adapter for track type ${x_2.x(trackType)}"
            )
            return fa.c_2(
                B2.c_2(trackType, 0),
                B2.c_2(trackType, 1)
            ).h(route)
        }
    }

    suspend fun emit(q: E3.Q) {
        (target as r0_2).b(q)
    }

    override fun j(menu: m.l_2): Boolean {
        val subMenu = target as i.w_2

        // Only the root menu notifies the window callback, only while subMenu.F is set and
        // subMenu.Q is not; the result is true in every case.
        if (menu === menu.k() && subMenu.F) {
            val presentationCallback = subMenu.l.callback
            if (presentationCallback != null && !subMenu.Q) {
                presentationCallback.onMenuOpened(108, menu)
            }
        }

        return true
    }

    override fun k(fileName: String): Q3.a_2 {
        return H3.a_2(
            (target as R3.f_2)
                .N()
        )
    }

    /**
     * Path commands here and in addMoveTo, addLineTo and addQuadTo are appended to the list in
     * call order.
     */
    fun addMatrixOp(s: Float, t: Float, u: Float, v: Float, x: Float, y: Float) {
        (target as ArrayList<Any>).add(s_2(s, t, u, v, x, y))
    }

    /**
     * Bumps the version of each listed table in a read-copy-swap loop: if l rejects the swap from
     * the value read, the loop rereads and rebuilds. For example, [3, 0, 5] with ids {0, 2}
     * becomes [4, 0, 6]; ids outside the array are ignored, and an empty set reads nothing.
     */
    fun incrementTableVersions(tableIds: Set<Int>) {
        if (tableIds.isNotEmpty()) {
            val targetFlow = target as r0_2

            var number1: Any?
            var number2: IntArray

            do {
                number1 = targetFlow.value
                val intArray = number1 as IntArray

                number2 = IntArray(intArray.size) { index ->
                    if (!tableIds.contains(index)) intArray[index] else intArray[index] + 1
                }
            } while (!targetFlow.l(number1, number2))
        }
    }

    fun addMoveTo(x: Float, y: Float) {
        (target as ArrayList<Any>).add(u0.m_2(x, y))
    }

    fun addLineTo(x: Float, y: Float) {
        (target as ArrayList<Any>).add(u_2(x, y))
    }

    fun addQuadTo(x2: Float, y2: Float) {
        (target as ArrayList<Any>).add(u0.n_2(x2, y2))
    }

    fun flush() {
        (target as r_2).j.L()
    }

    fun setCurrency(currency: MapEventDispatcher) {
        val map = target as MapStateBinder
        val cameraState = map.cameraState

        // isMoving is raised first, then the selection is stored, then the onCurrencySelected
        // callback receives the same value.
        cameraState.isMoving.value = true
        cameraState.selectedCurrency.value = currency
        val callback = map.mapUiState.onCurrencySelected.value as Function1<MapEventDispatcher, Unit>
        callback.invoke(currency)
    }

    fun removeChildAt(pos: Int) {
        val currentPosition = target as RecyclerView
        // A missing child skips the cleanup, but removeViewAt still runs for pos.
        val holder = currentPosition.getChildAt(pos)
        if (holder != null) {
            androidx.recyclerview.widget.RecyclerViewJ.J(currentPosition, holder)
            holder.clearAnimation()
        }

        currentPosition.removeViewAt(pos)
    }

    companion object {
        @Volatile
        @JvmField
        var defaultInstance: ResultHolder? = null

        @JvmField
        var instance: ResultHolder? = null

        /**
         * Double-checked locking: the volatile field is read without the lock, and only the first
         * caller to find it null inside the lock creates the thread-pool instance; the separate
         * instance field is not touched here.
         */
        @JvmStatic
        fun getInstance(): ResultHolder {
            if (defaultInstance == null) {
                synchronized(ResultHolder::class.java) {
                    if (defaultInstance == null) {
                        defaultInstance = ResultHolder(0, false)
                    }
                }
            }

            return defaultInstance!!
        }
    }
}
