/*
 * Each caseIndex picks a one-argument body of its own. The bodies fill list and grid scopes,
 * register the "video" and "unlock" destinations, and pass input events to view models. Others
 * start tasks through pb.A_2.y or drive one scroll step. Several cases add an observer to a
 * Lifecycle or LifecycleOwner and return an object built from that owner and observer. Some do the
 * same with a SensorManager listener, so the caller receives whatever is needed to detach it
 * later. The captures are cast on every call, so each case depends on being built with the capture
 * types it expects.
 */
package app.backup

import A.A0_2
import S.Y1_2
import V.U0_2
import V.b0_2
import V.c0_2
import V.f0_2
import android.content.Context
import android.graphics.Picture
import android.graphics.Point
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.MotionEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.account.Account
import app.account.AccountDialog
import app.anim.AnimVideoViewModel
import app.anim.DisposeLambda
import app.anim.Loading
import app.anim.ProgressChanged
import app.data.DataSource
import app.footprint.ItemKeys
import app.items.ListLambda
import app.main.CancelOnPause
import app.main.MainViewModel
import app.main.PauseResult
import app.main.PointSelected
import app.main.RefreshTask
import app.main.ResumeTask
import app.main.TapTask
import app.screens.GridItemLambda
import app.screens.ListItemLambda
import app.screens.SearchViewModel
import app.screens.SubmitSearch
import app.share.ShareTarget
import app.share.ShareTask
import app.ui.recording.UiUtils
import com.iq.zujimap.bean.AnimTrackPointBean
import com.iq.zujimap.ui.act.MainActivity
import com.iq.zujimap.ui.act.anim.AnimVideoActivity
import com.mapbox.maps.MapView
import kotlin.jvm.internal.Ref
import pb.t0_2
import sensor.SensorListener
import sensor.SensorListenerBinding
import t.v0_2
import scroll.w0_2

/** Lambdas merged into one class; [caseIndex] picks the body that runs. */
internal class ScreenLambda(val caseIndex: Int, val captured1: Any?, val captured2: Any?, val captured3: Any?) : Function1<Any?, Any?> {

    /** Takes the last two captures in reverse order. */
    constructor(caseIndex: Int, captured1: Any?, captured3: Any?, captured2: Any?, swapped: Boolean) :
        this(caseIndex, captured1, captured2, captured3)

