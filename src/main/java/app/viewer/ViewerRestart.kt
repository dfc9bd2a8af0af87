package app.viewer

import app.track2.TrackBase

/**
 * The restart lambda of TrackBase.embeddedView (kind 1; the runtime re-invokes it to recompose the model view
 * alone): the same state, modifier, flag and update callback with the caller's changed flags.
 */
class ViewerRestart(
    private val state: Any?,
    private val modifier: Any?,
    private val enabled: Boolean,
    private val onUpdate: Function1<*, *>,
    private val changed: Int,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        TrackBase.embeddedView(state as ViewerState, modifier as androidx.compose.ui.Modifier, enabled, onUpdate, composer as V.o_2, V.b_2.D(changed or 1))
        return Unit
    }
}
