package app.main

import android.graphics.Point
import app.track3.AnimTrackViewModel
import app.track3.MapClicked
import app.track3.PointClickAction
import com.iq.zujimap.ui.act.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/*
 * The animation editor's map glue under the names ScreenLambda (kinds 6 to 10) calls: its view model is the
 * editor's (AnimTrackViewModel, its events through onEvent), a marker tapped selects its place.
 */

typealias MainViewModel = AnimTrackViewModel

/** A place's marker tapped on the editor map (ScreenLambda 10). */
typealias PointSelected = PointClickAction

/** On resume (ScreenLambda 6): the places' markers are drawn again on the map the page shows again. */
class ResumeTask(private val activity: MainActivity, private val viewModel: MainViewModel, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.updateTrackPoints(viewModel.points.value)
}

/** The pause half of ScreenLambda 6's resume effect: the markers need nothing undone on pause. */
class PauseResult(private val kind: Int) : g2.f_2 {
    override fun a() {}
}

/** A touch on the editor map (ScreenLambda 9): the point is kept as the tap and the map's click resets the editor's refresh. */
class TapTask(private val tapState: V.X_2, private val viewModel: MainViewModel, private val point: Point, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        tapState.value = point
        viewModel.handleAction(MapClicked)
    }
}

/** On resume (ScreenLambda 8) a refresh runs; this result cancels it on pause. */
class CancelOnPause(private val scope: g2.g_2, private val job: pb.t0_2, private val kind: Int) : g2.f_2 {
    override fun a() = job.cancel()
}

/** The refresh a page runs on resume (ScreenLambda 8): its data source reloads. */
class RefreshTask(private val context: android.content.Context, private val source: app.data.DataSource, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = source.refresh(context)
}
