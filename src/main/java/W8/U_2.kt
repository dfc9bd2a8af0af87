package W8

import app.area.updateSpinnerVisibility
import app.motion2.startBody
import kotlinx.coroutines.CoroutineScope

/**
 * TrackPageContent 3's scroll effect: the "滑动查看完整长图" hint ([showHint]) shows while the card has
 * more below and isn't being scrolled, as ToggleHintCoroutine decides; [pending] is its first showing,
 * which comes at once.
 */
class U_2(private val state: u.y0_2, private val showHint: V.X_2, private val pending: V.X_2, unused: Any?) : eb.d_2 {
    @Suppress("UNCHECKED_CAST")
    override fun i(p1: Any?, p2: Any?): Any? = startBody<CoroutineScope>(p1, p2) {
        updateSpinnerVisibility(state.r, stubs.bind.Wrap.un(showHint) as androidx.compose.runtime.MutableState<Boolean>,
            stubs.bind.Wrap.un(pending) as androidx.compose.runtime.MutableState<Boolean>)
    }
}