    /**
     * Cases run from 0 to 20, and any other index takes the sensor branch at the end.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            val pagingItems = captured1 as A3.d_2
            val navController = captured2 as v3.m_2
            val selected = captured3 as V.X_2
            val listScope = p1 as C.i_2
            // The item count comes from the current value of pagingItems.c, so the list size
            // follows that value each time this runs.
            val count = (pagingItems.c.value as z3.y_2).a()
            val key = KeyLambda(1, pagingItems)
            val itemContent = ItemLambda(0, pagingItems, navController, selected)
            // The key lambda and the item body both wrap the same pagingItems, so keys and rows
            // are read from one source.
            C.i_2.p(listScope, count, key, null, d0.d_2(itemContent, -2133434391, true), 4)
            Unit
        }
        1 -> {
            val self = captured1 as AnimVideoActivity
            val points = captured2 as ArrayList<*>
            val profile = captured3 as String
            val graph = p1 as v3.w_2
            // ItemLambda's else branch reads this third capture as its payload string and keys the
            // export action on it.
            val videoContent = ItemLambda(1, self, points, profile)
            a.a_2.o(graph, "video", null, d0.d_2(videoContent, 2105220901, true), 254)
            a.a_2.o(graph, "unlock", null, Loading.content, 254)
            Unit
        }
        2 -> {
            val viewModel = captured1 as AnimVideoViewModel
            val progress = captured2 as b0_2
            val progressState = captured3 as U0_2
            // The new float is written to progress, but the event carries progressState's current
            // value rather than p1 itself.
            progress.k(p1 as Float)
            viewModel.onEvent(ProgressChanged((progressState.value as Number).toFloat()))
            Unit
        }
        3 -> {
            val callback = captured1 as eb.a_2
            val state = captured3 as V.X_2
            val navController = captured2 as v3.m_2
            p1 as V.F_2
            // The DisposeLambda is the result of this call, which carries the callback, state and
            // navController.
            DisposeLambda(0, callback, state, navController)
        }
        4 -> {
            val viewModel = captured1 as SearchViewModel
            val focusManager = captured2 as m0.i_2
            val query: U0_2 = captured3 as V.X_2
            p1 as J.b0_2
            viewModel.onEvent(SubmitSearch)
            // The search is always submitted, but focusManager is passed to m0.i_2.a only when the
            // query text is non-empty, so an empty query leaves it untouched.
            if ((query.value as W0.w_2).a.b.length > 0) {
                m0.i_2.a(focusManager)
            }
            Unit
        }
        5 -> {
            val items = captured1 as List<*>
            val selectedIndex = captured2 as c0_2
            val onSelect = captured3 as U0_2
            val gridScope = p1 as D.k
            val size = items.size
            val contentType = ListLambda(2, items)
            val itemContent = GridItemLambda(items, selectedIndex, onSelect, 0)
            gridScope.o(size, null, contentType, d0.d_2(itemContent, 1229287273, true))
            Unit
        }
        6 -> {
            val scope = captured1 as pb.x_2
            val self = captured2 as MainActivity
            val viewModel = captured3 as MainViewModel
            p1 as g2.g_2
            // ResumeTask is started in scope, and the PauseResult is what this call returns.
            pb.A_2.y(scope, null, null, ResumeTask(self, viewModel, null), 3)
            PauseResult(0)
        }
        7 -> {
            val footprints = captured1 as U0_2
            val viewModel = captured3 as MainViewModel
            val navController = captured2 as v3.m_2
            val listScope = p1 as C.i_2
            val value = footprints.value as List<*>
            val keySelector = ItemKeys(8)
            val size = value.size
            // Keys come from ItemKeys(8) applied over the same snapshot list that supplies the
            // size and content types.
            val key = T.J_2(12, keySelector, value)
            val contentType = ListLambda(3, value)
            val itemContent = ListItemLambda(value, viewModel, navController, footprints)
            listScope.o(size, key, contentType, d0.d_2(itemContent, -1091073711, true))
            Unit
        }
        8 -> {
            val scope = captured1 as pb.x_2
            val context = captured2 as Context
            val source = captured3 as DataSource
            val effectScope = p1 as g2.g_2
            val job: t0_2 = pb.A_2.y(scope, null, null, RefreshTask(context, source, null), 3)
            // The started job is kept and handed to CancelOnPause together with effectScope.
            CancelOnPause(effectScope, job, 0)
        }
        9 -> {
            val scope = captured1 as pb.x_2
            val tapState = captured3 as V.X_2
            val viewModel = captured2 as MainViewModel
            val event = p1 as MotionEvent
            // Only ACTION_DOWN starts a TapTask; moves, ups and cancels are ignored.
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                val point = Point(UiUtils.round(event.x), UiUtils.round(event.y))
                // Unlike the other launches here, this passes pb.L_2.a and 2 as the last argument.
                pb.A_2.y(scope, pb.L_2.a, null, TapTask(tapState, viewModel, point, null), 2)
            }
            Unit
        }
        10 -> {
            val context = captured1 as Context
            val state = captured2 as MainViewModel
            val bean = captured3 as AnimTrackPointBean
            p1 as G5.q_2
            // The callback returns true whether the account dialog is shown or the point is
            // selected.
            if (!Account.isActive()) {
                AccountDialog.getInstance(context).show(context)
            } else {
                state.onEvent(PointSelected(bean))
            }
            true
        }
        11 -> {
            val owner = captured1 as LifecycleOwner
            val effectScope = captured2 as g2.g_2
            val effects = captured3 as Function1<*, *>
            p1 as V.F_2
            // The same result object goes to the observer and to the DisposeLambda, so both refer
            // to one instance.
            val result = kotlin.jvm.internal.w_2()
            val observer = g2.d_2(1, effectScope, result, effects)
            owner.lifecycle.addObserver(observer)
            DisposeLambda(4, owner, observer, result)
        }
        12 -> {
            val owner = captured1 as LifecycleOwner
            val event = captured2 as androidx.lifecycle.o_2
            val onEvent = captured3 as V.X_2
            p1 as V.F_2
            val observer = b.f_2(1, event, onEvent)
            owner.lifecycle.addObserver(observer)
            A0_2(8, owner, observer)
        }
        13 -> {
            val owner = captured1 as LifecycleOwner
            val effectScope = captured2 as g2.h_2
            val effects = captured3 as Function1<*, *>
            p1 as V.F_2
            val result = kotlin.jvm.internal.w_2()
            // This differs from case 11 only in the 0 selector passed to g2.d_2, the g2.h_2 scope
            // type, and the DisposeLambda index.
            val observer = g2.d_2(0, effectScope, result, effects)
            owner.lifecycle.addObserver(observer)
            DisposeLambda(5, owner, observer, result)
        }
        14 -> {
            val lastValue = captured1 as Ref.FloatRef
            val scrollScope = captured2 as w0_2
            val velocity = captured3 as Ref.FloatRef
            val animation = p1 as t.k
            val valueState: f0_2 = animation.e
            // If lastValue is 10 and the animated value is 25, delta is 15. Consuming all 15
            // continues, but consuming only 10 leaves 5, which is above 0.5 and calls
            // animation.a().
            val delta = (valueState.value as Number).toFloat() - lastValue.element
            val consumed = scrollScope.a(delta)
            // lastValue and velocity are updated before the check, so the next frame measures from
            // the newest animated value even after a partial scroll.
            lastValue.element = (valueState.value as Number).toFloat()
            velocity.element = (animation.a.b.invoke(animation.f) as Number).toFloat()
            // Stop once the scroll no longer takes the whole step.
            if (Math.abs(delta - consumed) > 0.5f) {
                animation.a()
            }
            Unit
        }
        15 -> {
            val capture = captured1 as A0.y_2
            val scope = captured2 as pb.x_2
            val picture = captured3 as Picture
            p1 as V.F_2
            val task = E3.C_2(scope, picture, null, 2)
            // The task is stored in capture.b before the E.I_2 result is returned.
            capture.b = task
            E.I_2(14, capture)
        }
        16 -> {
            val pager = captured1 as c0_2
            val onSelect: U0_2 = captured3 as V.X_2
            val items: U0_2 = captured2 as V.X_2
            val index = p1 as Int
            // The pager index is set first, and an index past the end of items then throws
            // IndexOutOfBoundsException when the list is read.
            pager.k(index)
            (onSelect.value as Function1<Any?, Any?>).invoke((items.value as List<*>)[index])
            Unit
        }
        17 -> {
            val lifecycle = captured1 as Lifecycle
            val mapState = captured2 as G5.G_2
            val previousState = captured3 as V.X_2
            p1 as V.F_2
            val observer = b.f_2(2, mapState, previousState)
            lifecycle.addObserver(observer)
            A0_2(9, lifecycle, observer)
        }
        18 -> {
            val mapView = captured1 as MapView
            val lifecycle = captured2 as Lifecycle
            val previousState = captured3 as V.X_2
            p1 as V.F_2
            // The tag is the hash code as eight uppercase hex digits; for example, a hash code of
            // 255 gives "0x000000FF".
            val tag = String.format("0x%08X", mapView.hashCode())
            val observer = b.f_2(tag, previousState, mapView)
            lifecycle.addObserver(observer)
            A0_2(11, lifecycle, observer)
        }
        19 -> {
            val scope = captured1 as pb.x_2
            val snackbarHost = captured2 as Y1_2
            val onResult = captured3 as Function1<*, *>
            val target = p1 as ShareTarget
            // ShareTask is started in scope with the chosen target, snackbarHost and onResult.
            pb.A_2.y(scope, null, null, ShareTask(snackbarHost, onResult, target, null), 3)
            Unit
        }
        20 -> {
            val list = captured1 as f0.r_2
            val entry = captured2 as v3.i_2
            val navigator = captured3 as w3.n_2
            p1 as V.F_2
            // The entry is added to list before the DisposeLambda that holds navigator, entry and
            // list is built.
            list.add(entry)
            DisposeLambda(7, navigator, entry, list)
        }
        else -> {
            val context = captured1 as Context
            val lifecycle = captured2 as androidx.lifecycle.y_2
            val rotation = captured3 as V.X_2
            p1 as V.F_2
            val sensorManager = context.getSystemService(SensorManager::class.java)
            // getSystemService can return null, and a device without a rotation vector sensor also
            // gives null.
            val sensor: Sensor? = sensorManager?.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
            if (sensor == null) {
                // With no sensor, nothing is registered and v0_2(1) is returned instead of a
                // binding.
                v0_2(1)
            } else {
                val listener = SensorListener(0, rotation)
                val observer = g2.d_2(2, sensorManager, listener, sensor)
                lifecycle.addObserver(observer)
                // The binding keeps the lifecycle, observer, sensorManager and listener together.
                SensorListenerBinding(lifecycle, observer, sensorManager, listener)
            }
        }
    }
}
