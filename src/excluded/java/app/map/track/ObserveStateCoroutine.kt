/*
 * Collects the activity view model's state flow into a StateCollector, suspending until cancelled.
 */
package app.map.track

import app.state.StateCollector
import com.iq.zujimap.ui.act.anim.AnimVideoActivity

internal suspend fun observeStateCoroutine(videoActivity: AnimVideoActivity) {
    videoActivity.viewModel.stateFlow.collect(StateCollector(6, videoActivity))
}
