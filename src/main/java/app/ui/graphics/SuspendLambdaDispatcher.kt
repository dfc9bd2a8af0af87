@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.graphics

import app.map.track.AnimConfig
import app.map.track.RecordingPhase
import app.map.track.startMapTrackAnimation
import com.iq.zujimap.ui.act.anim.AnimVideoActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Flow collectors of several screens (R8's lambda group), picked by [kind], with the values they
 * captured in [first] and [second].
 * Kind 2 collects the fly-over video's trackState (app.map.track.RouteFlowCollector): [first] is the
 * AnimVideoActivity, [second] the collecting scope. Once the route and its timing are known the
 * preview starts in that scope, as the screen starts it: only while the screen previews (Display)
 * and no playback runs.
 * Kind 0x10 collects the sport recording's run state for its panel ([first] the fade's spec, a
 * MutableState, [second] its target alpha): once the route is finished (shown on the map, its cover
 * made) the panel fades out over 300 ms; otherwise it shows.
 * Kind 0x11 collects the same run state for the recording screen's navigation ([first] the screen's
 * callback, [second] the view model): once the record is kept (STOPPED) the callback gets its uuid.
 */
class SuspendLambdaDispatcher(val kind: Int, val first: Any?, val second: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        invokeSuspend(value)
    }

    /** The step for one collected [value]; a compiled frame (app.area.LoadSessionContinuation) re-enters here. */
    suspend fun invokeSuspend(value: Any?): Any? {
        when (kind) {
            0x10 -> {
                val finished = value === app.motion2.NoneState.DEFAULT || value === app.motion2.RunningState.STOPPED
                if (finished) (first as V.X_2).setValue(t.d_2.r(300, 0, null, 6))
                (second as V.b0_2).k(if (finished) 0f else 1f)
            }
            0x11 -> if (value === app.motion2.RunningState.STOPPED) {
                @Suppress("UNCHECKED_CAST")
                (first as (Any?) -> Unit).invoke((second as app.motion2.MotionViewModel).motionId)
            }
            // FlowOperator 7 (takeWhile): [second] gets each value while [first] holds; the first that fails ends the flow
            12 -> if ((first as app.flow.CollectCondition).test(value)) {
                @Suppress("UNCHECKED_CAST")
                (second as FlowCollector<Any?>).emit(value)
            } else {
                throw kotlinx.coroutines.flow.internal.AbortFlowException(this)
            }
            2 -> {
                val activity = first as AnimVideoActivity
                val track = value as AnimConfig?
                if (track != null && activity.playbackJob == null && activity.viewModel.phase == RecordingPhase.Display) {
                    activity.playbackJob = (second as CoroutineScope).launch { startMapTrackAnimation(activity, track) }
                }
            }
        }
        return Unit
    }
}
