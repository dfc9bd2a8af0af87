package app.backup

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.display.DateUtils
import java.time.Instant
import java.time.format.DateTimeFormatter
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// The track management page's parts (AppHelper.drawTrackDeleteDialog): its list and the confirmed delete.

/**
 * The track management page's content (kind 0): the back bar, the hint and the tracks newest first; a tap edits a
 * track's points, a long press asks to delete it ([pending] takes its uuid). Stands for TrailComposables' kind 0
 * (issue 40), which draws the same page, until that file is in.
 */
class TrackListContent(
    private val kind: Int, private val viewModel: TrackListViewModel, private val navController: v3.m_2,
    private val pending: V.X_2,
) : eb.d_2 {
    private val TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")

    @OptIn(ExperimentalFoundationApi::class)
    override fun i(p1: Any?, p2: Any?): Any? {
        stubs.bind.Cmp.run(p1, 0) {
            val tracks by remember { viewModel.dao.tracksBetween(0L, Long.MAX_VALUE) }.collectAsState(initial = emptyList())
            Column(Modifier.fillMaxSize()) {
                TrackTopBar(slot(ListComposables.manageListContent), { navController.r.popBackStack() })
                Text(
                    "\u957f\u6309\u5220\u9664\u8f68\u8ff9\uff0c\u70b9\u51fb\u7f16\u8f91\u8f68\u8ff9\u70b9",
                    Modifier.padding(horizontal = 16.dp),
                    style = MaterialTheme.typography.bodySmall,
                )
                LazyColumn(
                    contentPadding = PaddingValues(16.dp, 8.dp, 16.dp, 24.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    items(tracks.sortedByDescending { it.startTime }, key = { it.uuid }) { track ->
                        Text(
                            DateUtils.toLocalDateTime(Instant.ofEpochMilli(track.startTime)).format(TIME) +
                                String.format("  %.2f\u516c\u91cc", track.distance / 1000),
                            Modifier.fillMaxWidth().combinedClickable(
                                onLongClick = { pending.value = track.uuid },
                                onClick = { navController.r.navigate("track_edit?uuid=${track.uuid}") },
                            ).padding(vertical = 12.dp),
                        )
                    }
                }
            }
        }
        return Pa.p_2.a
    }
}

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
