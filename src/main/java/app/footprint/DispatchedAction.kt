/*
 * Bundles many small no-argument callbacks into one class. The kind value picks a branch in
 * invoke, and first and second carry that branch's two captured values, which are cast back to
 * their expected types when it runs. Branches either return a computed value (an Int status, a
 * Boolean, a converted pair) or perform side effects and return Unit. If first or second does not
 * hold the type its branch expects, invoke throws ClassCastException.
 */
package app.footprint

import android.util.Log
import V.ComposerState
import app.dialog.DialogStateHolder
import app.location.LocationProbe
import app.media.LogConfig
import app.media.LogLevel
import app.media.MapHolder
import app.motion2.ControlState
import app.motion2.MapReset
import app.motion2.MotionViewModel
import app.navhost.BackStackController
import app.navigation.BackStackEntry
import app.stats2.StatsViewModel
import app.support.PairConverter
import app.track3.GnssNavigationHolder
import app.track3.MotionController
import app.track4.TrackingPermissionState
import eb.ClickCallback
import app.util6.ScanConfig
import com.iq.sports.bean.MotionEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 按 kind 分派的无参回调
 */
class DispatchedAction(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : ClickCallback {

    /**
     * Builds the kind 1 action with the arguments swapped, so the dialog holder becomes first and
     * the composer state second.
     */
    constructor(b: ComposerState, c: DialogStateHolder) : this(1, c, b)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val p = first as TrackingPermissionState
                val enabled = second as ComposerState
                // Status is 0 when the enabled state is false. Otherwise it starts at 4, or 6 with
                // background tracking, and bit 1 is added when tracking is active, so background
                // tracking plus active tracking gives 7.
                return if (enabled.value as Boolean) {
                    var status = if ((p.backgroundTrackEnabled.value as Boolean)) 6 else 4
                    if ((p.trackingState.value as Boolean)) status = status or 1
                    status
                } else {
                    0
                }
            }
            1 -> {
                val state = second as ComposerState
                val dialog = first as DialogStateHolder
                (state.value as ClickCallback).invoke()
                dialog.dismiss()
                return Unit
            }
            2 -> {
                val m = first as MotionController
                val b = second as MapHolder
                // Logs only when Debug is at or above the configured log level in enum order.
                if (LogLevel.Debug.compareTo(LogConfig.logLevel) >= 0) Log.d("FLog.Location", "stop")
                // Posts message 1400 carrying the map holder, marks the controller stopped, then
                // posts message 2, so the handler queue receives them in that order.
                val p = m.handler.obtainMessage(1400)
                p.obj = b
                p.sendToTarget()
                m.isStopped = true
                m.handler.obtainMessage(2).sendToTarget()
                if (m.locationSession != null) {
                    val probe = LocationProbe.instance
                    // The probe is stopped and its listener and callback are cleared under the
                    // probe's lock. The session is then dropped, so a later call skips this block.
                    synchronized(probe) {
                        probe.stopLocating()
                        probe.listener = null
                        probe.callback = null
                    }
                    m.locationSession = null
                }
                return Unit
            }
            3 -> {
                val t = first as ScanConfig
                val args = second as kotlin.jvm.internal.e_2
                return PairConverter.convert(Pair(t, args))
            }
            4 -> {
                val viewModel = first as MotionViewModel
                val type = second as ComposerState
                // True only when the view model status is 1 and the type state holds something
                // other than a ControlState.
                return viewModel.status == 1 && type.value !is ControlState
            }
            5 -> {
                val controller = first as GnssNavigationHolder
                val scope = second as CoroutineScope
                // Launches the wait only while the sheet's current value is Expanded; otherwise
                // nothing happens.
                if (controller.sheetState.currentValue() == S.Z1_2.Expanded) {
                    scope.launch {
                        controller.awaitSheetCoroutine()
                    }
                }
                return Unit
            }
            6 -> {
                val showBottomSheet = first as (Boolean) -> Unit
                val viewModel = second as MotionViewModel
                showBottomSheet(false)
                viewModel.onEvent(MapReset.EVENT_STOP)
                return Unit
            }
            7 -> {
                val dismiss = first as (Boolean) -> Unit
                val ok = second as ClickCallback
                dismiss(false)
                ok.invoke()
                return Unit
            }
            8 -> {
                val controller = first as BackStackController
                val t = second as BackStackEntry
                controller.popEntry(t, false)
                return Unit
            }
            9 -> {
                val click = first as (MotionEntity) -> Unit
                val item = second as MotionEntity
                click(item)
                return Unit
            }
            else -> {
                // Every kind outside 0 to 9 lands here and passes the stats view model's current
                // selected type to the callback.
                val key = first as (Any?) -> Unit
                val value = second as StatsViewModel
                key(value.selectedType.value)
                return Unit
            }
        }
    }
}
