/*
 * PlatformDelegate keeps a single untyped target, set by whichever constructor built it, and each
 * method casts that target to the type it needs before forwarding work to it. Which methods can be
 * called depends on what target holds, and a call meant for another kind of target fails with
 * ClassCastException. The work covers window-insets dispatch in a CoordinatorLayout, converting
 * date-pattern tokens, RecyclerView appear and move animations, Parcel encoding, Magnifier size
 * packing, marker drag start, and phone-auth token callbacks. The companion fields are static
 * state shared by every instance.
 */
package ui.platform

import Ac.z_2
import B1.e_2
import D3.Z_2
import G5.q_2
import Q1.m_2
import Q1.q0_2
import Td.k
import V.U0_2
import android.os.Parcel
import android.util.Log
import android.view.View
import android.widget.Magnifier
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.AppUtils
import app.login.ui.PhoneAuthHelper
import app.login.ui.PreLoginHandler
import com.iq.map.baidu.DragState
import app.map.overlay.OverlayManager
import app.util2.SequenceKt
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import e1.p_2
import ed.n_2
import ed.o_2
import m.l_2
import m.w_2
import org.json.JSONObject
import s.K_2
import s.W_2
import zb.J_2
import java.util.Locale
import java.util.Optional
import java.util.concurrent.CancellationException

open class PlatformDelegate : m_2, E2.d_2, TokenResultListener, k, n_2, w_2 {

    companion object {
        @JvmField
        var json: JSONObject? = null
        @JvmField
        var instance: PlatformDelegate? = null
    }

    @JvmField
    var target: Any? = null

    /**
     * Stores the object as is, so any of the cast-based methods may later be used on it.
     */
    constructor(instance: Any?) {
        this.target = instance
    }

    constructor() {

    }


    /**
     * The target becomes a new K_2 whose two fields are filled here before it is stored.
     */
    constructor(density: e1.c_2) {
        val friction = W_2.a
        val calculator = K_2(0)
        calculator.a = friction
        // Deceleration from gravity (inches/s^2) scaled to pixels for this density.
        calculator.b = density.a() * 386.0878f * 160.0f * 0.84f
        target = calculator
    }

    /**
     * Passing 17 gives a list with 16 empty slots, which clearRequests and cancelPending expect;
     * any other value gives a SequenceKt.
     */
    constructor(delegate: Int) {
        target = when (delegate) {
            17 -> X.e_2(arrayOfNulls<w.g_2>(16))
            else -> SequenceKt()
        }
    }

    /**
     * Wrapping in Optional turns a null result from the target into Optional.empty instead of a
     * null return.
     */
    override fun a(context: Any?): Any {
        val ctx = context as J_2
        return Optional.ofNullable((target as k).a(ctx))
    }

    override fun b(menu: l_2, allMenusAreClosing: Boolean) {
        (target as i.w_2).s(menu)
    }

    /**
     * Converts one date-pattern token into format-string text, using the buffer length at entry as
     * the position recorded for time fields; an empty token throws on the first-character read.
     */
    override fun c(dateParts: String, sb: StringBuffer): String? {
        val format = target as ed.d_2
        val length = sb.length
        val first = dateParts[0]
        if (first == '\n') {
            return "%n"
        }
        var part = dateParts
        // A quoted literal loses its first and last characters, so "\"at\"" becomes "at", and a
        // backslash escape loses only its leading backslash before the final replacement.
        when (first) {
            '"' -> part = part.substring(1, part.length - 1)
            '*' -> if (part.length > 1) {
                part = o_2.c(part)
            }
            '0', 'h', 'm', 's' -> {
                // Time tokens are lowercased and their position and width are recorded, so "mm" at
                // buffer length 4 is recorded with start 4 and width 2.
                val lower = part.lowercase(Locale.ROOT)
                ed.d_2.r(format, lower[0], length, lower.length)
                return lower
            }
            '_' -> return null
            '[' -> if (part.length >= 3) {
                if (format.d != null) {
                    throw IllegalArgumentException("Duplicate '[' times in format")
                }
                val lower = part.lowercase(Locale.ROOT)
                val lowerLength = lower.length
                format.d = ed.d_2.r(format, lower[1], length, lowerLength - 2)
                return lower.substring(1, lowerLength - 1)
            }
            '\\' -> part = part.substring(1)
        }
        // Matches of the shared pattern f are replaced with "%%", the format-string escape for a
        // literal percent sign.
        return ed.d_2.f.matcher(part).replaceAll("%%")
    }

