package app.anim

import androidx.compose.runtime.Composable
import app.map.track.MapTrackViewModel
import app.map.track.UpdateModelSize
import app.share.showUnlockScreen

/*
 * The fly-over video page's parts under the names ScreenLambda (kinds 1 to 3) calls them by: its view model
 * (MapTrackViewModel, events through onEvent), the model size slider's event, the unlock route's content.
 */

typealias AnimVideoViewModel = MapTrackViewModel

/** The model size picked on the slider (ScreenLambda 2). */
typealias ProgressChanged = UpdateModelSize

/** The video page's "unlock" route (ScreenLambda 1): the model unlock page. */
object Loading {
    @JvmField
    val content: (Any?, Any?, Any?, Any?) -> Any? = { _, _, composer, changed ->
        val page: @Composable () -> Unit = { showUnlockScreen() }
        stubs.bind.Cmp.run(composer, (changed as Number).toInt(), page)
    }
}

/** The video page's back (ItemLambda 1): the page closes. */
typealias ActivityAction = app.action.ActivityAction

/**
 * The video page's resume effect (ItemLambda 1, kind 3): its map view starts while the page is resumed and stops
 * when it pauses or leaves (the map view's own lifecycle, which the page drives).
 */
class ActivityCallback(private val activity: com.iq.zujimap.ui.act.anim.AnimVideoActivity, private val kind: Int) :
    (androidx.lifecycle.compose.LifecycleResumePauseEffectScope) -> androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult {
    override fun invoke(scope: androidx.lifecycle.compose.LifecycleResumePauseEffectScope): androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult {
        activity.mapView.onStart()
        return scope.onPauseOrDispose { activity.mapView.onStop() }
    }
}
