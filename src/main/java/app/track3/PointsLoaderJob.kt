package app.track3

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineScope

/**
 * LoadTrackJob's other child: collects the places a template hands the editor under "points"
 * (OpenTemplateAction) and forwards them to the editor as a Template (ResultDispatcher kind 0).
 */
internal class PointsLoader(
    private val owner: SavedStateHandle,
    private val repository: TrackRepository,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // A StateFlow collection never completes: this runs until the editor's effect is cancelled.
        owner.getStateFlow<List<*>?>("points", null).collect(ResultDispatcher(repository, owner, 0))
    }
}
