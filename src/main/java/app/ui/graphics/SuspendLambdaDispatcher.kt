@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.graphics

import app.map.track.AnimConfig
import app.map.track.RecordingPhase
import app.map.track.startMapTrackAnimation
import com.iq.zujimap.ui.act.anim.AnimVideoActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import app.area.CityLightStyle
import app.state.TextValue
import app.state.TextValueHolder
import com.mapbox.geojson.FeatureCollection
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
 * Kind 7 collects the lit-city map's style level (FlowOperator 4 over MapViewModel's page and night mode: the level in
 * the low four bits, 0 cities, 1 provinces, 2 countries, 16 set at night): [first] gets the style of that level, the
 * boundaries style (the app's asset) with the lit areas' sources and layers (CityLightStyle) of [second]'s routes.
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
            7 -> {
                val level = (value as Number).toInt()
                val builder = TextValue(BOUNDARIES_STYLE)
                CityLightStyle(level, (second as app.area.MapViewModel).routes as StateFlow<FeatureCollection>, (level and 16) != 0,
                    if ((level and 15) == 2) 0 else 1).invoke(builder)
                @Suppress("UNCHECKED_CAST")
                (first as FlowCollector<Any?>).emit(TextValueHolder(builder))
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

    private companion object {
        /** The lit-city map's base style: the administrative boundaries (tdt-boundaries-1 and -2) and their labels. */
        const val BOUNDARIES_STYLE = "asset://map/boundaries.json"
    }
}
