package app.viewer

import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

/**
 * The resume effect of TrackBase.embeddedView (kind 0): while the page is resumed the model is drawn; when it
 * pauses or leaves, the model view stops drawing ([ModelHelper.release]).
 */
class ViewerDisposer(private val state: ViewerState, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? =
        (scope as LifecycleResumePauseEffectScope).onPauseOrDispose { state.release() }
}
