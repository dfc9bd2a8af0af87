package app.backup

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// The track management page's parts (AppHelper.drawTrackDeleteDialog): its list and the confirmed delete.

/** The track management page's content: TrailComposables' kind 0 (the back bar, the hint, the paged tracks). */
typealias TrackListContent = TrailComposables

/** The confirmed delete of the pending track (kind 2): the track, then its points (TrackActionLambda 0); the dialog closes. */
class DeleteTrackAction(private val kind: Int, private val viewModel: TrackListViewModel, private val pending: V.X_2) : eb.a_2 {
    override fun invoke(): Any? {
        val uuid = pending.value as String
        pending.value = ""
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            suspendCoroutineUninterceptedOrReturn<Any?> { TrackActionLambda(viewModel, uuid, stubs.bind.Co.cont2(it), 0).invoke(it) }
        }
        return Pa.p_2.a
    }
}