    /**
     * Notifies the window callback only when one is set, and always reports true.
     */
    override fun j(menu: l_2): Boolean {
        val menuExternalCallback = (target as i.w_2).l.callback
        if (menuExternalCallback != null) {
            menuExternalCallback.onMenuOpened(108, menu)
        }
        return true
    }

    /**
     * The work runs only when the insets differ from the stored ones; with no top inset and no
     * background the layout is marked as not drawing, and already consumed insets are not offered
     * to children.
     */
    override fun l(view: View?, insets: q0_2): q0_2 {
        val insetsImpl = insets.a
        var result = insets
        val coordinatorLayout = target as CoordinatorLayout
        if (coordinatorLayout.n != insets) {
            coordinatorLayout.n = insets
            val hasTopInset = insets.d() > 0
            coordinatorLayout.o = hasTopInset
            coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.background == null)
            if (!insetsImpl.o()) {
                val childCount = coordinatorLayout.childCount
                for (i in 0 until childCount) {
                    val child = coordinatorLayout.getChildAt(i)
                    // Each fitting child's behavior takes the insets in turn, until one consumes them.
                    @Suppress("UNCHECKED_CAST")
                    val behavior = (child.layoutParams as e_2).a as CoordinatorLayout.Behavior<View>?
                    if (child.fitsSystemWindows && behavior != null) {
                        result = q0_2.wrap(behavior.onApplyWindowInsets(coordinatorLayout, child, result.r))
                        if (result.a.o()) {
                            break
                        }
                    }
                }
            }
            // A new layout is requested only after a change, so repeated identical insets cost
            // nothing.
            coordinatorLayout.requestLayout()
        }
        return result
    }


    fun writeByte2(byte: Byte) {
        (target as Parcel).writeByte(byte)
    }

    fun writeFloat2(value: Float) {

        (target as Parcel).writeFloat(value)
    }

    fun writeEncodedFloat(f: Long) {
        // One-byte unit tag; the value follows only when the unit is set.
        val type = e1.o_2.b(f)
        var tag = 0
        if (!p_2.a(type, 0L)) {
            if (p_2.a(type, 4294967296L)) {
                tag = 1
            } else if (p_2.a(type, 8589934592L)) {
                tag = 2
            }
        }
        this@PlatformDelegate.writeByte2(tag.toByte())
        if (!p_2.a(e1.o_2.b(f), 0L)) {
            this@PlatformDelegate.writeFloat2(e1.o_2.c(f))
        }
    }

    /**
     * With no pre-layout info, or the same left and top, the view is hidden with alpha 0 and
     * queued as an addition; preInfo (10,20) and postInfo (10,40) instead move it from (10,20) to
     * (10,40).
     */
    fun animateAppear(
        viewHolder: Z_2,
        preInfo: z_2?,
        postInfo: z_2
    ) {
        val recyclerView = target as RecyclerView
        viewHolder.n(false)
        val animator = recyclerView.J as D3.i_2
        // Move from the pre-layout position when it differs, otherwise fade in as an addition.
        val animRunning = if (preInfo != null && (preInfo.b != postInfo.b || preInfo.c != postInfo.c)) {
            animator.g(viewHolder, preInfo.b, preInfo.c, postInfo.b, postInfo.c)
        } else {
            animator.l(viewHolder)
            viewHolder.a.alpha = 0.0f
            animator.i.add(viewHolder)
            true
        }
        // T is called only when the animator accepted work.
        if (animRunning) {
            recyclerView.T()
        }
    }

    /**
     * When c reports 1 an already finished result is returned; otherwise a pending one is handed
     * to a Z0.g_2 registered through h, which gives it the later value.
     */
    fun createDeferredResult(): U0_2 {
        val emojiCompat = Y1.i_2.a()
        if (emojiCompat.c() == 1) {
            return Z0.k(true)
        }
        val deferred = V.b_2.v(false)

        emojiCompat.h(Z0.g_2(deferred, this))

        return deferred
    }

    /**
     * A marker with no matching overlay is ignored; otherwise the position is stored before the
     * state becomes START and the callback gets that same position.
     */
    fun onMarkerDragStart(marker: q_2) {
        val document = target as OverlayManager
        val overlay = AppUtils.findEntryByKey(document.overlays, marker)
        overlay?.let {
            val markerState = overlay.markerState
            markerState.setPosition(marker.h)
            markerState.dragState.value = DragState.START
            overlay.onDragCallback.invoke(marker.h)
        }
    }

    fun animateMoveAndLayout(
        holder: Z_2,
        moveInfo: z_2,
        postInfo: z_2?
    ) {
        val recyclerView = target as RecyclerView
        recyclerView.c.l(holder)
        recyclerView.f(holder)
        holder.n(false)
        val animator = recyclerView.J as D3.i_2
        val oldLeft = moveInfo.b
        val oldTop = moveInfo.c
        // A missing postInfo falls back to the view's current left and top.
        val newLeft = postInfo?.b ?: holder.a.left
        val newTop = postInfo?.c ?: holder.a.top
        val animRunning: Boolean
        // The view is laid out at the new spot with its size kept, then animated from the old one;
        // for old (0,0) and new (0,100) it animates down by 100.
        if (!holder.h() && (oldLeft != newLeft || oldTop != newTop)) {
            holder.a.layout(
                newLeft, newTop, newLeft + holder.a.width, newTop +
                        holder.a.height
            )
            animRunning = animator.g(holder, oldLeft, oldTop, newLeft, newTop)
        } else {
            animator.l(holder)
            animator.h.add(holder)
            animRunning = true
        }
        if (animRunning) {
            recyclerView.T()
        }
    }

    /**
     * Completes each of the first c entries with Unit, then calls g on the list.
     */
    fun clearRequests() {
        val requests = target as X.e_2<*>
        for (idx in 0 until requests.c) {
            (requests.a[idx] as w.g_2).b.e(Unit)
        }
        requests.g()
    }

    fun cancelPending(cause: CancellationException) {
        val requests = target as X.e_2<*>
        // A snapshot is taken so that changes cancellation makes to the list cannot disturb the
        // loop.
        val snapshot = Array(requests.c) { index ->
            (requests.a[index] as w.g_2).b
        }
        for (request in snapshot) {
            request.q(cause)
        }
        // Every request is expected to be gone once cancelled.
        if (requests.c == 0) {
            return
        }
        z.a_2.c("uncancelled requests present")
    }


    fun getPackedSize(): Long {
        val app = target as Magnifier

        // Width fills the high 32 bits and height the low 32, so 100 by 50 becomes (100 shl 32) or
        // 50.
        return (app.width.toLong() shl 32) or (app.height.toLong() and 0xffffffffL)

    }

    /**
     * sourceCenter carries the raw float bits of x in its high half and of y in its low half.
     */
    fun showMagnifier(sourceCenter: Long, magnifierSize: Long) {
        (target as Magnifier).show(
            Float.fromBits((sourceCenter shr 32).toInt()),
            Float.fromBits((sourceCenter and 0xffffffffL).toInt())
        )
    }

    /**
     * A failure turns off useLoginActivity and only logs the error.
     */
    override fun onTokenFailed(error: String) {
        (target as PhoneAuthHelper).useLoginActivity = false
        Log.e("PhoneAuthHelper", "checkEnvAvailable：$error")
    }

    override fun onTokenSuccess(result: String) {
        val helper = target as PhoneAuthHelper
        try {
            Log.i("PhoneAuthHelper", "checkEnvAvailable：$result")
            val tokenRet = TokenRet.fromJson(result)
            // Only this code starts accelerateLoginPage with 5000 and a new PreLoginHandler; other
            // codes only log, and a parse exception ends the call silently.
            if ("600024" == tokenRet.code) {
                helper.apply {
                    authHelper.accelerateLoginPage(5000, PreLoginHandler())
                }
            }
        } catch (ignore: java.lang.Exception) {
        }
    }
}
