package app.footprint2

import app.motion2.startBody
import kotlinx.coroutines.CoroutineScope

/** trackSpeedCoroutine as the coroutine body the share card's view model launches. */
class TrackSpeedCoroutine(private val viewModel: MotionViewModel, unused: Any?) : eb.d_2 {
    override fun i(p1: Any?, p2: Any?): Any? = startBody<CoroutineScope>(p1, p2) { trackSpeedCoroutine(viewModel) }
}
