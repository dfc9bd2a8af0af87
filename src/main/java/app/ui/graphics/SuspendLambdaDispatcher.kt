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
 */
class SuspendLambdaDispatcher(val kind: Int, val first: Any?, val second: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        invokeSuspend(value)
    }

    /** The step for one collected [value]; a compiled frame (app.area.LoadSessionContinuation) re-enters here. */
    suspend fun invokeSuspend(value: Any?): Any? {
        when (kind) {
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
