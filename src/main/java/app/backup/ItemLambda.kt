/*
 * Supplies two content bodies, and caseIndex picks which one runs. Index 0 shows the TrackEntity
 * at the given index of captured1, with click and long-click handlers. Every other index builds
 * AnimVideoScreen for an AnimVideoActivity, with record, export and back actions and a message
 * callback. Each body casts its four untyped arguments, so a caller must pass a scope, an index or
 * entry, a composer and an integer. Each handler is read back through the composer and rebuilt
 * only when the values it captures compare as changed.
 */
package app.backup

import S.S1_2
import S.T1
import app.anim.ActivityAction
import app.anim.ActivityCallback
import app.ui.recording.UiUtils
import com.iq.zujimap.ui.act.anim.AnimVideoScreen
import com.iq.track.bean.TrackEntity
import com.iq.zujimap.ui.act.anim.AnimVideoActivity

/** Composable content lambdas merged into one class; [caseIndex] picks the body that runs. */
internal class ItemLambda(
    val caseIndex: Int,
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?
) : eb.f_2 {
    /**
     * Any caseIndex other than 0 takes the else branch, and a wrongly typed argument or capture
     * throws ClassCastException at its cast.
     */
    override fun g(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (caseIndex) {
        0 -> {
            val itemScope = p1 as C.c_2
            val index = (p2 as Number).toInt()
            val composer = p3 as V.o_2
            val changed = (p4 as Number).toInt()
            val navController = captured2 as v3.m_2
            var dirty = changed
            // Bits 0x6 of changed describe the scope and bits 0x30 the index. When a group is zero
            // the composer is asked, which gives 4 or 2 for the scope and 32 or 16 for the index.
            if ((changed and 6) == 0) {
                dirty = (if (composer.g(itemScope)) 4 else 2) or changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.e(index)) 32 else 16)
            }
            // Skip when neither the scope nor the index changed.
            if ((dirty and 0x93) == 146 && composer.B()) {
                // With changed = 128 and both checks false, dirty = 128 or 2 or 16 = 146, which
                // passes the 0x93 test, so R runs if B returns true. With changed = 0 the 0x80 bit
                // is missing, so the body always runs.
                composer.R()
            } else {
                // The !! throws NullPointerException if b returns null at this index.
                val entity = (captured1 as A3.d_2).b(index)!! as TrackEntity
                val modifier = Z7.j.n(C.c_2.a(itemScope), (composer.k(T1.a) as S1_2).c)
                // Each Y call here is closed by the p(false) that follows its handler lookup.
                composer.Y(-1633490746)
                val entityChanged = composer.g(entity)
                val selected = captured3 as V.X_2
                var onClick = composer.L()
                // The stored SwitchLambda is reused unless the entity compares as changed or the
                // read-back value equals V.k.a.
                if (entityChanged || onClick == V.k.a) {
                    onClick = SwitchLambda(3, selected, entity)
                    composer.j0(onClick)
                }
                val clickAction = onClick as eb.a_2
                composer.p(false)
                composer.Y(-1633490746)
                // Using or rather than || runs both checks every time, and a change in either the
                // entity or navController replaces the long-click handler.
                val clickChanged = composer.g(entity) or composer.i(navController)
                var onLongClick = composer.L()
                if (clickChanged || onLongClick == V.k.a) {
                    onLongClick = SwitchLambda(4, entity, navController)
                    composer.j0(onLongClick)
                }
                val longClickAction = onLongClick as eb.a_2
                composer.p(false)
                UiUtils.trackItem(entity, androidx.compose.foundation.a_2.h(modifier, clickAction, longClickAction), 0L, 0L, composer, 0)
            }
            Unit
        }
        else -> {
            val scope = p1 as s.g_2
            val entry = p2 as v3.i_2
            val composer = p3 as V.o_2
            (p4 as Number).toInt()
            val payload = captured3 as String
            val points = captured2 as ArrayList<*>
            val self = captured1 as AnimVideoActivity
            val viewModel = self.viewModel
            val mapView = self.mapView
            composer.Y(5004770)
            val recordChanged = composer.i(self)
            var onRecord = composer.L()
            if (recordChanged || onRecord == V.k.a) {
                // The record action is a reference to startRecordRequestPermission on self and is
                // rebuilt only when self changes.
                val reference = E3.x_2(0, self, AnimVideoActivity::class.java, "startRecordRequestPermission", "startRecordRequestPermission()V", 0, 4)
                composer.j0(reference)
                onRecord = reference
            }
            val recordReference = onRecord as lb.e_2
            composer.p(false)
            val recordAction = recordReference as eb.a_2
            composer.Y(-1746271574)
            // The export action depends on self, points and payload, so a change in any of the
            // three rebuilds the ActionLambda.
            val exportChanged = composer.i(self) or composer.i(points) or composer.g(payload)
            var onExport = composer.L()
            if (exportChanged || onExport == V.k.a) {
                onExport = ActionLambda(2, self, points, payload)
                composer.j0(onExport)
            }
            val exportAction = onExport as eb.a_2
            composer.p(false)
            composer.Y(5004770)
            val backChanged = composer.i(self)
            var onBack = composer.L()
            if (backChanged || onBack == V.k.a) {
                onBack = ActivityAction(self, 2)
                composer.j0(onBack)
            }
            val backAction = onBack as eb.a_2
            composer.p(false)
            // All three actions are resolved from the cache before the screen is emitted.
            AnimVideoScreen(viewModel, mapView, recordAction, exportAction, backAction, composer, 0)
            composer.Y(5004770)
            val callbackChanged = composer.i(self)
            var onMessage = composer.L()
            if (callbackChanged || onMessage == V.k.a) {
                onMessage = ActivityCallback(self, 3)
                composer.j0(onMessage)
            }
            val function = onMessage as Function1<*, *>
            composer.p(false)
            // The ActivityCallback built for self is handed to ha.d_2.h together with Unit and the
            // flag value 6.
            ha.d_2.h(Unit, null, function, composer, 6)
            Unit
        }
    }
}
